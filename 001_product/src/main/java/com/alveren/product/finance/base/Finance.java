package com.alveren.product.finance.base;

import com.alveren.base.utils.DateTimeUtil;
import com.alveren.base.utils.EvalBuilder;
import com.alveren.product.model.BizLoanBill;
import com.alveren.finance.model.LoanBillDetail;
import com.alveren.product.enums.Overdue;
import com.alveren.product.enums.PreRepayType;
import com.alveren.product.finance.util.JXUtil;
import com.alveren.product.finance.util.LoanApplyHolder;
import com.alveren.product.finance.util.LoanBillHolder;
import com.alveren.riskcontrol.model.LoanApply;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.beans.BeanUtils;

public abstract class Finance {

    //计算费用的顺序
    protected List<Integer> sort = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9);

    /**
     * 生成还款账单
     * @return 还款账单
     */
    public abstract List<BizLoanBill> genBill(LoanApply loanApply);

    /**
     * 生成各期账单的期数和日期：第一期从起息日开始，之后每期从上期还款日的次日开始
     */
    protected List<BizLoanBill> periodBills(LoanApplyHolder holder) {
        // Each later period starts the day after the previous due date. For example, a due date on
        // the 10th gives a next qxDate on the 11th.
        List<BizLoanBill> bills = new ArrayList<>();
        DateTime qxDate = holder.qxDate();
        for (int i = 1; i <= holder.number(); i++) {
            DateTime hkDate = holder.hkDate(qxDate);
            bills.add(newBill(holder, i, holder.number(), qxDate, hkDate));
            qxDate = hkDate.plusDays(1);
        }
        return bills;
    }

    protected BizLoanBill newBill(LoanApplyHolder holder, int nowPeriod, int totalPeriod, DateTime qxDate, DateTime hkDate) {
        BizLoanBill bill = new BizLoanBill();
        // Each bill carries the full loan amount, which prevPay uses to work out the remaining
        // principal.
        bill.setMoney(holder.money());
        bill.setLoanApplyId(holder.loanApplyId());
        bill.setNowPeriod(nowPeriod);
        bill.setTotalPeriod(totalPeriod);
        bill.setQxDate(qxDate.toDate());
        bill.setHkDate(hkDate.toDate());
        // updBill resumes from the day after the last bill's updateDate.
        bill.setUpdateDate(new Date());
        return bill;
    }

    /**
     * 按计算器的计息本金设置账单的费用
     */
    protected void initBillFees(LoanApply la, BizLoanBill bill, JXUtil util) {
        bill.setFee1(util.getBaseFee1(la));
        bill.setFee2(util.getAccountMngFee2(la));
        bill.setFee3(util.getZHMngFee3(la));
        bill.setFee4(util.getFee4(la));
        bill.setFee5(util.getFee5(la));
        // fee6 is taken from getFee11; fee7 and fee8 are not set here.
        bill.setFee6(util.getFee11(la));
    }

    /**
     * Adds fee1 to fee8 of tempBill into bill in place. None of these may be null.
     */
    private BizLoanBill addBillFees(BizLoanBill bill, BizLoanBill tempBill) {
        BigDecimal fee1 = bill.getFee1().add(tempBill.getFee1());
        BigDecimal fee2 = bill.getFee2().add(tempBill.getFee2());
        BigDecimal fee3 = bill.getFee3().add(tempBill.getFee3());
        BigDecimal fee4 = bill.getFee4().add(tempBill.getFee4());
        BigDecimal fee5 = bill.getFee5().add(tempBill.getFee5());
        BigDecimal fee6 = bill.getFee6().add(tempBill.getFee6());
        BigDecimal fee7 = bill.getFee7().add(tempBill.getFee7());
        BigDecimal fee8 = bill.getFee8().add(tempBill.getFee8());
        bill.setFee1(fee1);
        bill.setFee2(fee2);
        bill.setFee3(fee3);
        bill.setFee4(fee4);
        bill.setFee5(fee5);
        bill.setFee6(fee6);
        bill.setFee7(fee7);
        bill.setFee8(fee8);
        return bill;
    }

    private BizLoanBill mergeBills(List<BizLoanBill> bills, DateTime updateDate) {
        boolean merge = false;
        BizLoanBill bill = new BizLoanBill();
        BizLoanBill firstBill = null;
        for (int i = 0; i < bills.size(); i++) {
            BizLoanBill bizLoanBill = bills.get(i);
            if (BizLoanBill.RepayStatusEnum.TODO.name().equals(bizLoanBill.getRepayStatus()) && !bizLoanBill.getDelFlag()) {
                if (firstBill == null) {
                    firstBill = bizLoanBill;
                    BeanUtils.copyProperties(bizLoanBill, bill);
                    bizLoanBill.setDelFlag(true);
                    bill.setId(null);
                    bill.setDelFlag(false);
                    bill.setNowPeriod(bill.getTotalPeriod());
                } else {
                    merge = true;
                    bill.setPrincipal(bill.getPrincipal().add(bizLoanBill.getPrincipal()));
                    bill.setActualPrincipal(bill.getActualPrincipal().add(bizLoanBill.getActualPrincipal()));
                    DateTime qxDate = DateTimeUtil.format(bizLoanBill.getQxDate());
                    //判断是否为昨天或之前的数据
                    if (DateTimeUtil.compareDay(updateDate, qxDate.plusDays(1)) >= 0) {
                        bill = addBillFees(bill, bizLoanBill);
                    }
                    //计算合并账单罚息和管理费
                    if (bizLoanBill.getDelay()) {
                        bill.setLatePunishFee(bill.getLatePunishFee().add(bizLoanBill.getLatePunishFee()));
                        bill.setLateManageFee(bill.getLateManageFee().add(bizLoanBill.getLateManageFee()));
                        bill.setActualLatePunishFee(bill.getActualLatePunishFee().add(bizLoanBill.getActualLatePunishFee()));
                        bill.setActualLateManageFee(bill.getActualLateManageFee().add(bizLoanBill.getActualLateManageFee()));
                    }
                    //将已合并不需要的账单逻辑删除
                    if (firstBill != null) {
                        bizLoanBill.setDelFlag(true);
                    }
                }
            }
        }
        // The merged bill gets updateDate, so as the last element it becomes the start point for
        // the next day-by-day update.
        if (merge) {
            bill.setUpdateDate(updateDate.toDate());
            bills.add(bill);
        } else {
            firstBill.setDelFlag(false);
        }
        return bill;
    }

    /**
     * 更新当前时间的账单数据
     */
    public final void updBill(List<BizLoanBill> bills, LoanApply loanApply) {
        DateTime now = DateTime.now();
        updateBill(bills, loanApply, now);
    }

    /**
     * 更新某个时间的账单数据
     * @param bills 账单集合
     * @param loanApply 贷款申请
     * @param updateDate 更新的时间
     */
    public final void updBill(List<BizLoanBill> bills, LoanApply loanApply, DateTime updateDate) {
        // Resumes from the day after the last bill's updateDate and runs one update per day up to
        // and including updateDate, so late fees build up daily. The list must be non-empty. If
        // the last update is already on or after updateDate, nothing runs.
        DateTime date = DateTimeUtil.format(bills.get(bills.size() - 1).getUpdateDate());
        date = date.plusDays(1);
        while (DateTimeUtil.compareDay(updateDate, date) >= 0) {
            updateBill(bills, loanApply, date);
            date = date.plusDays(1);
        }
    }

    private void updateBill(List<BizLoanBill> bills, LoanApply loanApply, DateTime updateDate) {
        LoanApplyHolder applyHolder = new LoanApplyHolder(loanApply);
        for (BizLoanBill bizLoanBill : bills) {
            if (BizLoanBill.RepayStatusEnum.HADBEEN.name().equals(bizLoanBill.getRepayStatus()) || bizLoanBill.getDelFlag()) {
                continue;
            }
            LoanBillHolder billHolder = new LoanBillHolder(bizLoanBill);
            DateTime hkDate = DateTimeUtil.format(bizLoanBill.getHkDate());
            if (DateTimeUtil.compareDay(updateDate, hkDate) <= 0) {
                continue;
            }

            // delayDay counts days since the due date. Past endDebtCycle, no fee is added and the
            // delay flag is not set by this call.
            int delayDay = DateTimeUtil.day(hkDate, updateDate);
            //逾期天数未超过终止计息周期时计算逾期费用
            if (delayDay <= applyHolder.endDebtCycle()) {
                bizLoanBill.setDelay(true);
                bizLoanBill.setDelayDay(delayDay);
                Overdue overdue = applyHolder.overdue();
                BigDecimal baseAmount = null;
                DateTime overDebtDate = hkDate.plusDays(applyHolder.overDebtCycle());
                BigDecimal day_latePunishFee = null;
                BigDecimal day_lateManageFee = null;
                // Up to overDebtCycle days after the due date, the inner rates apply. After that,
                // the outer rates apply and the overdue bills are merged.
                if (DateTimeUtil.compareDay(updateDate, overDebtDate) > 0) {
                    switch (overdue) {
                        case YHBX:
                            baseAmount = billHolder.dh_principal().add(billHolder.dh_lx());
                            break;
                        case WHBJ:
                            // Remaining principal across the whole loan, not just this bill.
                            baseAmount = LoanBillHolder.dh_principal(bills, loanApply);//剩余金额
                            break;
                        default:
                            break;
                    }
                    //日罚息
                    day_latePunishFee = baseAmount.multiply(applyHolder.outerPunishFee());
                    day_lateManageFee = baseAmount.multiply(applyHolder.outerManageFee());
                } else {
                    switch (overdue) {
                        case YHBX:
                            baseAmount = billHolder.dh_principal().add(billHolder.dh_lx());
                            break;
                        case WHBJ:
                            baseAmount = LoanBillHolder.dh_principal(bills, loanApply);//剩余金额
                            break;
                        default:
                            break;
                    }
                    //日罚息
                    day_latePunishFee = baseAmount.multiply(applyHolder.innerPunishFee());
                    day_lateManageFee = baseAmount.multiply(applyHolder.innerManageFee());
                }
                // Each day's fee is rounded up to cents before it is added. For example, 0.121
                // becomes 0.13, so the total can exceed the rounding of the unrounded sum.
                bizLoanBill.setLatePunishFee(day_latePunishFee.setScale(2, BigDecimal.ROUND_UP).add(bizLoanBill.getLatePunishFee()));
                bizLoanBill.setLateManageFee(day_lateManageFee.setScale(2, BigDecimal.ROUND_UP).add(bizLoanBill.getLateManageFee()));
                if (DateTimeUtil.compareDay(updateDate, overDebtDate) > 0) {
                    mergeBills(bills, updateDate);
                }
            }
            // Only the first unpaid, undeleted bill already past its due date is charged each day;
            // the loop always stops here. The stop must stay right after the merge, because
            // mergeBills appends to the list this loop is iterating.
            break;
        }
        // Subclass hook, run after every daily pass, even when no bill was charged.
        _updBill(bills, applyHolder, updateDate);
    }

    protected void _updBill(List<BizLoanBill> bills, LoanApplyHolder applyHolder, DateTime updateDate) {

    }

    /**
     * 尝试还款
     * @param bills
     * @param amount
     * @return
     */
    public List<Bill<BizLoanBill>.Result> autoPay(List<BizLoanBill> bills, LoanApply loanApply,
                                                  BigDecimal amount) {
        List<Bill<BizLoanBill>.Result> resultList = new ArrayList<>();
        BigDecimal tempMoney = amount;
        // Pays bills in list order from the running balance. It stops after the first bill that
        // cannot be paid in full, which is still included in the results.
        for (BizLoanBill bizLoanBill : bills) {
            if (BizLoanBill.RepayStatusEnum.TODO.name().equals(bizLoanBill.getRepayStatus())) {
                //账单日在今天以后的账单不能尝试还款
                if (DateTimeUtil.compareDay(DateTime.now(), DateTimeUtil.format(bizLoanBill.getHkDate())) <= 0) {
                    continue;
                }
                Bill<BizLoanBill> bill = convert(bizLoanBill);
                Bill<BizLoanBill>.Result result = bill.result(BillStrategy.NONE, tempMoney);
                resultList.add(update(result));
                tempMoney = tempMoney.subtract(result.pay_kh);
                if (!result.isComplete()) {
                    break;
                }
            }
        }
        return resultList;
    }

    /**
     * 手工还款
     * @param bills
     * @return
     */
    public Bill<BizLoanBill>.Result manuPay(List<BizLoanBill> bills, LoanApply loanApply) {
        BizLoanBill firstTodo = firstTodo(bills);
        Bill<BizLoanBill> bill = convert(firstTodo);
        Bill<BizLoanBill>.Result result = bill.result(BillStrategy.TOTAL, bill.sum_dh());
        return update(result);
    }

    /**
     * 预先还款
     * @param bills
     */
    public List<Bill<BizLoanBill>.Result> prevPay(List<BizLoanBill> bills, LoanApply loanApply) {
        BigDecimal yhPrincipal = BigDecimal.ZERO;
        List<Bill<BizLoanBill>.Result> resultList = new ArrayList<>();
        //剩余金额（还款前）
        BigDecimal dh_principal = LoanBillHolder.dh_principal(bills, loanApply);
        for (BizLoanBill bizLoanBill : bills) {
            BigDecimal principal = bizLoanBill.getPrincipal();
            yhPrincipal = yhPrincipal.add(principal);
            if (BizLoanBill.RepayStatusEnum.HADBEEN.name().equals(bizLoanBill.getRepayStatus())) {
                continue;
            }
            // Overdue bills are paid in full and the loop moves on. The first bill that is not
            // overdue ends the loop.
            if (bizLoanBill.getDelay()) {
                //逾期期数直接按总还还款
                Bill<BizLoanBill> bill = convert(bizLoanBill);
                Bill<BizLoanBill>.Result result = bill.result(BillStrategy.TOTAL, bill.sum_dh());
                resultList.add(update(result));
                continue;
            } else {
                // yhPrincipal now holds the principal of all earlier bills. This bill is charged
                // the whole rest of the loan. For example, with money 1200 in three bills of 400
                // and the first one paid, the second is charged 800. The original principal is
                // restored after update.
                yhPrincipal = yhPrincipal.subtract(principal);
                bizLoanBill.setPrincipal(bizLoanBill.getMoney().subtract(yhPrincipal));
                Bill<BizLoanBill> bill = convert(bizLoanBill);
                Bill<BizLoanBill>.Result result = bill.result(BillStrategy.TOTAL, bill.sum_dh());
                resultList.add(update(result));
                bizLoanBill.setPrincipal(principal);
            }
            break;
        }
        //全部账单标记为已还
        for (BizLoanBill bizLoanBill : bills) {
            bizLoanBill.setRepayStatus(BizLoanBill.RepayStatusEnum.HADBEEN.name());
        }
        if (!resultList.isEmpty()) {
            // The penalty goes on the last result's bill.
            BizLoanBill bill = resultList.get(resultList.size() - 1).getT();
            BigDecimal wyFee = BigDecimal.ZERO;
            //如需收取，提前还款违约金通常是由：
            //当前本金余额 * 利率 *期限
            LoanApplyHolder holder = new LoanApplyHolder(loanApply);
            BigDecimal preRepayFee = holder.preRepayFee();
            //获取提前还款计算方式
            PreRepayType preRepayType = holder.preRepayType();


            switch (preRepayType) {
                //贷款本金
                case DKBJ:
                    //年利率
                    BigDecimal yearFee = holder.yearFee();
                    //每期违约金计算公式
                    EvalBuilder builder = new EvalBuilder("#{贷款本金} * #{违约金率} * #{年利率}");
                    BigDecimal dkbj = holder.money();
                    BigDecimal periodWyFee = builder.put("贷款本金", dkbj).put("违约金率", preRepayFee).put("年利率", yearFee).evalUp();
                    //剩余期数
                    int remainPeriod = bill.getTotalPeriod() - bill.getNowPeriod();
                    builder = new EvalBuilder("#{每期违约金} * #{剩余期数}");
                    wyFee = builder.put("每期违约金", periodWyFee).put("剩余期数", remainPeriod).evalUp();
                    break;
                //未还本金
                case WHBJ:
                    //使用未还本金
                    builder = new EvalBuilder(PreRepayType.WHBJ.getExpression());
                    wyFee = builder.put("未还本金", dh_principal).put("违约金率", preRepayFee).evalUp();
                    break;
                //最少借款多少天的利息
                case ZSJK:
                    BigDecimal dxfee = null;
                    // Days since the start of interest, counting today. The penalty applies only
                    // while this is below preRepayDay; otherwise it stays zero.
                    int day = DateTimeUtil.day(holder.qxDate(), DateTime.now()) + 1;
                    Integer preRepayDay = holder.preRepayDay();
                    if (preRepayDay > day) {
                        //计算日利息
                        dxfee = lxByDay(holder, day);
                        builder = new EvalBuilder(PreRepayType.ZSJK.getExpression());
                        wyFee = builder.put("日利息", dxfee).put("至少借款天数", preRepayDay).evalUp();
                    }
                    break;
                default:
                    break;
            }
            bill.setWyFee(wyFee);
        }
        return resultList;
    }

    protected BizLoanBill firstTodo(List<BizLoanBill> bills) {
        for (BizLoanBill bizLoanBill : bills) {
            if (BizLoanBill.RepayStatusEnum.TODO.name().equals(bizLoanBill.getRepayStatus())) {
                return bizLoanBill;
            }
        }
        throw new NullPointerException("没有待还账单！");
    }

    protected Bill<BizLoanBill>.Result update(Bill<BizLoanBill>.Result result) {
        BizLoanBill bill = result.getT();

        // When the bill is paid in full, the planned and actual amounts are both set to the amount
        // due and the bill is closed. Otherwise, actual is what was paid before plus what is paid
        // now.
        if (result.isComplete()) {
            bill.setRepayStatus(BizLoanBill.RepayStatusEnum.HADBEEN.name());
            bill.setJsDate(new Date());

            Fee fee = result.getFee(sort.get(0));
            bill.setPrincipal(fee.getPay_yh());
            bill.setActualPrincipal(fee.getPay_yh());

            fee = result.getFee(sort.get(1));
            bill.setFee6(fee.getPay_yh());
            bill.setActualFee6(fee.getPay_yh());

            fee = result.getFee(sort.get(2));
            bill.setFee5(fee.getPay_yh());
            bill.setActualFee5(fee.getPay_yh());

            fee = result.getFee(sort.get(3));
            bill.setFee4(fee.getPay_yh());
            bill.setActualFee4(fee.getPay_yh());

            fee = result.getFee(sort.get(4));
            bill.setFee3(fee.getPay_yh());
            bill.setActualFee3(fee.getPay_yh());

            fee = result.getFee(sort.get(5));
            bill.setFee2(fee.getPay_yh());
            bill.setActualFee2(fee.getPay_yh());

            fee = result.getFee(sort.get(6));
            bill.setFee1(fee.getPay_yh());
            bill.setActualFee1(fee.getPay_yh());

            fee = result.getFee(sort.get(7));
            bill.setLateManageFee(fee.getPay_yh());
            bill.setActualLateManageFee(fee.getPay_yh());

            fee = result.getFee(sort.get(8));
            bill.setLatePunishFee(fee.getPay_yh());
            bill.setActualLatePunishFee(fee.getPay_yh());
        } else {
            Fee fee = result.getFee(sort.get(0));
            bill.setPrincipal(fee.getPay_yh());
            bill.setActualPrincipal(fee.getPay_sh().add(fee.getPay_kh()));

            fee = result.getFee(sort.get(1));
            bill.setFee6(fee.getPay_yh());
            bill.setActualFee6(fee.getPay_sh().add(fee.getPay_kh()));

            fee = result.getFee(sort.get(2));
            bill.setFee5(fee.getPay_yh());
            bill.setActualFee5(fee.getPay_sh().add(fee.getPay_kh()));

            fee = result.getFee(sort.get(3));
            bill.setFee4(fee.getPay_yh());
            bill.setActualFee4(fee.getPay_sh().add(fee.getPay_kh()));

            fee = result.getFee(sort.get(4));
            bill.setFee3(fee.getPay_yh());
            bill.setActualFee3(fee.getPay_sh().add(fee.getPay_kh()));

            fee = result.getFee(sort.get(5));
            bill.setFee2(fee.getPay_yh());
            bill.setActualFee2(fee.getPay_sh().add(fee.getPay_kh()));

            fee = result.getFee(sort.get(6));
            bill.setFee1(fee.getPay_yh());
            bill.setActualFee1(fee.getPay_sh().add(fee.getPay_kh()));

            fee = result.getFee(sort.get(7));
            bill.setLateManageFee(fee.getPay_yh());
            bill.setActualLateManageFee(fee.getPay_sh().add(fee.getPay_kh()));

            fee = result.getFee(sort.get(8));
            bill.setLatePunishFee(fee.getPay_yh());
            bill.setActualLatePunishFee(fee.getPay_sh().add(fee.getPay_kh()));
        }

        return result;
    }

    public final Bill<BizLoanBill> convert(BizLoanBill bill) {
        Bill<BizLoanBill> converted = new Bill<>(bill);

        converted.add(new Fee(sort.get(0), bill.getPrincipal(), bill.getActualPrincipal()));
        converted.add(new Fee(sort.get(1), bill.getFee6(), bill.getActualFee6()));
        converted.add(new Fee(sort.get(2), bill.getFee5(), bill.getActualFee5()));
        converted.add(new Fee(sort.get(3), bill.getFee4(), bill.getActualFee4()));
        converted.add(new Fee(sort.get(4), bill.getFee3(), bill.getActualFee3()));
        converted.add(new Fee(sort.get(5), bill.getFee2(), bill.getActualFee2()));
        converted.add(new Fee(sort.get(6), bill.getFee1(), bill.getActualFee1()));
        converted.add(new Fee(sort.get(7), bill.getLateManageFee(), bill.getActualLateManageFee()));
        converted.add(new Fee(sort.get(8), bill.getLatePunishFee(), bill.getActualLatePunishFee()));

        return converted;
    }

    /**
     * Sums each component across the results by priority. The target bill is null, and components
     * are created at zero on first use.
     */
    public final Bill<BizLoanBill> compact(List<Bill<BizLoanBill>.Result> resultList) {
        Bill<BizLoanBill> bill = new Bill<>(null);
        BigDecimal sum_kh = BigDecimal.ZERO;

        for (Bill<BizLoanBill>.Result result : resultList) {
            sum_kh = sum_kh.add(result.pay_kh);

            List<Fee> fees = result.getFees();
            for (Fee fee : fees) {
                Fee f = bill.getFee(fee.priority);
                if (f == null) {
                    f = new Fee(fee.priority, BigDecimal.ZERO, BigDecimal.ZERO);
                    bill.add(f);
                }
                f.pay_yh = f.pay_yh.add(fee.pay_yh);
                f.pay_sh = f.pay_sh.add(fee.pay_sh);
                f.pay_dh = f.pay_dh.add(fee.pay_dh);
                f.pay_kh = f.pay_kh.add(fee.pay_kh);
            }
        }

        return bill;
    }

    /**
     * The detail records only the amounts paid in this call.
     */
    public final LoanBillDetail transfer(Bill<BizLoanBill>.Result result) {
        BizLoanBill bill = result.getT();
        LoanBillDetail detail = new LoanBillDetail();

        detail.setLoanBillId(bill.getId());
        detail.setLoanApplyId(bill.getLoanApplyId());
        detail.setPeriod(bill.getNowPeriod());
        detail.setQxDate(bill.getQxDate());
        detail.setHkDate(bill.getHkDate());
        detail.setKkDate(new Date());
        detail.setDelay(bill.getDelay());
        detail.setDelayDay(bill.getDelayDay());

        Fee fee = result.getFee(sort.get(0));
        detail.setPrincipal(fee.getPay_kh());

        fee = result.getFee(sort.get(1));
        detail.setFee6(fee.getPay_kh());

        fee = result.getFee(sort.get(2));
        detail.setFee5(fee.getPay_kh());

        fee = result.getFee(sort.get(3));
        detail.setFee4(fee.getPay_kh());

        fee = result.getFee(sort.get(4));
        detail.setFee3(fee.getPay_kh());

        fee = result.getFee(sort.get(5));
        detail.setFee2(fee.getPay_kh());

        fee = result.getFee(sort.get(6));
        detail.setFee1(fee.getPay_kh());

        fee = result.getFee(sort.get(7));
        detail.setLateManageFee(fee.getPay_kh());

        fee = result.getFee(sort.get(8));
        detail.setLatePunishFee(fee.getPay_kh());

        return detail;
    }

    /**
     * 日利息总费用
     * @param holder
     * @param day
     * @return
     */
    protected BigDecimal lxByDay(LoanApplyHolder holder, int day) {
        // Each component is rounded up separately. For example, 0.001 in each of the six becomes
        // 0.06.
        BigDecimal fee1 = fee1(holder, day);
        BigDecimal fee2 = fee2(holder, day);
        BigDecimal fee3 = fee3(holder, day);
        BigDecimal fee4 = fee4(holder, day);
        BigDecimal fee5 = fee5(holder, day);
        BigDecimal fee6 = fee6(holder, day);
        return fee1.add(fee2).add(fee3).add(fee4).add(fee5).add(fee6);
    }

    /**
     * 第一类费用
     * @param holder
     * @param day
     * @return
     */
    protected BigDecimal fee1(LoanApplyHolder holder, int day) {
        return holder.money().multiply(holder.fee1(day)).setScale(2, BigDecimal.ROUND_UP);
    }

    /**
     * 第二类费用
     * @param holder
     * @param day
     * @return
     */
    protected BigDecimal fee2(LoanApplyHolder holder, int day) {
        return holder.money().multiply(holder.fee2(day)).setScale(2, BigDecimal.ROUND_UP);
    }

    /**
     * 第三类费用
     * @param holder
     * @param day
     * @return
     */
    protected BigDecimal fee3(LoanApplyHolder holder, int day) {
        return holder.money().multiply(holder.fee3(day)).setScale(2, BigDecimal.ROUND_UP);
    }

    /**
     * 第四类费用
     * @param holder
     * @param day
     * @return
     */
    protected BigDecimal fee4(LoanApplyHolder holder, int day) {
        return holder.money().multiply(holder.fee4(day)).setScale(2, BigDecimal.ROUND_UP);
    }

    /**
     * 第五类费用
     * @param holder
     * @param day
     * @return
     */
    protected BigDecimal fee5(LoanApplyHolder holder, int day) {
        return holder.money().multiply(holder.fee5(day)).setScale(2, BigDecimal.ROUND_UP);
    }

    /**
     * 第六类费用
     * @param holder
     * @param day
     * @return
     */
    protected BigDecimal fee6(LoanApplyHolder holder, int day) {
        // fee6 uses fee11, matching initBillFees.
        return holder.money().multiply(holder.fee11(day)).setScale(2, BigDecimal.ROUND_UP);
    }
}
