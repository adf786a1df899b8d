/*
 * One fee line with its due and paid amounts. The outstanding amount is fixed at construction, and
 * pay_kh records what a payment run takes. Fields are package-private so Bill reads them directly.
 */
package com.alveren.product.finance.base;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 账单的一项费用
 */
public class Fee implements Serializable {

    private static final long serialVersionUID = 1L;

    int priority;               // 冲抵顺序

    BigDecimal pay_yh;          // 应还

    BigDecimal pay_sh;          // 实还

    /**
     * Computed once in the constructor, so later changes to pay_yh or pay_sh don't update it.
     */
    BigDecimal pay_dh;          // 待还（应还 - 实还）

    BigDecimal pay_kh = BigDecimal.ZERO;    // 本次扣还

    public Fee(int priority, BigDecimal pay_yh, BigDecimal pay_sh) {
        this.priority = priority;
        this.pay_yh = pay_yh;
        this.pay_sh = pay_sh;
        this.pay_dh = pay_yh.subtract(pay_sh);
    }

    public int getPriority() {
        return priority;
    }

    public BigDecimal getPay_yh() {
        return pay_yh;
    }

    public BigDecimal getPay_sh() {
        return pay_sh;
    }

    public BigDecimal getPay_kh() {
        return pay_kh;
    }
}
