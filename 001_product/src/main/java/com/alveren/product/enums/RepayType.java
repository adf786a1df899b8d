/*
 * Lists the supported repayment methods with display titles; byName turns a stored constant name
 * back into one.
 */
package com.alveren.product.enums;

/**
 * 还款方式
 */
public enum RepayType {
    SJSH("随借随还"),

    DEBX("等额本息"),

    DEBJ("等额本金"),

    DBDX("等本等息"),

    XXHB_FI("先息后本（一次付息，每期还本）"),

    XXHB_SE("先息后本（每期付息，到期还本）"),

    XXHB_TH("先息后本（每期付息，按季还本）"),

    XXHB_FO("先息后本（一次付息，到期还本）");

    private String title;

    RepayType(String title){
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }

    /**
     * Linear scan over values(); an unmatched or null name yields null, so callers must check
     * before use.
     */
    public static RepayType byName(String name) {
        for(RepayType repayType : RepayType.values()) {
            if(repayType.name().equals(name)) {
                return repayType;
            }
        }
        return null;
    }
}
