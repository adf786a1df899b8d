/*
 * Builds a schedule with equal principal. Every period except the last gets util's regular
 * principal, and the last gets util's last-period amount. Fees for each bill are then filled from
 * the same util.
 */
package com.alveren.product.finance.impl;

import com.alveren.product.finance.base.Finance;
import com.alveren.product.finance.util.DBDXUtil;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;

import java.util.List;

/**
 * 等本等息：每期本金相等，费用按借款本金计
 */
public class DBDXFinance extends Finance {

    @Override
    public List<BizLoanBill> genBill(LoanApply loanApply) {
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        DBDXUtil util = new DBDXUtil(loanApply);
        List<BizLoanBill> bills = periodBills(holder);
        for (int i = 0; i < bills.size(); i++) {
            BizLoanBill bill = bills.get(i);
            // The index test picks the final bill by list position, not by its period number.
            bill.setPrincipal(i < bills.size() - 1 ? util.getPrincipal() : util.getLastPrincipal());
            initBillFees(loanApply, bill, util);
        }
        return bills;
    }
}
