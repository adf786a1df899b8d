/*
 * Computes equal-principal schedule amounts: a fixed principal share per period, a final share
 * that takes up whatever is left, and an early-repayment penalty. Loan amount, period count and
 * the LoanApplyHolder come from JXUtil's constructor. Each formula is an EvalBuilder expression
 * whose named placeholders are filled before evaluation.
 */
package com.alveren.product.finance.util;

import com.alveren.base.utils.EvalBuilder;
import com.alveren.product.enums.PreRepayType;
import com.alveren.riskcontrol.model.LoanApply;

import java.math.BigDecimal;

/**
 * 等本等息算法
 *
 */
public class DBDXUtil extends JXUtil {

	public DBDXUtil(LoanApply loanApply) {
		super(loanApply);
	}

	/**
	 * 等本金额（贷款本金/总期数）
	 * @return
	 */
	public BigDecimal getPrincipal() {
		EvalBuilder evalBuilder = new EvalBuilder("#{借款本金}/#{总期数}");
		evalBuilder.put("借款本金",loanAmount).put("总期数",periodsNumber);
		return evalBuilder.evalUp();
	}

	/**
	 * 最后一期本金（借款本金-（单期借款本金*（总期数-1)））
	 * @return
	 */
	public BigDecimal getLastPrincipal() {
		// The last period is the loan minus all earlier shares, so any rounding of the share is
		// settled here; for example, if 1000 over 3 periods gives a share of 333.34, the last
		// period is 1000 - 666.68 = 333.32.
		EvalBuilder evalBuilder = new EvalBuilder("#{借款本金}-(#{单期借款本金}*(#{总期数}-1))");
		evalBuilder.put("借款本金",loanAmount).put("单期借款本金",getPrincipal()).put("总期数",periodsNumber);
		return evalBuilder.evalUp();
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
        // The configured pre-repay type picks both the expression and the values to bind. DKBJ
        // scales the full loan amount by remaining periods and the annual rate from getYearLV,
        // while WHBJ uses only the unpaid principal passed in.
        switch (preRepayType) {
            //(#{贷款本金} * #{违约金率} * (#{剩余期数} /12) / #{年利率})
            case DKBJ: return builder.put("贷款本金",this.loanAmount).put("违约金率",wylv)
                    .put("剩余期数",periods).put("年利率",this.getYearLV()).eval();
            //(#{未还本金} * #{违约金率})
            case WHBJ: return builder.put("未还本金",needRepayPrincipal).put("违约金率",wylv).eval();
        }
        // Any other pre-repay type falls through here and yields no penalty.
        return BigDecimal.ZERO;
    }
}
