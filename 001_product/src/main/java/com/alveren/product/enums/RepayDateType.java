/*
 * Three repayment-date rules, each with a display title, resolved from a stored constant name.
 */
package com.alveren.product.enums;

public enum RepayDateType {
    FK("放款日期开始计息"),JK("借款日期开始计息"),GD("固定日期");
    private String title;

    RepayDateType(String title) {
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }
    /**
     * Null on an unknown or null name, unlike valueOf.
     */
    public static RepayDateType byName(String name) {
        for(RepayDateType repayType : RepayDateType.values()) {
            if(repayType.name().equals(name)) {
                return repayType;
            }
        }
        return null;
    }
}
