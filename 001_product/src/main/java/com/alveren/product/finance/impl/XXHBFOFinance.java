/*
 * Interest-first schedule where the whole principal falls on the last regular period. A
 * period-zero bill is then put in front.
 */
package com.alveren.product.finance.impl;

import com.alveren.product.finance.base.AbstractXXHBFinance;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;

import java.util.List;

/**
 * 先息后本（一次付息，到期还本）
 */
public class XXHBFOFinance extends AbstractXXHBFinance {

    @Override
    public List<BizLoanBill> genBill(LoanApply loanApply) {
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        List<BizLoanBill> bills = periodBills(holder);
        // Set before bill zero is inserted, so size() - 1 still points at the final regular
        // period.
        bills.get(bills.size() - 1).setPrincipal(holder.money());
        bills.add(0, genZeroPeriodBill(loanApply));
        return bills;
    }
}
