/*
 * Read-only accessor layer over a loan application, its extension record and its fee rows. It
 * resolves which fee row applies under the interest type and exposes extension fields such as
 * overdue cycles and penalty rates. It also derives the interest start date and the first
 * repayment date from the repayment-date type, and maps stored names to enums. Every accessor
 * reads through to the held objects on each call, so nothing is cached except the three
 * references.
 */
package com.alveren.product.finance.util;

import com.alveren.base.utils.DateTimeUtil;
import com.alveren.base.utils.EvalBuilder;
import com.alveren.product.enums.InterestType;
import com.alveren.product.enums.Overdue;
import com.alveren.product.enums.PreRepayType;
import com.alveren.product.enums.RepayDateType;
import com.alveren.riskcontrol.model.LoanApply;
import com.alveren.riskcontrol.model.LoanApplyExt;
import com.alveren.riskcontrol.model.LoanApplyFee;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

public class LoanApplyHolder {
    private LoanApply apply;
    private LoanApplyExt applyExt;
    private List<LoanApplyFee> feeList;
    
    public LoanApplyHolder(LoanApply apply) {
        this.apply = apply;
        this.applyExt = apply.getLoanApplyExt();
        this.feeList = apply.getFeeList();
    }
    
    /**
     * For the DAY type, returns the first row whose inclusive range holds the day, or the first
     * row when the day is null. For example, with rows 1–7 and 8–30, day 8 picks the second row.
     * For MONTH it always returns the first row. When nothing matches, the result is null and
     * every feeN getter throws NullPointerException.
     */
    private LoanApplyFee fee(Integer day) {
        LoanApplyFee loanApplyFee = null;
        switch (interestType()) {
        case DAY: {
        	for(LoanApplyFee f : feeList) {
                // Because && binds tighter than ||, this reads as day == null || (start <= day &&
                // day <= end).
                if(day == null || f.getRoundStart() <= day && day <= f.getRoundEnd()) {
                    loanApplyFee = f;
                    break;
                }
            }
            break;
        }
        case MONTH: {
            loanApplyFee = feeList.get(0);
            break;
        }
        }
        return loanApplyFee;
    }
    
    
    public String investorId() {
        return null;
    }
    
    public String loanApplyId() {
        return apply.getId();
    }
    
    public BigDecimal fee1(Integer day) {
        return fee(day).getFee1();
    }
    
    public BigDecimal fee2(Integer day) {
        return fee(day).getFee2();
    }
    
    public BigDecimal fee3(Integer day) {
        return fee(day).getFee3();
    }
    
    public BigDecimal fee4(Integer day) {
        return fee(day).getFee4();
    }
    
    public BigDecimal fee5(Integer day) {
        return fee(day).getFee5();
    }
    
    public BigDecimal fee6(Integer day) {
        return fee(day).getFee6();
    }
    
    public BigDecimal fee7(Integer day) {
        return fee(day).getFee7();
    }

	public BigDecimal fee8(Integer day) {
		return fee(day).getFee8();
	}
	public BigDecimal fee9(Integer day) {
		return fee(day).getFee9();
	}
	public BigDecimal fee10(Integer day) {
		return fee(day).getFee10();
	}

	public BigDecimal fee11(Integer day) {
       return fee(day).getFee11();
	}

	public BigDecimal fee12(Integer day) {
		return fee(day).getFee12();
	}
    
    public BigDecimal money() {
        return applyExt.getActualLoanAmount();
    }
    
    /**
     * The period count always comes from the first fee row.
     */
    public Integer number() {
        return fee(null).getNumber();
    }
    
    public Integer overDebtCycle() {
        return applyExt.getOverDebtCycle();
    }
    
    public Integer badDebtCycle() {

        return applyExt.getBadDebtCycle();
    }
    
    public Integer endDebtCycle() {
        return applyExt.getEndDebtCycle();
    }
    
    public BigDecimal innerPunishFee() {
        return applyExt.getInnerPunishFee();
    }
    
    public BigDecimal outerPunishFee() {
        return applyExt.getOuterPunishFee();
    }
    
    public BigDecimal innerManageFee() {
        return applyExt.getInnerManageFee();
    }

	public BigDecimal outerManageFee() {
		return applyExt.getOuterManageFee();
	}
    
    public BigDecimal preRepayFee() {
        return applyExt.getPreRepayFee();
    }
    
    public Integer preRepayDay() {
        return applyExt.getPreRepayDay();
    }

    public DateTime qxDate() {
        // JK starts interest at the application date, while FK and GD both start at the grant
        // date. Any other constant returns null.
        RepayDateType type = RepayDateType.byName(applyExt.getRepayDateType());
        switch (type) {
        case JK: {
            return DateTimeUtil.format(apply.getApplyDate());
        }
        case FK: {
            return DateTimeUtil.format(applyExt.getGrantDate());
        }
        case GD: {
            return DateTimeUtil.format(applyExt.getGrantDate());
        }
        }
        return null;
    }
    
    public DateTime sxDate() {
        return DateTimeUtil.format(applyExt.getExpirationDateEnd());
    }
    
    public DateTime hkDate(DateTime qxDate) {
        int year = qxDate.getYear();
        int month = qxDate.getMonthOfYear();
        int day = qxDate.getDayOfMonth();
        RepayDateType type = RepayDateType.byName(applyExt.getRepayDateType());
        switch (type) {
        case JK: {
            // JK and FK set the due date one month on, less a day; for example, Jan 15 gives Feb
            // 14. Joda's plusMonths clamps to the month end, so Jan 31 gives Feb 28 less a day,
            // which is Feb 27 in a non-leap year.
            return qxDate.plusMonths(1).minusDays(1);
        }
        case FK: {
            return qxDate.plusMonths(1).minusDays(1);
        }
        case GD: {
            Integer date = applyExt.getRepayDate();
            // A start day after the fixed repayment day moves the due date to that day in the
            // following month; for example, a Mar 20 start with day 10 gives Apr 10. The
            // constructed date is valid because that day is smaller than the start day.
            if(day > date) {
                // 下一个月的固定还款日，跨年时年份随之进位
                return new DateTime(year, month, date,0,0).plusMonths(1);
            }else {
                // Otherwise the due date falls in the same month, clamped to the month's length;
                // for example, a Feb 5 start with day 30 gives Feb 28 in a non-leap year.
                return new DateTime(year, month, Math.min(date, qxDate.dayOfMonth().getMaximumValue()),0,0);
            }
        }
        }
        return null;
    }

    public Overdue overdue(){
        return Overdue.byName(applyExt.getOverdue());
    }

    public PreRepayType preRepayType(){
        return PreRepayType.byName(applyExt.getPreRepayType());
    }

    public InterestType interestType(){
        return InterestType.byName(applyExt.getInterestType());
    }

    public LoanApply getApply() {
        return apply;
    }

    /**
     * Sums fee1 to fee8 of the first fee row and multiplies by 12, a different set of rates from
     * JXUtil.getMonthLV. For example, rates summing to 0.01 give 0.12.
     */
    public BigDecimal yearFee(){
        EvalBuilder evalBuilder = new EvalBuilder("(#{fee1}+#{fee2}+#{fee3}+#{fee4}+#{fee5}+#{fee6}+#{fee7}+#{fee8})*#{period}");
        return evalBuilder.put("fee1",fee(null).getFee1()).put("fee2",fee(null).getFee2()).put("fee3",fee(null).getFee3()).put("fee4",fee(null).getFee4()).put("fee5",fee(null).getFee5())
                .put("fee6",fee(null).getFee6()).put("fee7",fee(null).getFee7()).put("fee8",fee(null).getFee8()).put("period",12).evalUp();
    }

}
