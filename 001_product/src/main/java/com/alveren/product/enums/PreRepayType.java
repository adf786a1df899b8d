/*
 * Names three early-repayment penalty formulas as placeholder expressions, with constants naming
 * each placeholder; byName resolves a stored constant name to a type.
 */
package com.alveren.product.enums;

/***
 * 	提前还款方式
 *   -- 提前还款违约金方式-贷款本金
 *   -- 提前还款违约金方式-未还本金
 *   -- 提前还款违约金方式-借款天数
 */
public enum PreRepayType {
    DKBJ("#{贷款本金} * #{违约金率} * #{剩余期数} * #{年利率}"),
    WHBJ("#{未还本金} * #{违约金率}"),
    ZSJK("#{日利息} * #{至少借款天数}");

    /**
     * 提前还款违约金方式-贷款本金
     */
    public final static String V1_DKBJ = "贷款本金";
    /**
     * V2_DKBJ and V2_WHBJ hold the same text, so both formulas share one rate placeholder.
     */
    public final static String V2_DKBJ = "违约金率";
    /**
     * V3 and V4 carry no suffix and appear only in the DKBJ formula.
     */
    public final static String V3 = "剩余期数";
    public final static String V4 = "年利率";
    /**
     * 提前还款违约金方式-未还本金
     */
    public final static String V1_WHBJ = "未还本金";
    public final static String V2_WHBJ = "违约金率";

    /**
     * 提前还款违约金方式-借款天数
     */
    public final static String V1_ZSJK = "日利息";
    public final static String V2_ZSJK = "至少借款天数";

    private String expression;

    PreRepayType(String expression){
        this.expression=expression;
    }

    public String getExpression() {
        return expression;
    }

    /**
     * Returns null for an unknown or null name.
     */
    public static PreRepayType byName(String name) {
        for(PreRepayType repayType : PreRepayType.values()) {
            if(repayType.name().equals(name)) {
                return repayType;
            }
        }
        return null;
    }
}
