/*
 * Interest-first schedule with fees on every period and the whole principal in the final one.
 */
package com.alveren.product.finance.impl;

import com.alveren.product.finance.base.AbstractXXHBFinance;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;

import java.util.List;

/**
 * 先息后本（每期付息，到期还本）
 */
public class XXHBSEFinance extends AbstractXXHBFinance {

    @Override
    public List<BizLoanBill> genBill(LoanApply loanApply) {
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        List<BizLoanBill> bills = periodBills(holder);
        for (BizLoanBill bill : bills) {
            // Uses the initBillFees overload that takes a number, not the util-based one the other
            // schedules call.
            initBillFees(loanApply, bill, 1);
        }
        // Earlier periods keep whatever principal periodBills gave them; only the last gets the
        // whole loan.
        bills.get(bills.size() - 1).setPrincipal(holder.money());
        return bills;
    }
}
