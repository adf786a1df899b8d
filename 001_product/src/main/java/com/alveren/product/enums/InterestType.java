/*
 * Two interest kinds, each with a display title, looked up by constant name.
 */
package com.alveren.product.enums;

public enum InterestType {
    DAY("日息"), MONTH("月息");
    private String title;

    InterestType(String title) {
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }
    /**
     * Exact, case-sensitive match; an unknown or null name gives null instead of the exception
     * valueOf would throw.
     */
    public static InterestType byName(String name) {
        for(InterestType interestType : InterestType.values()) {
            if(interestType.name().equals(name)) {
                return interestType;
            }
        }
        return null;
    }
}
