/*
 * Static helpers that price a loan under one repayment style. Each fee method builds a fresh
 * LoanApplyHolder around the LoanApply, takes one fee rate from it and multiplies it by a loan
 * amount, while the rate and bill-total methods add several terms together. No state is shared, so
 * the methods can be called in any order. calcMonthInterest builds on calcMonthRate, and
 * calcAcntMngFee builds on calcMonthMngFeeRate.
 */
package com.alveren.product.finance.util;

import com.alveren.base.utils.EvalBuilder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;
import com.alveren.riskcontrol.model.LoanApplyExt;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 先息后本利息计算工具类
 */
public class XXHBUtil
{
    /**
     * 计算贷款的服务费
     * @param bizLoanBill
     * @return
     */
    public static BigDecimal calcPrincipalInst(BizLoanBill bizLoanBill) {
        // Adds the bill's six stored fee amounts, not rates, and the sum is then fixed at two
        // decimals.
        EvalBuilder eva = new EvalBuilder("#{f1}+#{f2}+#{f3}+#{f4}+#{f5}+#{f6}");
        eva.put("f1", bizLoanBill.getFee1())
            .put("f2", bizLoanBill.getFee2())
            .put("f3", bizLoanBill.getFee3())
            .put("f4", bizLoanBill.getFee4())
            .put("f5", bizLoanBill.getFee5())
            .put("f6", bizLoanBill.getFee6());
        // RoundingMode.UP rounds away from zero, so a total of 12.341 becomes 12.35, never 12.34.
        return eva.eval().setScale(2, RoundingMode.UP);
    }

    /**
     * 根据信贷申请表计算基础服务费
     * @param bizLoanInfo
     * @return
     */
    public static BigDecimal calcBasisFee(LoanApply bizLoanInfo) {
        LoanApplyHolder holder = new LoanApplyHolder(bizLoanInfo);
        LoanApplyExt loanApplyExt = bizLoanInfo.getLoanApplyExt();
        // Takes the actual loan amount from the extension record rather than from holder.money();
        // a null extension throws NullPointerException here.
        BigDecimal loanInfoMoney = loanApplyExt.getActualLoanAmount();
        BigDecimal rate = holder.fee1(null);
        // Example: an amount of 10000 times a rate of 0.0123 gives 123.00, and any nonzero third
        // decimal pushes the cent up.
        return loanInfoMoney.multiply(rate).setScale(2, RoundingMode.UP);
    }

    /**
     * 根据信贷申请表计算月账户管理费
     * @return
     */
    public static BigDecimal calcMonthMngFee(LoanApply bizLoanInfo) {
        LoanApplyHolder holder = new LoanApplyHolder(bizLoanInfo);
        // Uses the same fee2 rate as calcMonthMngFeeRate, but applies it to holder.money(),
        // whereas calcAcntMngFee applies it to the actual loan amount.
        BigDecimal loanInfoMoney = holder.money();
        return loanInfoMoney.multiply(holder.fee2(null)).setScale(2, RoundingMode.UP);
    }

    /**
     * 根据信贷申请表计算渠道分成费
     * @param bizLoanInfo
     * @return
     */
    public static BigDecimal calcChanelShareFee(LoanApply bizLoanInfo) {
        LoanApplyHolder holder = new LoanApplyHolder(bizLoanInfo);
        BigDecimal loanInfoMoney = holder.money();
        EvalBuilder eval = new EvalBuilder("#{money}*#{channelRate}");
        // Rounding of the product is left to evalUp, unlike the methods that call setScale(2,
        // RoundingMode.UP) themselves.
        return eval.put("money", loanInfoMoney).put("channelRate", holder.fee4(null)).evalUp();
    }

    /**
     * 根据信贷申请表计算手续费
     * @param bizLoanInfo
     * @return
     */
    public static BigDecimal calcHandingFee(LoanApply bizLoanInfo) {
        LoanApplyHolder holder = new LoanApplyHolder(bizLoanInfo);
        BigDecimal loanInfoMoney = holder.money();
        EvalBuilder eval = new EvalBuilder("#{money}*#{handingRate}");
        return eval.put("money", loanInfoMoney).put("handingRate", holder.fee5(null)).evalUp();
    }

    /**
     * 根据信贷申请表计算综合服务费
     * @param bizLoanInfo
     * @return
     */
    public static BigDecimal calcMidReservFee(LoanApply bizLoanInfo) {
        LoanApplyHolder holder = new LoanApplyHolder(bizLoanInfo);
        BigDecimal loanInfoMoney = holder.money();
        EvalBuilder eval = new EvalBuilder("#{money}*#{reservRate1}");
        // The rate here is fee11, which is also the sixth term that calcMonthRate adds up.
        return eval.put("money", loanInfoMoney).put("reservRate1", holder.fee11(null)).evalUp();
    }

    /**
     * 计算信贷申请单的月综合管理费
     * @param bizLoanInfo
     * @return
     */
    public static BigDecimal calcMidtermComprehensiveMng(LoanApply bizLoanInfo) {
        LoanApplyHolder holder = new LoanApplyHolder(bizLoanInfo);
        BigDecimal feeRate = holder.fee3(null);
        BigDecimal loanInfoMoney = holder.money();
        EvalBuilder eval = new EvalBuilder("#{loanAmount}*#{feeRate}");
        eval.put("loanAmount", loanInfoMoney).put("feeRate", feeRate);
        return eval.evalUp();
    }

    /**
     * 根据信贷申请表计算月账户管理费率
     * @return
     */
    public static BigDecimal calcMonthMngFeeRate(LoanApply bizLoanInfo) {
        LoanApplyHolder holder = new LoanApplyHolder(bizLoanInfo);
        // Kept as its own method so that calcAcntMngFee can reuse the fee2 rate.
        return holder.fee2(null);
    }

    /**
     * 计算信贷申请单的账户管理费
     * @param bizLoanInfo
     * @return
     */
    public static BigDecimal calcAcntMngFee(LoanApply bizLoanInfo) {
        LoanApplyExt loanApplyExt = bizLoanInfo.getLoanApplyExt();
        BigDecimal loanInfoMoney = loanApplyExt.getActualLoanAmount();
        // Any null from the amount or the rate makes the multiply below throw, because nothing
        // here checks for it.
        BigDecimal mngFeeRate = calcMonthMngFeeRate(bizLoanInfo);
        return loanInfoMoney.multiply(mngFeeRate).setScale(2, RoundingMode.UP);
    }
    /**
     * 计算信贷申请单的月利息
     * @param loanApply
     * @return
     */
    public static BigDecimal calcMonthInterest(LoanApply loanApply) {
        LoanApplyExt loanApplyExt = loanApply.getLoanApplyExt();
        BigDecimal loanInfoMoney = loanApplyExt.getActualLoanAmount();
        // The monthly rate is a sum of several fee rates, so this one product covers all of them
        // together.
        BigDecimal monthRate = calcMonthRate(loanApply);
        return new EvalBuilder("#{loanAmount}*#{monthRate}").put("loanAmount", loanInfoMoney)
                                                      .put("monthRate", monthRate)
                                                      .evalUp();
    }
    /**
     * 计算信贷申请单的月费率
     * @param loanApply
     * @return
     */
    public static BigDecimal calcMonthRate(LoanApply loanApply) {
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        // Adds fee1 to fee5 plus fee11. fee6 is not part of this rate, while the bill total in
        // calcPrincipalInst does include getFee6.
        EvalBuilder eval = new EvalBuilder("#{f1}+#{f2}+#{f3}+#{f4}+#{f5}+#{f6}");
        return eval.put("f1", holder.fee1(null))
                   .put("f2", holder.fee2(null))
                   .put("f3", holder.fee3(null))
                   .put("f4", holder.fee4(null))
                   .put("f5", holder.fee5(null))
                   .put("f6", holder.fee11(null))
                   .evalUp();
    }
}
