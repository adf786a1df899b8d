/*
 * Holds one payment record of a loan bill: the bill and application ids, period, dates, overdue
 * flag and days, and the amounts paid toward principal, fee1 to fee6 and the two late fees. All of
 * it goes through plain getters and setters.
 */
package com.alveren.finance.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Stand-in for the platform's finance module (not to be had): one payment record of a bill.
 */
public class LoanBillDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String loanBillId;                // 账单id

    private String loanApplyId;               // 借款申请id

    private Integer period;                   // 期数

    private Date qxDate;                      // 期限日

    private Date hkDate;                      // 还款日

    private Date kkDate;                      // 扣款日

    private Boolean delay;                    // 是否逾期

    private Integer delayDay;                 // 逾期天数

    private BigDecimal principal;             // 本金

    private BigDecimal fee1;

    private BigDecimal fee2;

    private BigDecimal fee3;

    private BigDecimal fee4;

    private BigDecimal fee5;

    private BigDecimal fee6;

    private BigDecimal lateManageFee;         // 逾期管理费

    private BigDecimal latePunishFee;         // 逾期罚息

    public String getLoanBillId() {
        return loanBillId;
    }

    public void setLoanBillId(String loanBillId) {
        this.loanBillId = loanBillId;
    }

    public String getLoanApplyId() {
        return loanApplyId;
    }

    public void setLoanApplyId(String loanApplyId) {
        this.loanApplyId = loanApplyId;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Date getQxDate() {
        return qxDate;
    }

    public void setQxDate(Date qxDate) {
        this.qxDate = qxDate;
    }

    public Date getHkDate() {
        return hkDate;
    }

    public void setHkDate(Date hkDate) {
        this.hkDate = hkDate;
    }

    public Date getKkDate() {
        return kkDate;
    }

    public void setKkDate(Date kkDate) {
        this.kkDate = kkDate;
    }

    public Boolean getDelay() {
        return delay;
    }

    public void setDelay(Boolean delay) {
        this.delay = delay;
    }

    public Integer getDelayDay() {
        return delayDay;
    }

    public void setDelayDay(Integer delayDay) {
        this.delayDay = delayDay;
    }

    public BigDecimal getPrincipal() {
        return principal;
    }

    public void setPrincipal(BigDecimal principal) {
        this.principal = principal;
    }

    public BigDecimal getFee1() {
        return fee1;
    }

    public void setFee1(BigDecimal fee1) {
        this.fee1 = fee1;
    }

    public BigDecimal getFee2() {
        return fee2;
    }

    public void setFee2(BigDecimal fee2) {
        this.fee2 = fee2;
    }

    public BigDecimal getFee3() {
        return fee3;
    }

    public void setFee3(BigDecimal fee3) {
        this.fee3 = fee3;
    }

    public BigDecimal getFee4() {
        return fee4;
    }

    public void setFee4(BigDecimal fee4) {
        this.fee4 = fee4;
    }

    public BigDecimal getFee5() {
        return fee5;
    }

    public void setFee5(BigDecimal fee5) {
        this.fee5 = fee5;
    }

    public BigDecimal getFee6() {
        return fee6;
    }

    public void setFee6(BigDecimal fee6) {
        this.fee6 = fee6;
    }

    public BigDecimal getLateManageFee() {
        return lateManageFee;
    }

    public void setLateManageFee(BigDecimal lateManageFee) {
        this.lateManageFee = lateManageFee;
    }

    public BigDecimal getLatePunishFee() {
        return latePunishFee;
    }

    public void setLatePunishFee(BigDecimal latePunishFee) {
        this.latePunishFee = latePunishFee;
    }
}
