/*
 * Computes equal-installment (annuity) schedule amounts. The monthly rate is JXUtil.getMonthLV,
 * the sum of the fee rates. The installment is derived with the annuity formula, and the principal
 * part is the installment minus fee-based interest. getPrincipal first overwrites the shared
 * principalSUM with the principal still owed, so every later JXUtil fee getter and interestSum
 * works on that reduced base.
 */
package com.alveren.product.finance.util;

import com.alveren.base.utils.EvalBuilder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.product.enums.PreRepayType;
import com.alveren.riskcontrol.model.LoanApply;

import java.math.BigDecimal;
import java.util.List;

/**
 * 等额本息算法
 *
 */
public class DEBXUtil extends JXUtil {


	public DEBXUtil(LoanApply loanApply) {
		super(loanApply);
	}

	/**
	 * 截止当前期待还本金
	 * 贷款本金额-各期账单本金合计
	 *
	 * @param billList
	 * @return
	 */
	public BigDecimal getNeedRepayPrincipal(List<BizLoanBill> billList) {
		// Starts from the full loan amount and subtracts each bill's scheduled principal, not the
		// amount actually paid, whatever the bill's status; an empty list returns the whole loan
		// amount.
		BigDecimal needRepayLoanInfoMoney = this.loanAmount;
		if (billList.size() > 0) {
			for (int i = 0; i < billList.size(); i++) {
				BizLoanBill bizLoanBill = billList.get(i);
				needRepayLoanInfoMoney = needRepayLoanInfoMoney.subtract(bizLoanBill.getPrincipal());
			}
		}
		return needRepayLoanInfoMoney;
	}

	/**
	 * 等额本息金额计算方法(本金+利息)
	 * 等额本息:（贷款本金额 * 贷款月利息 * (1+贷款月利率)的还款期次数 ）/（（1+贷款月利率）的还款期次数 -1）
	 *
	 * @param periods 还款期次数
	 * @return
	 */
	public BigDecimal getPrincipalAddInterest(int periods) {
		//月利率
		BigDecimal monthRate = this.getMonthLV();

		BigDecimal needRepayPrincipal = this.loanAmount;

		// Worked example with 1000, a monthly rate of 0.01 and 12 periods: 1.01^12 ≈ 1.126825, so
		// the numerator is 11.26825 and the denominator is 0.126825, giving about 88.8488, which
		// rounds up to 88.85.
		BigDecimal calculate = needRepayPrincipal.multiply(monthRate);

		// The periods argument is the exponent, and the base is always the full loan amount. A
		// zero monthly rate makes the divisor below zero, and divide then throws
		// ArithmeticException.
		BigDecimal bigDecimal = BigDecimal.ONE.add(monthRate).pow(periods);

		calculate = calculate.multiply(bigDecimal);//贷款本金额 * 贷款月利息 * (1+贷款月利率)的还款期次数

		bigDecimal = bigDecimal.subtract(BigDecimal.ONE); //(1+贷款月利率）的还款期次数 -1

		// This two-argument divide keeps the dividend's scale and rounds toward positive infinity
		// at that scale. The setScale below then rounds away from zero to cents.
		calculate = calculate.divide(bigDecimal,BigDecimal.ROUND_CEILING);

		return calculate.setScale(2,BigDecimal.ROUND_UP);
	}

	/**
	 * @Title:getPrincipal
	 * @Description:等额本息实际还款本金
	 * @param loanApply
	 * @return
	 */
	public BigDecimal getPrincipal(LoanApply loanApply,int periods,List<BizLoanBill> loanBillList) {
		//截止当前期待还本金
		this.principalSUM = this.getNeedRepayPrincipal(loanBillList);
		//实际还款本金 = 实际应还款总额 - 实际还款利息总额
		return this.getPrincipalAddInterest(periods).subtract(this.interestSum(loanApply));
	}

	/**
	 * @Title:getLastPrincipalAddInterest
	 * @Description: 最后一期还款金额
	 * 等额本息,最后一期还款金额为截止到当期待还本金额加实际还款利息总额
	 * @param loanApply
	 * @return
	 */
	public BigDecimal getLastPrincipalAddInterest(LoanApply loanApply,List<BizLoanBill> billList) {
		//截止当前期待还本金+实际还款利息总额=最后一期还款金额
		return this.getNeedRepayPrincipal(billList).add(this.interestSum(loanApply));
	}

	/**
	 * 退款初始化说明：计算提前还本需要的参数
	 * 违约金贷款本金总额（正常计算成功后的贷款总额）
	 * 未还本金----需要还的本金总额
	 * 剩余期数-----总期数-当前期
	 *
     * @param loanApply
     * @param periods
     * @param needRepayPrincipal
     *
     * @return
	 */
	public BigDecimal getWYJ(LoanApply loanApply,BigDecimal periods,BigDecimal needRepayPrincipal) {
        BigDecimal wylv = holder.preRepayFee();
        PreRepayType preRepayType = holder.preRepayType();
        EvalBuilder builder = new EvalBuilder(preRepayType.getExpression());
        // Each branch binds only the variables its own expression uses. DKBJ ignores the passed
        // unpaid principal, and WHBJ ignores the remaining period count.
        switch (preRepayType) {
            //(#{贷款本金} * #{违约金率} * (#{剩余期数} /12) / #{年利率})
            case DKBJ: return builder.put("贷款本金",this.loanAmount).put("违约金率",wylv)
                    .put("剩余期数",periods).put("年利率",this.getYearLV()).eval();
            //(#{未还本金} * #{违约金率})
            case WHBJ: return builder.put("未还本金",needRepayPrincipal).put("违约金率",wylv).eval();
        }
        // Pre-repay types without a branch produce a zero penalty.
        return BigDecimal.ZERO;
    }
}
