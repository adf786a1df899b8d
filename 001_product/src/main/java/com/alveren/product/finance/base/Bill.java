/*
 * Holds one bill's fees and applies a payment to them in priority order. result() copies each fee,
 * takes the smaller of its outstanding amount and the money left, and collects the copies in a new
 * Bill inside a Result. The original fees keep their pay_kh unchanged. Result then reports the
 * per-fee amounts and whether everything is covered.
 */
package com.alveren.product.finance.base;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 待冲抵的账单：账单本身及其各项费用
 */
public class Bill<T> {

    private final T t;

    private final List<Fee> fees = new ArrayList<>();

    public Bill(T t) {
        this.t = t;
    }

    public void add(Fee fee) {
        fees.add(fee);
    }

    /**
     * Returns the first fee with that priority, or null when none matches.
     */
    public Fee getFee(int priority) {
        for (Fee fee : fees) {
            if (fee.priority == priority) {
                return fee;
            }
        }
        return null;
    }

    public List<Fee> getFees() {
        return fees;
    }

    /**
     * 待还合计
     */
    public BigDecimal sum_dh() {
        BigDecimal sum = BigDecimal.ZERO;
        for (Fee fee : fees) {
            sum = sum.add(fee.pay_dh);
        }
        return sum;
    }

    /**
     * 按冲抵顺序用 money 冲抵各项待还费用
     */
    public Result result(BillStrategy strategy, BigDecimal money) {
        Result result = new Result();
        // TOTAL ignores money and starts from the sum of all outstanding amounts.
        BigDecimal left = strategy == BillStrategy.TOTAL ? sum_dh() : money;
        List<Fee> sorted = new ArrayList<>(fees);
        // Sorting a copy leaves fees in insertion order while paying the lowest priority number
        // first.
        sorted.sort(Comparator.comparingInt(Fee::getPriority));
        for (Fee fee : sorted) {
            Fee taken = new Fee(fee.priority, fee.pay_yh, fee.pay_sh);
            // Clamped between zero and the fee's outstanding amount. For example, money 100
            // against fees owing 60 and 70 takes 60, then 40. Once left reaches zero, later fees
            // take 0, and a negative outstanding amount also takes 0.
            taken.pay_kh = taken.pay_dh.min(left).max(BigDecimal.ZERO);
            left = left.subtract(taken.pay_kh);
            result.pay_kh = result.pay_kh.add(taken.pay_kh);
            result.paid.add(taken);
        }
        return result;
    }

    /**
     * 冲抵结果
     */
    public class Result {

        public BigDecimal pay_kh = BigDecimal.ZERO;     // 本次扣还合计

        /**
         * Holds the paid copies and shares the outer bill's t.
         */
        private final Bill<T> paid = new Bill<>(t);    // 冲抵后的各项费用

        public T getT() {
            return t;
        }

        public Fee getFee(int priority) {
            return paid.getFee(priority);
        }

        public List<Fee> getFees() {
            return paid.getFees();
        }

        /**
         * 账单是否已结清
         */
        public boolean isComplete() {
            // Complete when no fee still owes more than this run took from it.
            for (Fee fee : paid.fees) {
                if (fee.pay_dh.compareTo(fee.pay_kh) > 0) {
                    return false;
                }
            }
            return true;
        }
    }
}
