/*
 * Builds a schedule with equal principal per period, taken from DBDXUtil. Fees are computed by
 * DEBXUtil on the principal still outstanding. The fee util's principalSUM is reset before each
 * bill's fees are filled.
 */
package com.alveren.product.finance.impl;

import com.alveren.product.finance.base.Finance;
import com.alveren.product.finance.util.DBDXUtil;
import com.alveren.product.finance.util.DEBXUtil;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;

import java.util.List;

/**
 * 等额本金：每期本金相等，费用按剩余本金计
 */
public class DEBJFinance extends Finance {

    @Override
    public List<BizLoanBill> genBill(LoanApply loanApply) {
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        DBDXUtil principalUtil = new DBDXUtil(loanApply);
        DEBXUtil feeUtil = new DEBXUtil(loanApply);
        List<BizLoanBill> bills = periodBills(holder);
        for (int i = 0; i < bills.size(); i++) {
            BizLoanBill bill = bills.get(i);
            bill.setPrincipal(i < bills.size() - 1 ? principalUtil.getPrincipal() : principalUtil.getLastPrincipal());
            // Recomputed from only the earlier bills (subList(0, i), which is empty for the
            // first). This must run after the earlier principals are set and before initBillFees
            // reads principalSUM.
            feeUtil.principalSUM = feeUtil.getNeedRepayPrincipal(bills.subList(0, i));
            initBillFees(loanApply, bill, feeUtil);
        }
        return bills;
    }
}
