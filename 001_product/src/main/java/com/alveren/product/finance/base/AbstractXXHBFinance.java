/*
 * Builds the period-zero bill for XXHB loans: genZeroPeriodBill creates a bill marked repaid, with
 * zero principal and one shared date, then initBillFees fills its six fees. Each fee is a
 * per-period amount from XXHBUtil times the period count, so this bill carries the fees for every
 * period at once.
 */
package com.alveren.product.finance.base;

import com.alveren.base.utils.DateTimeUtil;
import com.alveren.product.model.BizLoanBill;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.finance.util.XXHBUtil;
import com.alveren.riskcontrol.model.LoanApply;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public abstract class AbstractXXHBFinance extends Finance {
    protected BizLoanBill genZeroPeriodBill(LoanApply loanApply ) {
        LoanApplyHolder holder=new LoanApplyHolder(loanApply);
        BizLoanBill eachBill = new BizLoanBill();
        this.initBillFees(loanApply, eachBill, holder.number());
        // Computed once so the three dates below are identical.
        DateTime jsd= DateTimeUtil.format(DateTime.now().toDate());
        // 设置还款状态
        eachBill.setRepayStatus(BizLoanBill.RepayStatusEnum.HADBEEN.name());
        eachBill.setPrincipal(BigDecimal.ZERO);
        eachBill.setDelay(false);
        eachBill.setJsDate(jsd.toDate());
        eachBill.setQxDate(jsd.toDate());
        eachBill.setHkDate(jsd.toDate());
        eachBill.setNowPeriod(0);
        // Period 0 of holder.number() periods; the same count scales the fees.
        eachBill.setTotalPeriod(holder.number());
        eachBill.setLoanApplyId(holder.loanApplyId());
        return eachBill;
    }

    protected void initBillFees(LoanApply la, BizLoanBill loanBill, int period) {
        // Example: a per-period fee of 10 with period 12 stores 120 in that slot.
        BigDecimal periodBd=new BigDecimal(period);
        loanBill.setFee1(XXHBUtil.calcBasisFee(la).multiply(periodBd));
        loanBill.setFee2(XXHBUtil.calcMonthMngFee(la).multiply(periodBd));
        loanBill.setFee3(XXHBUtil.calcMidtermComprehensiveMng(la).multiply(periodBd));
        loanBill.setFee4(XXHBUtil.calcChanelShareFee(la).multiply(periodBd));
        loanBill.setFee5(XXHBUtil.calcHandingFee(la).multiply(periodBd));
        loanBill.setFee6(XXHBUtil.calcMidReservFee(la).multiply(periodBd));
    }
}
