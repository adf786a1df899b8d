package com.alveren.product.finance.base;

/**
 * 还款策略
 */
public enum BillStrategy {
    /**
     * 按金额依次冲抵各项费用，够多少还多少
     */
    NONE,

    /**
     * 结清整个账单
     */
    TOTAL
}
