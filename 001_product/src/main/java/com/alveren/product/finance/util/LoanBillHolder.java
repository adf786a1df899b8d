/*
 * Wraps a single bill to report its unpaid principal and its unpaid fees fee1 to fee8. A static
 * helper gives the principal still owed across a bill list.
 */
package com.alveren.product.finance.util;

import com.alveren.product.model.BizLoanBill;
import com.alveren.riskcontrol.model.LoanApply;

import java.math.BigDecimal;
import java.util.List;

public class LoanBillHolder {
    private BizLoanBill bill;
    public LoanBillHolder(BizLoanBill bill) {
        super();
        this.bill = bill;
    }

    /**
     * Subtracts the principal actually paid on every listed bill, whatever its status, from the
     * actual loan amount. For example, 1000 with payments of 300 and 200 gives 500.
     */
    public static BigDecimal dh_principal(List<BizLoanBill> billList,LoanApply loanApply){
        LoanApplyHolder holder = new LoanApplyHolder(loanApply);
        BigDecimal money = holder.money();
        for (BizLoanBill bill:billList){
            money = money.subtract(bill.getActualPrincipal());
        }
        return money;
    }

    public BigDecimal dh_principal(){
        return bill.getPrincipal().subtract(bill.getActualPrincipal());
    }

    /**
     * Returns the scheduled fee1 to fee8 minus the paid fee1 to fee8 for this one bill.
     */
    public BigDecimal dh_lx(){
        BigDecimal yh_lx = bill.getFee1().add(bill.getFee2()).add(bill.getFee3()).add(bill.getFee4())
                .add(bill.getFee5()).add(bill.getFee6()).add(bill.getFee7()).add(bill.getFee8());
        BigDecimal sh_lx = bill.getActualFee1().add(bill.getActualFee2()).add(bill.getActualFee3()).add(bill.getActualFee4())
                .add(bill.getActualFee5()).add(bill.getActualFee6()).add(bill.getActualFee7()).add(bill.getActualFee8());
        return yh_lx.subtract(sh_lx);
    }

    public BizLoanBill getBill() {
        return bill;
    }
}
