/*
 * Interest-first schedule that fills fees on every period and repays principal every third period.
 * The final period repays whatever is left. The share per repayment is the loan divided by the
 * number of repayments, rounded up.
 */
package com.alveren.product.finance.impl;

import com.alveren.base.utils.EvalBuilder;
import com.alveren.product.finance.base.AbstractXXHBFinance;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;

import java.math.BigDecimal;
import java.util.List;

/**
 * 先息后本（每期付息，按季还本）
 */
public class XXHBTHFinance extends AbstractXXHBFinance {

    @Override
    public List<BizLoanBill> genBill(LoanApply loanApply) {
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        //还本次数：每三期一次，不足三期的最后一期也还本
        int times = (holder.number() + 2) / 3;
        // With 7 periods, part is money / 3. Periods 3 and 6 take part, and period 7 takes the
        // rest.
        BigDecimal part = new EvalBuilder("#{借款本金}/#{还本次数}").put("借款本金", holder.money()).put("还本次数", times).evalUp();
        BigDecimal left = holder.money();
        List<BizLoanBill> bills = periodBills(holder);
        for (BizLoanBill bill : bills) {
            initBillFees(loanApply, bill, 1);
            // Checked before the multiple-of-three case, so the final period always takes left,
            // even when its number is divisible by three.
            if (bill.getNowPeriod().equals(holder.number())) {
                bill.setPrincipal(left);
            } else if (bill.getNowPeriod() % 3 == 0) {
                bill.setPrincipal(part);
                // left tracks the unpaid principal, so the final period absorbs the difference
                // from rounding part up.
                left = left.subtract(part);
            }
        }
        return bills;
    }
}
