package com.alveren.riskcontrol.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Stand-in for the platform's risk-control module (not to be had): the terms of a loan application.
 */
public class LoanApplyExt implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal actualLoanAmount;    // 实际借款金额

    private String interestType;    // 计息方式 InterestType

    private String repayDateType;    // 还款日类型 RepayDateType

    private Integer repayDate;    // 固定还款日

    private Date grantDate;    // 放款日期

    private Date expirationDateEnd;    // 借款到期日

    private String overdue;    // 逾期费计算方式 Overdue

    private Integer overDebtCycle;    // 准逾期天数

    private Integer badDebtCycle;    // 坏账天数

    private Integer endDebtCycle;    // 终止计息天数

    private BigDecimal innerPunishFee;    // 准逾期内日罚息率

    private BigDecimal outerPunishFee;    // 准逾期外日罚息率

    private BigDecimal innerManageFee;    // 准逾期内日管理费率

    private BigDecimal outerManageFee;    // 准逾期外日管理费率

    private String preRepayType;    // 提前还款方式 PreRepayType

    private BigDecimal preRepayFee;    // 违约金率

    private Integer preRepayDay;    // 至少借款天数

    public BigDecimal getActualLoanAmount() {
        return actualLoanAmount;
    }

    public void setActualLoanAmount(BigDecimal actualLoanAmount) {
        this.actualLoanAmount = actualLoanAmount;
    }

    public String getInterestType() {
        return interestType;
    }

    public void setInterestType(String interestType) {
        this.interestType = interestType;
    }

    public String getRepayDateType() {
        return repayDateType;
    }

    public void setRepayDateType(String repayDateType) {
        this.repayDateType = repayDateType;
    }

    public Integer getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(Integer repayDate) {
        this.repayDate = repayDate;
    }

    public Date getGrantDate() {
        return grantDate;
    }

    public void setGrantDate(Date grantDate) {
        this.grantDate = grantDate;
    }

    public Date getExpirationDateEnd() {
        return expirationDateEnd;
    }

    public void setExpirationDateEnd(Date expirationDateEnd) {
        this.expirationDateEnd = expirationDateEnd;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public Integer getOverDebtCycle() {
        return overDebtCycle;
    }

    public void setOverDebtCycle(Integer overDebtCycle) {
        this.overDebtCycle = overDebtCycle;
    }

    public Integer getBadDebtCycle() {
        return badDebtCycle;
    }

    public void setBadDebtCycle(Integer badDebtCycle) {
        this.badDebtCycle = badDebtCycle;
    }

    public Integer getEndDebtCycle() {
        return endDebtCycle;
    }

    public void setEndDebtCycle(Integer endDebtCycle) {
        this.endDebtCycle = endDebtCycle;
    }

    public BigDecimal getInnerPunishFee() {
        return innerPunishFee;
    }

    public void setInnerPunishFee(BigDecimal innerPunishFee) {
        this.innerPunishFee = innerPunishFee;
    }

    public BigDecimal getOuterPunishFee() {
        return outerPunishFee;
    }

    public void setOuterPunishFee(BigDecimal outerPunishFee) {
        this.outerPunishFee = outerPunishFee;
    }

    public BigDecimal getInnerManageFee() {
        return innerManageFee;
    }

    public void setInnerManageFee(BigDecimal innerManageFee) {
        this.innerManageFee = innerManageFee;
    }

    public BigDecimal getOuterManageFee() {
        return outerManageFee;
    }

    public void setOuterManageFee(BigDecimal outerManageFee) {
        this.outerManageFee = outerManageFee;
    }

    public String getPreRepayType() {
        return preRepayType;
    }

    public void setPreRepayType(String preRepayType) {
        this.preRepayType = preRepayType;
    }

    public BigDecimal getPreRepayFee() {
        return preRepayFee;
    }

    public void setPreRepayFee(BigDecimal preRepayFee) {
        this.preRepayFee = preRepayFee;
    }

    public Integer getPreRepayDay() {
        return preRepayDay;
    }

    public void setPreRepayDay(Integer preRepayDay) {
        this.preRepayDay = preRepayDay;
    }
}
