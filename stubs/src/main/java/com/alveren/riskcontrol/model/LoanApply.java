package com.alveren.riskcontrol.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the platform's risk-control module (not to be had): a loan application.
 */
public class LoanApply implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;    // 主键

    private Date applyDate;    // 借款日期

    private LoanApplyExt loanApplyExt;    // 申请扩展信息

    private List<LoanApplyFee> feeList;    // 费率列表

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public LoanApplyExt getLoanApplyExt() {
        return loanApplyExt;
    }

    public void setLoanApplyExt(LoanApplyExt loanApplyExt) {
        this.loanApplyExt = loanApplyExt;
    }

    public List<LoanApplyFee> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<LoanApplyFee> feeList) {
        this.feeList = feeList;
    }
}
