/*
 * Builds a schedule in which DEBXUtil derives each period's principal from the bills already
 * built. The final bill takes the amount getNeedRepayPrincipal reports for all earlier bills. Fees
 * for each bill come from the same util.
 */
package com.alveren.product.finance.impl;

import com.alveren.product.finance.base.Finance;
import com.alveren.product.finance.util.DEBXUtil;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;

import java.util.List;

/**
 * 等额本息
 */
public class DEBXFinance extends Finance {

    @Override
    public List<BizLoanBill> genBill(LoanApply loanApply) {
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        DEBXUtil util = new DEBXUtil(loanApply);
        List<BizLoanBill> bills = periodBills(holder);
        for (int i = 0; i < bills.size(); i++) {
            BizLoanBill bill = bills.get(i);
            if (i < bills.size() - 1) {
                // subList(0, i) passes only earlier bills, whose principals have already been set
                // in previous iterations.
                bill.setPrincipal(util.getPrincipal(loanApply, holder.number(), bills.subList(0, i)));
            } else {
                //最后一期还剩余本金
                util.principalSUM = util.getNeedRepayPrincipal(bills.subList(0, i));
                // principalSUM is also left on the util, so the following initBillFees sees the
                // final period's principal.
                bill.setPrincipal(util.principalSUM);
            }
            initBillFees(loanApply, bill, util);
        }
        return bills;
    }
}
