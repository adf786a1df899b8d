/*
 * Shared base for the repayment calculators. The constructor wraps the loan application in a
 * LoanApplyHolder and copies the loan amount and period count. principalSUM is the single base
 * that every fee getter multiplies by its rate, rounding up to cents. interestSum adds those six
 * fees, and getMonthLV adds the same six rates. Overdue charges come from bills through lateFee,
 * which both calcBefore methods call with their own pair of rates.
 */
package com.alveren.product.finance.util;

import com.alveren.base.utils.EvalBuilder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.product.enums.Overdue;
import com.alveren.riskcontrol.model.LoanApply;

import java.math.BigDecimal;
import java.util.List;

/**
 * 计算器
 *
 */
public abstract class JXUtil {

	public BigDecimal loanAmount;//贷款金额

	public Integer periodsNumber;//贷款期数

	public LoanApplyHolder holder;

	/**
	 * Starts at the loan amount. Subclasses may reassign it, as DEBXUtil.getPrincipal does, and
	 * every later fee getter uses whatever value was assigned last.
	 */
	public BigDecimal principalSUM;//期间需要还的本金合计

	public JXUtil(LoanApply loanApply) {
		holder = new LoanApplyHolder(loanApply);
		this.loanAmount = holder.money();         //贷款本金
		this.periodsNumber = holder.number();     //贷款期数
		this.principalSUM = holder.money();       //期间需要还的本金合计
	}

	//基本手续费：fee1*计息本金
	public BigDecimal getBaseFee1(LoanApply loanApply){
		// A null day makes the holder return the first fee row under either the DAY or the MONTH
		// interest type.
		BigDecimal fee1 = holder.fee1(null);
		// ROUND_UP rounds away from zero at two decimals; for example, 1234.56 × 0.0035 = 4.32096
		// becomes 4.33.
		return principalSUM.multiply(fee1).setScale(2, BigDecimal.ROUND_UP);
	}

	//账户管理费：fee2*计息本金
	public BigDecimal getAccountMngFee2(LoanApply loanApply){
		BigDecimal fee2 = holder.fee2(null);
		return  principalSUM.multiply(fee2).setScale(2, BigDecimal.ROUND_UP);
	}

	//综合管理费：fee3*计息本金
	public BigDecimal getZHMngFee3(LoanApply loanApply){
        BigDecimal fee3 = holder.fee3(null);
        return principalSUM.multiply(fee3).setScale(2, BigDecimal.ROUND_UP);
	}

	//费四：fee4*计息本金
	public BigDecimal getFee4(LoanApply loanApply){
        BigDecimal fee4 = holder.fee4(null);
        return   principalSUM.multiply(fee4).setScale(2, BigDecimal.ROUND_UP);
	}

	//费五：fee5*计息本金
	public BigDecimal getFee5(LoanApply loanApply){
        BigDecimal fee5 = holder.fee5(null);
        return  principalSUM.multiply(fee5).setScale(2, BigDecimal.ROUND_UP);
	}

	//费6：fee11*计息本金
	public BigDecimal getFee11(LoanApply loanApply){
		BigDecimal fee11 = holder.fee11(null);
		return principalSUM.multiply(fee11).setScale(2, BigDecimal.ROUND_UP);
	}

	//年利率
	public BigDecimal getYearLV(){
		// The annual rate is the monthly rate times 12; for example, 0.01 a month gives 0.12.
		return getMonthLV().multiply(new BigDecimal(12));
	}

	//月利率
	public BigDecimal getMonthLV(){
		// Sums the same six rates that interestSum charges (fee1 to fee5 and fee11). interestSum
		// is therefore close to principalSUM × this rate, differing only because each fee is
		// rounded up separately. Each holder call resolves the fee row again.
		return holder.fee1(null).add(holder.fee2(null)).add(holder.fee3(null)).add(holder.fee4(null)).add(holder.fee5(null)).add(holder.fee11(null));
	}

	/**
	 * 获取待还本金总额（未还清账单的应还本金-实还本金）
	 *
	 * @param billList
	 * @return
	 */
	public BigDecimal needRepayMoneySum(List<BizLoanBill> billList) {
		BigDecimal needRepayMoneySum = BigDecimal.ZERO;
		for (BizLoanBill loanBill : billList) {
			if (BizLoanBill.RepayStatusEnum.TODO.name().equals(loanBill.getRepayStatus())) {
				needRepayMoneySum = needRepayMoneySum.add(loanBill.getPrincipal().subtract(loanBill.getActualPrincipal()));
			}
		}
		return needRepayMoneySum;
	}

	/**
	 * @Title:interestSum
	 * @Description: 实际还款利息总额
	 * 还款利息总合 = 基本手续费合计（fee1）+账户管理费合计（fee2）+综合管理费合计（fee3）+费四合计（fee4）+费五合计（fee5）+费6合计（fee11）
	 * @param loanApply
	 * @return
	 */
	public BigDecimal interestSum(LoanApply loanApply) {
		return this.getFee11(loanApply).add(this.getBaseFee1(loanApply)).add(this.getAccountMngFee2(loanApply)).add(this.getZHMngFee3(loanApply)).add(this.getFee4(loanApply)).add(this.getFee5(loanApply));
	}


	/**
	 * 根据期数获取该期应还本息合计
	 *
	 * @param billList
	 * @param nowPeriod
	 * @return
	 */
	public BigDecimal sum(List<BizLoanBill> billList, Integer nowPeriod){
		BigDecimal sum=BigDecimal.ZERO;
		for(BizLoanBill loanBill  : billList){
			// Matches on Integer equality, and the break means only the first bill for that period
			// counts. The bill's own fee6 column is added, not fee11, and when no bill matches the
			// sum is zero.
			if(loanBill.getNowPeriod().equals(nowPeriod)){
				sum=sum.add(loanBill.getPrincipal())//本金
                        .add(loanBill.getFee1())
                        .add(loanBill.getFee2())
                        .add(loanBill.getFee3())
                        .add(loanBill.getFee4())
                        .add(loanBill.getFee5())
                        .add(loanBill.getFee6());
                break;
            }
        }
        return sum;
    }

    /**
     * 计算公式=本期应还本息*《逾期费率》*准逾期天数
     *
     * @param delayDate
     * @param billList
     * @param nowPeriod
     * @param basis
     * @param basis30
     * @return
     */
    public BigDecimal lateFee(BigDecimal delayDate, List<BizLoanBill> billList, Integer nowPeriod, BigDecimal basis, BigDecimal basis30) {
        Overdue overdue = holder.overdue();
        EvalBuilder evalBuilder = new EvalBuilder(overdue.getExpression());
        BigDecimal sum = BigDecimal.ZERO;//计算本金
        // The variable name defaults to the YHBX placeholder and switches to the WHBJ one, so the
        // binding matches the chosen expression. Any other overdue type leaves the base at zero.
        String v1 = Overdue.V1_YHBX;
        switch (overdue) {
            //当期应还款项
            case YHBX: sum = sum(billList, nowPeriod);break;
            //逾期剩余本金
            case WHBJ: sum = needRepayMoneySum(billList);v1 = Overdue.V1_WHBJ;break;
        }

        // Within the grace cycle the charge is always cycle days × the daily result, whatever the
        // actual delay. With a cycle of 3, a delay of 1 or of 3 both charge 3 days at the inner
        // rate.
        if (delayDate.compareTo(new BigDecimal(holder.overDebtCycle())) <= 0) {  //未超过准逾期天数
            sum = evalBuilder.put(v1,sum).put("逾期费费率",basis).evalUp().multiply(new BigDecimal(holder.overDebtCycle()));
        }else {   //超过准逾期天数
            // Past the cycle the charge splits into cycle days at the inner rate plus the extra
            // days at the outer rate. With a cycle of 3 and a delay of 10, that is 3 × inner + 7 ×
            // outer, each multiplied into the same base.
            BigDecimal sum1 = evalBuilder.put(v1,sum).put("逾期费费率",basis.multiply(new BigDecimal(holder.overDebtCycle()))).eval();
            BigDecimal sum2 = evalBuilder.put(v1,sum).put("逾期费费率",basis30.multiply(delayDate.subtract(new BigDecimal(holder.overDebtCycle())))).eval();
            sum = sum1.add(sum2);
        }
        return sum;
    }


	/**
	 * @Description: 逾期费
	 * @param @param delayDate
	 * @param @param billList 还款表list
	 * @param @param nowPeriod 当前期数
	 * @param @return
	 * @return BigDecimal
	 */
	public BigDecimal calcBeforeFee(BigDecimal delayDate, List<BizLoanBill> billList, Integer nowPeriod) {
        // The overdue fee uses the punish rates, while calcBeforeMngFee passes the manage rates
        // through the same lateFee path.
        BigDecimal basis = holder.innerPunishFee();              //逾期费逾期费率
        BigDecimal basis30 = holder.outerPunishFee();            //逾期费逾期费率
        return lateFee(delayDate,billList,nowPeriod,basis,basis30);
    }

      /**
     * 逾期管理费
     *
     * @param delayDate
     * @param billList
     * @param nowPeriod
     * @return
     */
    public BigDecimal calcBeforeMngFee(BigDecimal delayDate, List<BizLoanBill> billList, Integer nowPeriod) {
        BigDecimal basis = holder.innerManageFee();//逾期管理费逾期费率
        BigDecimal basis30 = holder.outerManageFee();//逾期管理费逾期费率
        return lateFee(delayDate,billList,nowPeriod,basis,basis30);
    }

	/**
	 * Prints a column header to standard output for the row layout that toString(BizLoanBill)
	 * prints.
	 */
	public void title() {
		System.out.println("借款金额   "
						+ "当前期数  "//当前期数
						+ "总期数                                      "
						+ "计息开始时间                                                                                 "
						+ "结算日                                                      "
						+ "应还本金        基本利息    账户管理费    期中综合管理费              "//费1 费2 费3
						+ "4费                   5费                   6费"//费4 费5 费6
		);
	}

	/**
	 * This takes an argument and returns void, so it is an overload and not an override of
	 * Object.toString. It writes one bill row to standard output across two print calls.
	 */
	public void toString(BizLoanBill element) {
		System.out.print(element.getMoney()+ "    "
						+element.getNowPeriod()+ "    "//当前期数
						+element.getTotalPeriod()+ "  "//总期数
						+element.getQxDate()+ "  "//计息开始时间
						+element.getHkDate()+ "  "//结算日
						+element.getPrincipal()//应还本金
		);
		System.out.println("  "+element.getFee1()+ "  "//基本利息
						+element.getFee2()+ "    "//账户管理费
						+element.getFee3()+ "      "//期中综合管理费
						+element.getFee4()+ "    "//费4
						+element.getFee5()+ "    "//费5
						+element.getFee6()//费6
		);
	}

}
