/*
 * Interest-first schedule that repays principal every period. Each regular bill gets equal
 * principal, and the final one gets the last-period amount. A period-zero bill from
 * genZeroPeriodBill is then put at the front.
 */
package com.alveren.product.finance.impl;

import com.alveren.product.finance.base.AbstractXXHBFinance;
import com.alveren.product.finance.util.DBDXUtil;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;

import java.util.List;

/**
 * 先息后本（一次付息，每期还本）
 */
public class XXHBFIFinance extends AbstractXXHBFinance {

    @Override
    public List<BizLoanBill> genBill(LoanApply loanApply) {
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        DBDXUtil util = new DBDXUtil(loanApply);
        List<BizLoanBill> bills = periodBills(holder);
        for (BizLoanBill bill : bills) {
            // Compares nowPeriod with the term count rather than the list index. No fees are set
            // on these bills here.
            bill.setPrincipal(bill.getNowPeriod() < holder.number() ? util.getPrincipal() : util.getLastPrincipal());
        }
        // Inserted after the loop, so the loop touches only regular periods.
        bills.add(0, genZeroPeriodBill(loanApply));
        return bills;
    }
}
