/*
 * Serves the sub-product and product-strategy interfaces from one sub_product table through
 * SubProductMapper. The strategy methods delegate to the sub-product ones, so both interfaces
 * share id generation, update and soft delete. Paging applies only to the strategy form query.
 * Deletability is judged by counting loan applications that reference the id.
 */
package com.alveren.product.service.impl;

import com.alveren.product.form.ProductStrategyForm;
import com.alveren.product.mapper.SubProductMapper;
import com.alveren.product.model.SubProduct;
import com.alveren.product.service.ProductStrategyService;
import com.alveren.product.service.ProductSubService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 子产品业务：子产品即产品策略，两个接口共用一张表
 */
public class ProductSubServiceImpl implements ProductSubService, ProductStrategyService {

    @Autowired
    private SubProductMapper subProductMapper;

    @Override
    public List<SubProduct> queryListByProductId(String parentSubProductId) {
        // Only the parent filter is set, so the name and number filters stay null and are skipped.
        // No paging is started, so all matching rows are returned.
        ProductStrategyForm form = new ProductStrategyForm();
        form.setParentProductId(parentSubProductId);
        return subProductMapper.selectByForm(form);
    }

    @Override
    public void addSubProduct(SubProduct subProduct) {
        // An id is generated only when absent: a random UUID with its dashes removed.
        if (subProduct.getId() == null) {
            subProduct.setId(UUID.randomUUID().toString().replace("-", ""));
        }
        subProductMapper.insert(subProduct);
    }

    @Override
    public void updateSubProduct(SubProduct subProduct) {
        subProductMapper.update(subProduct);
    }

    @Override
    public void deleteByIdLogic(String subProductId, String operatorId) {
        subProductMapper.deleteLogic(subProductId, operatorId);
    }

    @Override
    public boolean judgeCanBeDel(String subProductId) {
        // Deletable only when no loan application references the sub-product.
        return whetherStrategyDelete(subProductId) == 0;
    }

    @Override
    public PageInfo<SubProduct> queryProductStrategyByForm(ProductStrategyForm productStrategyForm) {
        // startPage must come right before selectByForm, because PageHelper pages only the next
        // query.
        PageHelper.startPage(productStrategyForm.getPageNum(), productStrategyForm.getPageSize());
        return new PageInfo<>(subProductMapper.selectByForm(productStrategyForm));
    }

    @Override
    public SubProduct queryProductStrategyInfo(String strategyId) {
        // Returns null for an unknown or soft-deleted id.
        return subProductMapper.selectById(strategyId);
    }

    @Override
    public void ProductStrategyStatusModify(SubProduct productStrategy) {
        // Status and updateBy are read from the passed entity, so both must be set by the caller.
        subProductMapper.updateStatus(productStrategy);
    }

    @Override
    public void ProductStrategyModify(SubProduct productStrategy) {
        // Delegates, so strategy edits and sub-product edits run the same update.
        updateSubProduct(productStrategy);
    }

    @Override
    public void ProductStrategyDelete(String id, String operatorId) {
        // Same soft delete as deleteByIdLogic, with no reference check of its own.
        deleteByIdLogic(id, operatorId);
    }

    @Override
    public void ProductStrategyAdd(SubProduct productStrategy) {
        // Goes through addSubProduct, so a missing id is generated here too.
        addSubProduct(productStrategy);
    }

    @Override
    public int whetherStrategyDelete(String id) {
        // Returns the raw count of referencing applications; any nonzero value means the id is in
        // use.
        return subProductMapper.countApply(id);
    }

    @Override
    public List<Map<String, Object>> queryAllStrategy() {
        // Returns the id and name of each live sub-product as a map, with no paging.
        return subProductMapper.selectAll();
    }
}
