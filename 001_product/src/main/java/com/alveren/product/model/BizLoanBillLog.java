/*
 * Holds a repayment-schedule record with the same field names, types and accessors as BizLoanBill,
 * as a mutable bean with no behaviour beyond getters and setters. It has no status enum of its own
 * and repayStatus starts null rather than at a default name. Setters for id, repayStatus,
 * investorId and loanApplyId trim and pass null through; all others store the argument unchanged
 * with no validation or derived updates. Amount fields other than periodRepay start at zero, delay
 * at false and delayDay at 0; dates, period counts and periodRepay start null. primaryKey hands
 * the base type the id field.
 */
package com.alveren.product.model;

import com.alveren.base.model.AbstractEntity;

import java.math.BigDecimal;
import java.util.Date;

public class BizLoanBillLog extends AbstractEntity{
   
    /**
     * Java serialization compares this id on read, so changing it makes instances written before
     * the change unreadable.
     */
    private static final long serialVersionUID = -895968803867505646L;

    /** id
     */
    private String id;

    /** 未还金额
     */
    private BigDecimal money = BigDecimal.ZERO;

    /** 期限日
     */
    private Date qxDate;

    /** 还款日
     */
    private Date hkDate;

    /** 结束日
     */
    private Date jsDate;

    /** 是否逾期
     */
    private Boolean delay = false;

    /** 逾期天数
     */
    private Integer delayDay = 0;

    /** 本金
     */
    private BigDecimal principal = BigDecimal.ZERO;

    /** 实还本金
     */
    private BigDecimal actualPrincipal = BigDecimal.ZERO;

    /** 逾期罚息
     */
    private BigDecimal latePunishFee = BigDecimal.ZERO;

    /** 实还逾期罚息
     */
    private BigDecimal actualLatePunishFee = BigDecimal.ZERO;

    /** 逾期管理费
     */
    private BigDecimal lateManageFee = BigDecimal.ZERO;

    /** 实还逾期管理费
     */
    private BigDecimal actualLateManageFee = BigDecimal.ZERO;

    /** 费用1
     */
    private BigDecimal fee1 = BigDecimal.ZERO;

    /** 实还费用1
     */
    private BigDecimal actualFee1 = BigDecimal.ZERO;

    /** 费用2
     */
    private BigDecimal fee2 = BigDecimal.ZERO;

    /** 实还费用2
     */
    private BigDecimal actualFee2 = BigDecimal.ZERO;

    /** 费用3
     */
    private BigDecimal fee3 = BigDecimal.ZERO;

    /** 实还费用3
     */
    private BigDecimal actualFee3 = BigDecimal.ZERO;

    /** 费用4
     */
    private BigDecimal fee4 = BigDecimal.ZERO;

    /** 实还费用4
     */
    private BigDecimal actualFee4 = BigDecimal.ZERO;

    /** 费用5
     */
    private BigDecimal fee5 = BigDecimal.ZERO;

    /** 实还费用5
     */
    private BigDecimal actualFee5 = BigDecimal.ZERO;

    /** 费用6
     */
    private BigDecimal fee6 = BigDecimal.ZERO;

    /** 实还费用6
     */
    private BigDecimal actualFee6 = BigDecimal.ZERO;

    /** 费用7
     */
    private BigDecimal fee7 = BigDecimal.ZERO;

    /** 实还费用7
     */
    private BigDecimal actualFee7 = BigDecimal.ZERO;

    /** 费用8
     */
    private BigDecimal fee8 = BigDecimal.ZERO;

    /** 实还费用8
     */
    private BigDecimal actualFee8 = BigDecimal.ZERO;

    /** 违约金额
     */
    private BigDecimal wyFee = BigDecimal.ZERO;

    /** 当前期数
     */
    private Integer nowPeriod;

    /** 总期数
     */
    private Integer totalPeriod;

    /** 还款金额
     */
    private BigDecimal periodRepay;

    /** 还款状态
     */
    private String repayStatus;

    /** 投资人Id
     */
    private String investorId;

    /** 借款申请Id
     */
    private String loanApplyId;

    /**
     *  id
     */
    public String getId() {
        return id;
    }
    public void setId(String id) {
        // Trims surrounding whitespace, so " b7 " becomes "b7"; null stays null, and primaryKey
        // returns this stored value.
        this.id = id == null ? null : id.trim();
    }

    /**
     *  未还金额
     */
    public BigDecimal getMoney() {
        return money;
    }
    public void setMoney(BigDecimal money) {
        // Stored as given; money is not recomputed from principal, fees or paid amounts, and null
        // replaces the zero default.
        this.money = money;
    }

    /**
     *  期限日
     */
    public Date getQxDate() {
        return qxDate;
    }
    public void setQxDate(Date qxDate) {
        // Keeps the caller's Date object, not a copy, so mutating it afterwards changes this
        // record; hkDate and jsDate behave the same.
        this.qxDate = qxDate;
    }

    /**
     *  还款日
     */
    public Date getHkDate() {
        return hkDate;
    }
    public void setHkDate(Date hkDate) {
        this.hkDate = hkDate;
    }

    /**
     *  结束日
     */
    public Date getJsDate() {
        return jsDate;
    }
    public void setJsDate(Date jsDate) {
        this.jsDate = jsDate;
    }

    /**
     *  是否逾期
     */
    public Boolean getDelay() {
        return delay;
    }
    public void setDelay(Boolean delay) {
        // Null is accepted and replaces the false default, so unboxing getDelay() to a boolean can
        // throw NullPointerException.
        this.delay = delay;
    }

    /**
     *  逾期天数
     */
    public Integer getDelayDay() {
        return delayDay;
    }
    public void setDelayDay(Integer delayDay) {
        // Set independently of delay; nothing here ties delayDay to the delay flag.
        this.delayDay = delayDay;
    }

    /**
     *  本金
     */
    public BigDecimal getPrincipal() {
        return principal;
    }
    public void setPrincipal(BigDecimal principal) {
        // Each due amount and its actual counterpart are separate fields, e.g. principal 100 with
        // actualPrincipal 40 leaves money at whatever was last set.
        this.principal = principal;
    }

    /**
     *  实还本金
     */
    public BigDecimal getActualPrincipal() {
        return actualPrincipal;
    }
    public void setActualPrincipal(BigDecimal actualPrincipal) {
        // Holds what was actually paid of principal; no setter here reduces money when this
        // changes.
        this.actualPrincipal = actualPrincipal;
    }

    /**
     *  逾期罚息
     */
    public BigDecimal getLatePunishFee() {
        return latePunishFee;
    }
    public void setLatePunishFee(BigDecimal latePunishFee) {
        // The late punish and late manage fees and their paid amounts follow the same
        // stored-as-given rule, with no link between due and paid.
        this.latePunishFee = latePunishFee;
    }

    /**
     *  实还逾期罚息
     */
    public BigDecimal getActualLatePunishFee() {
        return actualLatePunishFee;
    }
    public void setActualLatePunishFee(BigDecimal actualLatePunishFee) {
        this.actualLatePunishFee = actualLatePunishFee;
    }

    /**
     *  逾期管理费
     */
    public BigDecimal getLateManageFee() {
        return lateManageFee;
    }
    public void setLateManageFee(BigDecimal lateManageFee) {
        this.lateManageFee = lateManageFee;
    }

    /**
     *  实还逾期管理费
     */
    public BigDecimal getActualLateManageFee() {
        return actualLateManageFee;
    }
    public void setActualLateManageFee(BigDecimal actualLateManageFee) {
        this.actualLateManageFee = actualLateManageFee;
    }

    /**
     *  费用1
     */
    public BigDecimal getFee1() {
        return fee1;
    }
    public void setFee1(BigDecimal fee1) {
        // The eight numbered fee pairs mean nothing in this class beyond their index; each starts
        // at zero and stores its argument unchanged.
        this.fee1 = fee1;
    }

    /**
     *  实还费用1
     */
    public BigDecimal getActualFee1() {
        return actualFee1;
    }
    public void setActualFee1(BigDecimal actualFee1) {
        this.actualFee1 = actualFee1;
    }

    /**
     *  费用2
     */
    public BigDecimal getFee2() {
        return fee2;
    }
    public void setFee2(BigDecimal fee2) {
        this.fee2 = fee2;
    }

    /**
     *  实还费用2
     */
    public BigDecimal getActualFee2() {
        return actualFee2;
    }
    public void setActualFee2(BigDecimal actualFee2) {
        this.actualFee2 = actualFee2;
    }

    /**
     *  费用3
     */
    public BigDecimal getFee3() {
        return fee3;
    }
    public void setFee3(BigDecimal fee3) {
        this.fee3 = fee3;
    }

    /**
     *  实还费用3
     */
    public BigDecimal getActualFee3() {
        return actualFee3;
    }
    public void setActualFee3(BigDecimal actualFee3) {
        this.actualFee3 = actualFee3;
    }

    /**
     *  费用4
     */
    public BigDecimal getFee4() {
        return fee4;
    }
    public void setFee4(BigDecimal fee4) {
        this.fee4 = fee4;
    }

    /**
     *  实还费用4
     */
    public BigDecimal getActualFee4() {
        return actualFee4;
    }
    public void setActualFee4(BigDecimal actualFee4) {
        this.actualFee4 = actualFee4;
    }

    /**
     *  费用5
     */
    public BigDecimal getFee5() {
        return fee5;
    }
    public void setFee5(BigDecimal fee5) {
        this.fee5 = fee5;
    }

    /**
     *  实还费用5
     */
    public BigDecimal getActualFee5() {
        return actualFee5;
    }
    public void setActualFee5(BigDecimal actualFee5) {
        this.actualFee5 = actualFee5;
    }

    /**
     *  费用6
     */
    public BigDecimal getFee6() {
        return fee6;
    }
    public void setFee6(BigDecimal fee6) {
        this.fee6 = fee6;
    }

    /**
     *  实还费用6
     */
    public BigDecimal getActualFee6() {
        return actualFee6;
    }
    public void setActualFee6(BigDecimal actualFee6) {
        this.actualFee6 = actualFee6;
    }

    /**
     *  费用7
     */
    public BigDecimal getFee7() {
        return fee7;
    }
    public void setFee7(BigDecimal fee7) {
        this.fee7 = fee7;
    }

    /**
     *  实还费用7
     */
    public BigDecimal getActualFee7() {
        return actualFee7;
    }
    public void setActualFee7(BigDecimal actualFee7) {
        this.actualFee7 = actualFee7;
    }

    /**
     *  费用8
     */
    public BigDecimal getFee8() {
        return fee8;
    }
    public void setFee8(BigDecimal fee8) {
        this.fee8 = fee8;
    }

    /**
     *  实还费用8
     */
    public BigDecimal getActualFee8() {
        return actualFee8;
    }
    public void setActualFee8(BigDecimal actualFee8) {
        this.actualFee8 = actualFee8;
    }

    /**
     *  违约金额
     */
    public BigDecimal getWyFee() {
        return wyFee;
    }
    public void setWyFee(BigDecimal wyFee) {
        // wyFee has no actual-paid counterpart here, unlike principal, the late fees and fee1 to
        // fee8.
        this.wyFee = wyFee;
    }

    /**
     *  当前期数
     */
    public Integer getNowPeriod() {
        return nowPeriod;
    }
    public void setNowPeriod(Integer nowPeriod) {
        // Not compared with totalPeriod, so a nowPeriod larger than totalPeriod is stored as
        // given.
        this.nowPeriod = nowPeriod;
    }

    /**
     *  总期数
     */
    public Integer getTotalPeriod() {
        return totalPeriod;
    }
    public void setTotalPeriod(Integer totalPeriod) {
        // totalPeriod may be left null; nothing here defaults it or checks that it is positive.
        this.totalPeriod = totalPeriod;
    }

    /**
     *  还款金额
     */
    public BigDecimal getPeriodRepay() {
        // Can return null, since periodRepay is not initialized like the zero-default amounts.
        return periodRepay;
    }
    public void setPeriodRepay(BigDecimal periodRepay) {
        this.periodRepay = periodRepay;
    }

    /**
     *  还款状态
     */
    public String getRepayStatus() {
        return repayStatus;
    }
    public void setRepayStatus(String repayStatus) {
        // Trims and stores any string without checking it against a fixed set of statuses; null
        // stays null.
        this.repayStatus = repayStatus == null ? null : repayStatus.trim();
    }

    /**
     *  投资人Id
     */
    public String getInvestorId() {
        return investorId;
    }
    public void setInvestorId(String investorId) {
        // Trims like setId; null is kept.
        this.investorId = investorId == null ? null : investorId.trim();
    }

    /**
     *  借款申请Id
     */
    public String getLoanApplyId() {
        return loanApplyId;
    }
    public void setLoanApplyId(String loanApplyId) {
        // Same trim and null rule as setId.
        this.loanApplyId = loanApplyId == null ? null : loanApplyId.trim();
    }

	@Override
	public String primaryKey() {
		// The base type's identity is the id field itself, so it is null until setId is called.
		return this.id;
	}
}
