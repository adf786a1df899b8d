/*
 * Factory contract: given a RepayType, implementations return the matching Finance instance.
 */
package com.alveren.product.service;

import com.alveren.product.enums.RepayType;
import com.alveren.product.finance.base.Finance;

public interface FinanceFactoryService {
    /**
     * 依据还款类型创建相应的财务类型
     * @param repayType
     * @return
     */
    Finance create(RepayType repayType);
}
