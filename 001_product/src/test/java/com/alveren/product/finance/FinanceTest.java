/*
 * Checks the Finance calculators from FinanceFactoryServiceImpl against one fixed loan built by
 * loanApply. The tests cover bill generation for each repayment type, due-date rules, overdue
 * charging, automatic, manual and early repayment, and the DEBXUtil and XXHBUtil helpers. Every
 * test builds its own application and bill list, so updBill and the pay methods change only that
 * test's data. Within one test, calls on the same list build on each other: the second autoPay
 * starts where the first stopped. Amounts are compared by value through assertMoney, so scale is
 * ignored.
 */
package com.alveren.product.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alveren.finance.model.LoanBillDetail;
import com.alveren.product.enums.RepayType;
import com.alveren.product.finance.base.Bill;
import com.alveren.product.finance.base.Finance;
import com.alveren.product.finance.util.DEBXUtil;
import com.alveren.product.finance.util.XXHBUtil;
import com.alveren.product.model.BizLoanBill;
import com.alveren.product.service.impl.FinanceFactoryServiceImpl;
import com.alveren.riskcontrol.model.LoanApply;
import com.alveren.riskcontrol.model.LoanApplyExt;
import com.alveren.riskcontrol.model.LoanApplyFee;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * 12000 元分 12 期，月费率 1%（fee1），准逾期 3 天，终止计息 10 天
 */
class FinanceTest {

    /**
     * JUnit Jupiter makes a new test instance for each method by default, so each test gets its
     * own factory.
     */
    private final FinanceFactoryServiceImpl factory = new FinanceFactoryServiceImpl();

    /**
     * Builds a 12000 loan granted on grantDate with repay date type FK, overdue base YHBX,
     * prepayment rate 0.01 and prepayment day 30. The outer punish and manage rates are twice the
     * inner ones. Tests change fields on the result to reach other cases.
     */
    private static LoanApply loanApply(String interestType, DateTime grantDate) {
        LoanApplyExt ext = new LoanApplyExt();
        ext.setActualLoanAmount(new BigDecimal("12000"));
        ext.setInterestType(interestType);
        ext.setRepayDateType("FK");
        ext.setGrantDate(grantDate.toDate());
        ext.setExpirationDateEnd(grantDate.plusDays(9).toDate());
        ext.setOverdue("YHBX");
        ext.setOverDebtCycle(3);
        ext.setEndDebtCycle(10);
        ext.setInnerPunishFee(new BigDecimal("0.001"));
        ext.setOuterPunishFee(new BigDecimal("0.002"));
        ext.setInnerManageFee(new BigDecimal("0.0005"));
        ext.setOuterManageFee(new BigDecimal("0.001"));
        ext.setPreRepayFee(new BigDecimal("0.01"));
        ext.setPreRepayDay(30);
        LoanApply apply = new LoanApply();
        apply.setId("LA-1");
        apply.setApplyDate(grantDate.toDate());
        apply.setLoanApplyExt(ext);
        apply.setFeeList(new ArrayList<>());
        // Adds two fee tiers for number 12: rounds 1–15 with fee1 0.01 and rounds 16–30 with fee1
        // 0.02. Every other fee is zero, so each expected fee total involves fee1 alone.
        for (int tier = 0; tier < 2; tier++) {
            LoanApplyFee fee = new LoanApplyFee();
            fee.setNumber(12);
            fee.setRoundStart(tier * 15 + 1);
            fee.setRoundEnd(tier * 15 + 15);
            fee.setFee1(new BigDecimal("0.01").multiply(new BigDecimal(tier + 1)));
            fee.setFee2(BigDecimal.ZERO);
            fee.setFee3(BigDecimal.ZERO);
            fee.setFee4(BigDecimal.ZERO);
            fee.setFee5(BigDecimal.ZERO);
            fee.setFee6(BigDecimal.ZERO);
            fee.setFee7(BigDecimal.ZERO);
            fee.setFee8(BigDecimal.ZERO);
            fee.setFee11(BigDecimal.ZERO);
            apply.getFeeList().add(fee);
        }
        return apply;
    }

    /**
     * compareTo ignores scale, so "120" matches 120.00; assertEquals on two BigDecimals would fail
     * on the scale difference.
     */
    private static void assertMoney(String expected, BigDecimal actual) {
        assertEquals(0, new BigDecimal(expected).compareTo(actual), "expected " + expected + " but was " + actual);
    }

    /**
     * The columns are: type, bill count, bills with a nonzero principal, first and last principal,
     * and first and last fee1. For DEBX, 1066.19 a month splits into 946.19 + 120.00 in the first
     * bill and 1055.63 + 10.56 in the last. For XXHB_FI, the leading bill carries 1440 = 120 × 12
     * of fee1 and no principal.
     */
    @ParameterizedTest
    @CsvSource({
            "SJSH,    1,  1, 12000,   12000,   120.00,  120.00",
            "DEBX,    12, 12, 946.19, 1055.63, 120.00,  10.56",
            "DEBJ,    12, 12, 1000,   1000,    120.00,  10.00",
            "DBDX,    12, 12, 1000,   1000,    120.00,  120.00",
            "XXHB_FI, 13, 12, 0,      1000,    1440.00, 0",
            "XXHB_SE, 12, 1,  0,      12000,   120.00,  120.00",
            "XXHB_TH, 12, 4,  0,      3000,    120.00,  120.00",
            "XXHB_FO, 13, 1,  0,      12000,   1440.00, 0"})
    void genBillSchedulesTheWholeLoan(RepayType type, int count, int principalBills, String firstPrincipal,
                                      String lastPrincipal, String firstFee1, String lastFee1) {
        // SJSH is the only type given the DAY interest type. Starting at midnight makes the date
        // equality checks below exact.
        LoanApply apply = loanApply(type == RepayType.SJSH ? "DAY" : "MONTH", DateTime.now().withTimeAtStartOfDay());
        List<BizLoanBill> bills = factory.create(type).genBill(apply);

        assertEquals(count, bills.size());
        BigDecimal sum = BigDecimal.ZERO;
        int paying = 0;
        // Principals must add up to 12000. signum counts the bills with a positive principal. From
        // period 2 on, each bill must start the day after the previous due date.
        for (int i = 0; i < bills.size(); i++) {
            BizLoanBill bill = bills.get(i);
            sum = sum.add(bill.getPrincipal());
            paying += bill.getPrincipal().signum();
            if (bill.getNowPeriod() > 1) {
                assertEquals(new DateTime(bills.get(i - 1).getHkDate()).plusDays(1).toDate(), bill.getQxDate());
            }
        }
        assertMoney("12000", sum);
        assertEquals(principalBills, paying);
        assertMoney(firstPrincipal, bills.get(0).getPrincipal());
        assertMoney(lastPrincipal, bills.get(count - 1).getPrincipal());
        assertMoney(firstFee1, bills.get(0).getFee1());
        assertMoney(lastFee1, bills.get(count - 1).getFee1());
        assertEquals(bills.get(0).getNowPeriod() == 0 ? "HADBEEN" : "TODO", bills.get(0).getRepayStatus());
    }

    /**
     * Under GD with day 15, a grant on 2026-12-20 first falls due on 2027-01-15. Day 31 is cut to
     * 28 in February and kept in March.
     */
    @Test
    void genBillFollowsTheRepayDateType() {
        LoanApply apply = loanApply("MONTH", new DateTime(2026, 12, 20, 0, 0));
        apply.setApplyDate(new DateTime(2026, 12, 18, 0, 0).toDate());
        apply.getLoanApplyExt().setRepayDateType("GD");
        apply.getLoanApplyExt().setRepayDate(15);
        List<BizLoanBill> bills = factory.create(RepayType.DBDX).genBill(apply);
        assertEquals(new DateTime(2027, 1, 15, 0, 0).toDate(), bills.get(0).getHkDate());     // 固定还款日跨年
        assertEquals(new DateTime(2027, 2, 15, 0, 0).toDate(), bills.get(1).getHkDate());
        apply.getLoanApplyExt().setGrantDate(new DateTime(2027, 2, 10, 0, 0).toDate());
        apply.getLoanApplyExt().setRepayDate(31);
        bills = factory.create(RepayType.DBDX).genBill(apply);
        assertEquals(new DateTime(2027, 2, 28, 0, 0).toDate(), bills.get(0).getHkDate());     // 固定还款日超出当月天数
        assertEquals(new DateTime(2027, 3, 31, 0, 0).toDate(), bills.get(1).getHkDate());

        // JK is expected to follow the apply date (2026-12-18), not the grant date moved to
        // 2027-02-10. The bill starts on the apply date and is due 2027-01-17.
        apply.getLoanApplyExt().setRepayDateType("JK");
        bills = factory.create(RepayType.DBDX).genBill(apply);
        assertEquals(apply.getApplyDate(), bills.get(0).getQxDate());
        assertEquals(new DateTime(2027, 1, 17, 0, 0).toDate(), bills.get(0).getHkDate());
    }

    /**
     * hkDate is read from a separate first run because DateTime.now() carries the time of day.
     * Each scenario calls genBill again, since updBill changes the list: past the three-day cycle
     * it flags all 12 bills deleted and appends a merged one.
     */
    @Test
    void updBillChargesInnerThenOuterRatesAndMergesPastOverDebtCycle() {
        LoanApply apply = loanApply("MONTH", DateTime.now());
        Finance finance = factory.create(RepayType.DBDX);
        DateTime hkDate = new DateTime(finance.genBill(apply).get(0).getHkDate());

        List<BizLoanBill> bills = finance.genBill(apply);
        finance.updBill(bills, apply, hkDate.plusDays(3));
        assertEquals(12, bills.size());
        assertMoney("3.36", bills.get(0).getLatePunishFee());      // 1120 * 0.001 * 3
        assertMoney("1.68", bills.get(0).getLateManageFee());      // 1120 * 0.0005 * 3

        bills = finance.genBill(apply);
        finance.updBill(bills, apply, hkDate.plusDays(5));
        assertEquals(13, bills.size());
        assertTrue(bills.get(0).getDelFlag() && bills.get(11).getDelFlag());
        BizLoanBill merged = bills.get(12);
        assertMoney("12000", merged.getPrincipal());
        assertMoney("240.00", merged.getFee1());                   // 第一、二期已起息
        assertMoney("30.08", merged.getLatePunishFee());           // 3.36 + 1120 * 0.002 + 12240 * 0.002
        assertMoney("15.04", merged.getLateManageFee());

        // Overdue charges are expected to stop at the ten-day end cycle, so day 12 must equal day
        // 10.
        List<BizLoanBill> end = finance.genBill(apply);
        finance.updBill(end, apply, hkDate.plusDays(10));
        BigDecimal atEnd = end.get(12).getLatePunishFee();
        end = finance.genBill(apply);
        finance.updBill(end, apply, hkDate.plusDays(12));
        assertMoney(atEnd.toString(), end.get(12).getLatePunishFee());

        apply.getLoanApplyExt().setOverdue("WHBJ");
        bills = finance.genBill(apply);
        finance.updBill(bills, apply, hkDate.plusDays(1));
        assertMoney("12.00", bills.get(0).getLatePunishFee());     // 未还本金 12000 * 0.001
    }

    /**
     * With no date given, updBill counts to today, so a bill due yesterday is one day late: 1120 ×
     * 0.001 = 1.12.
     */
    @Test
    void updBillTodayChargesTheBillDueYesterday() {
        LoanApply apply = loanApply("MONTH", DateTime.now().minusMonths(1));
        Finance finance = factory.create(RepayType.DBDX);
        List<BizLoanBill> bills = finance.genBill(apply);
        bills.get(0).setHkDate(DateTime.now().minusDays(1).toDate());
        finance.updBill(bills, apply);
        assertEquals(1, bills.get(0).getDelayDay().intValue());
        assertMoney("1.12", bills.get(0).getLatePunishFee());
    }

    /**
     * A grant two months and five days back leaves two bills due. Of 1500, bill one takes 1120 and
     * bill two gets 380, all of it principal. No late fee shows in these sums.
     */
    @Test
    void autoPayCoversOverdueBillsInFeeOrderAndRecordsPayments() {
        LoanApply apply = loanApply("MONTH", DateTime.now().minusMonths(2).minusDays(5));
        Finance finance = factory.create(RepayType.DBDX);
        List<BizLoanBill> bills = finance.genBill(apply);

        List<Bill<BizLoanBill>.Result> results = finance.autoPay(bills, apply, new BigDecimal("1500"));
        assertEquals(2, results.size());
        assertTrue(results.get(0).isComplete());
        assertFalse(results.get(1).isComplete());
        assertEquals("HADBEEN", bills.get(0).getRepayStatus());
        assertEquals("TODO", bills.get(1).getRepayStatus());
        assertMoney("380", bills.get(1).getActualPrincipal());     // 本金先于费用
        assertMoney("0", bills.get(1).getActualFee1());

        // transfer turns the partial payment on bill two into a LoanBillDetail for period 2.
        LoanBillDetail detail = finance.transfer(results.get(1));
        assertEquals(2, detail.getPeriod().intValue());
        assertMoney("380", detail.getPrincipal());
        assertMoney("0", detail.getFee1());
        // compact adds the results up: fee(1) holds 1380 = 1000 + 380 and fee(7) holds bill one's
        // 120, together the 1500 paid. The pay_yh sums give 2240 = 2 × 1120.
        Bill<BizLoanBill> compacted = finance.compact(results);
        assertMoney("1380", compacted.getFee(1).getPay_kh());
        assertMoney("120", compacted.getFee(7).getPay_kh());
        assertMoney("2240", compacted.getFee(1).getPay_yh().add(compacted.getFee(7).getPay_yh()));

        // Bill two still owes 1120 − 380 = 740. The other 260 of the 1000 is not used, because
        // bill three is not due yet.
        results = finance.autoPay(bills, apply, new BigDecimal("1000"));
        assertEquals(1, results.size());
        assertMoney("740", results.get(0).pay_kh);
        assertEquals("HADBEEN", bills.get(1).getRepayStatus());
        assertEquals("TODO", bills.get(2).getRepayStatus());
    }

    /**
     * The first DEBX bill is 946.19 principal + 120.00 fee1 = 1066.19.
     */
    @Test
    void manuPayPaysTheFirstUnpaidBillInFull() {
        LoanApply apply = loanApply("MONTH", DateTime.now());
        Finance finance = factory.create(RepayType.DEBX);
        List<BizLoanBill> bills = finance.genBill(apply);
        Bill<BizLoanBill>.Result result = finance.manuPay(bills, apply);
        assertTrue(result.isComplete());
        assertMoney("1066.19", result.pay_kh);
        assertEquals("HADBEEN", bills.get(0).getRepayStatus());
        assertMoney("120.00", bills.get(0).getActualFee1());
        assertEquals("TODO", bills.get(1).getRepayStatus());

        // When no bill is left unpaid, manuPay is expected to throw NullPointerException.
        bills.forEach(bill -> bill.setRepayStatus("HADBEEN"));
        assertThrows(NullPointerException.class, () -> finance.manuPay(bills, apply));
    }

    /**
     * The penalty depends on the prepayment type. For WHBJ it is unpaid principal × 0.01: 12000 →
     * 120.00, and 6000 → 60 in the next test.
     */
    @ParameterizedTest
    @CsvSource({"DKBJ, 158.40", "WHBJ, 120.00", "ZSJK, 3600.00"})
    void prevPaySettlesTheRestWithThePenalty(String preRepayType, String wyFee) {
        LoanApply apply = loanApply("MONTH", DateTime.now().minusDays(10));
        apply.getLoanApplyExt().setPreRepayType(preRepayType);
        Finance finance = factory.create(RepayType.DBDX);
        List<BizLoanBill> bills = finance.genBill(apply);
        List<Bill<BizLoanBill>.Result> results = finance.prevPay(bills, apply);
        assertEquals(1, results.size());
        assertMoney("12120.00", results.get(0).pay_kh);            // 剩余本金 + 当期费用
        assertMoney(wyFee, bills.get(0).getWyFee());
        assertTrue(bills.stream().allMatch(bill -> "HADBEEN".equals(bill.getRepayStatus())));
    }

    /**
     * Runs the helpers directly on a fresh DBDX schedule, where nothing has been paid.
     */
    @Test
    void calculatorsComputeLateFeesAndPenalties() {
        LoanApply apply = loanApply("MONTH", DateTime.now());
        apply.getLoanApplyExt().setPreRepayType("DKBJ");
        List<BizLoanBill> bills = factory.create(RepayType.DBDX).genBill(apply);
        DEBXUtil util = new DEBXUtil(apply);
        assertMoney("12000", util.needRepayMoneySum(bills));
        assertMoney("3.36", util.calcBeforeFee(new BigDecimal(2), bills, 1));
        assertMoney("1.68", util.calcBeforeMngFee(new BigDecimal(2), bills, 1));
        assertMoney("7.84", util.calcBeforeFee(new BigDecimal(5), bills, 1));   // 1120 * 0.001 * 3 + 1120 * 0.002 * 2
        assertMoney("86.4", util.getWYJ(apply, new BigDecimal(6), new BigDecimal(6000)));
        apply.getLoanApplyExt().setOverdue("WHBJ");
        apply.getLoanApplyExt().setPreRepayType("WHBJ");
        // Under WHBJ the base is the unpaid principal: 12000 × 0.001 × 3 = 36.00.
        assertMoney("36.00", util.calcBeforeFee(new BigDecimal(2), bills, 1));
        assertMoney("60", util.getWYJ(apply, new BigDecimal(6), new BigDecimal(6000)));
        // 12000 × 0.01 gives 120.00 of monthly interest; after fee2 is set to 0.003, the
        // management fee is 12000 × 0.003 = 36.00.
        assertMoney("120.00", XXHBUtil.calcMonthInterest(apply));
        assertMoney("0.01", XXHBUtil.calcMonthRate(apply));
        apply.getFeeList().get(0).setFee2(new BigDecimal("0.003"));
        assertMoney("36.00", XXHBUtil.calcAcntMngFee(apply));
        assertMoney("120.00", new DEBXUtil(loanApply("DAY", DateTime.now())).getBaseFee1(null));   // 按天计息取首个区间

        // title and toString print to System.out, so output is captured and restored in finally;
        // other tests then print normally even if an assertion fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            util.title();
            util.toString(bills.get(0));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("应还本金"));
        assertTrue(printed.toString().contains("12000    1    12"));
    }
}
