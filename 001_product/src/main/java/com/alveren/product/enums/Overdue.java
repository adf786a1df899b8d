/*
 * Names two overdue-fee formulas as placeholder expressions, with constants holding the
 * placeholder names used inside them; byName resolves a stored constant name.
 */
package com.alveren.product.enums;

/***
 * 逾期费计算方式
 *   -- 债务人当期应还金额:   #{当期应还本息} * #{逾期费费率}
 *   -- 债务人未还本金:   #{未还本金} * #{逾期费费率}
 */
public enum Overdue {
    YHBX("#{当期应还本息} * #{逾期费费率}"),
    WHBJ("#{未还本金} * #{逾期费费率}");

    /**
     * 债务人当期应还本息
     */
    public final static String V1_YHBX = "当期应还本息";

    /**
     * 债务人未还本金
     */
    public final static String V1_WHBJ = "未还本金";

    /**
     * 逾期费费率
     */
    public final static String V2 = "逾期费费率";

    /**
     * Formula text whose #{...} placeholders match the V1_ and V2 constants.
     */
    private String expression;

    Overdue(String expression){
        this.expression=expression;
    }

    public String getExpression() {
        return expression;
    }

    /**
     * Same null-on-miss lookup as the other enums here.
     */
    public static Overdue byName(String name) {
        for(Overdue repayType : Overdue.values()) {
            if(repayType.name().equals(name)) {
                return repayType;
            }
        }
        return null;
    }
}
