package com.alveren.riskcontrol.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Stand-in for the platform's risk-control module (not to be had): the fee rates of a loan application (by day tier for InterestType.DAY).
 */
public class LoanApplyFee implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer number;    // 期数

    private Integer roundStart;    // 天数区间开始

    private Integer roundEnd;    // 天数区间结束

    private BigDecimal fee1;

    private BigDecimal fee2;

    private BigDecimal fee3;

    private BigDecimal fee4;

    private BigDecimal fee5;

    private BigDecimal fee6;

    private BigDecimal fee7;

    private BigDecimal fee8;

    private BigDecimal fee9;

    private BigDecimal fee10;

    private BigDecimal fee11;

    private BigDecimal fee12;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Integer getRoundStart() {
        return roundStart;
    }

    public void setRoundStart(Integer roundStart) {
        this.roundStart = roundStart;
    }

    public Integer getRoundEnd() {
        return roundEnd;
    }

    public void setRoundEnd(Integer roundEnd) {
        this.roundEnd = roundEnd;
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

    public BigDecimal getFee7() {
        return fee7;
    }

    public void setFee7(BigDecimal fee7) {
        this.fee7 = fee7;
    }

    public BigDecimal getFee8() {
        return fee8;
    }

    public void setFee8(BigDecimal fee8) {
        this.fee8 = fee8;
    }

    public BigDecimal getFee9() {
        return fee9;
    }

    public void setFee9(BigDecimal fee9) {
        this.fee9 = fee9;
    }

    public BigDecimal getFee10() {
        return fee10;
    }

    public void setFee10(BigDecimal fee10) {
        this.fee10 = fee10;
    }

    public BigDecimal getFee11() {
        return fee11;
    }

    public void setFee11(BigDecimal fee11) {
        this.fee11 = fee11;
    }

    public BigDecimal getFee12() {
        return fee12;
    }

    public void setFee12(BigDecimal fee12) {
        this.fee12 = fee12;
    }
}
