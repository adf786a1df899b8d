/*
 * Maps a repayment type to a new Finance implementation on each call, so callers never share an
 * instance.
 */
package com.alveren.product.service.impl;

import com.alveren.product.enums.RepayType;
import com.alveren.product.finance.base.Finance;
import com.alveren.product.finance.impl.DBDXFinance;
import com.alveren.product.finance.impl.DEBJFinance;
import com.alveren.product.finance.impl.DEBXFinance;
import com.alveren.product.finance.impl.SJSHFinance;
import com.alveren.product.finance.impl.XXHBFIFinance;
import com.alveren.product.finance.impl.XXHBFOFinance;
import com.alveren.product.finance.impl.XXHBSEFinance;
import com.alveren.product.finance.impl.XXHBTHFinance;
import com.alveren.product.service.FinanceFactoryService;

public class FinanceFactoryServiceImpl implements FinanceFactoryService {

    @Override
    public Finance create(RepayType repayType) {
        // A null repayType throws NullPointerException, as switching on a null enum does in Java.
        switch (repayType) {
            case SJSH: return new SJSHFinance();
            case DEBX: return new DEBXFinance();
            case DEBJ: return new DEBJFinance();
            case DBDX: return new DBDXFinance();
            case XXHB_FI: return new XXHBFIFinance();
            case XXHB_SE: return new XXHBSEFinance();
            case XXHB_TH: return new XXHBTHFinance();
            case XXHB_FO: return new XXHBFOFinance();
        }
        // Reached for any enum constant not listed above, in which case the caller gets null.
        return null;
    }
}
