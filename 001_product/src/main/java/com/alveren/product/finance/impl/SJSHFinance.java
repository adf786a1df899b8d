/*
 * Makes a single bill that runs from the value date to the due date, with the whole loan as
 * principal. Each of the six fees comes from the base class's fee function for the computed day
 * count. The result is returned as a one-element list.
 */
package com.alveren.product.finance.impl;

import com.alveren.base.utils.DateTimeUtil;
import com.alveren.product.finance.base.Finance;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 随借随还：起息日到借款到期日一期，费用按借款天数所在区间的费率计
 */
public class SJSHFinance extends Finance {

    @Override
    public List<BizLoanBill> genBill(LoanApply loanApply) {
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        DateTime qxDate = holder.qxDate();
        BizLoanBill bill = newBill(holder, 1, 1, qxDate, holder.sxDate());
        // One is added to DateTimeUtil.day's result, so every fee function sees one more day than
        // that value.
        int day = DateTimeUtil.day(qxDate, holder.sxDate()) + 1;
        bill.setPrincipal(holder.money());
        bill.setFee1(fee1(holder, day));
        bill.setFee2(fee2(holder, day));
        bill.setFee3(fee3(holder, day));
        bill.setFee4(fee4(holder, day));
        bill.setFee5(fee5(holder, day));
        bill.setFee6(fee6(holder, day));
        // The returned list is mutable and holds exactly this one bill.
        List<BizLoanBill> bills = new ArrayList<>();
        bills.add(bill);
        return bills;
    }
}
