package com.alveren.product.service;

import com.alveren.product.form.ProductStrategyForm;
import com.alveren.product.model.SubProduct;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * 子产品业务接口
 */
public interface ProductStrategyService {
    
    /**
     * 查询面板列表信息
     * @param productStrategyForm
     * @return
     */
    public PageInfo<SubProduct> queryProductStrategyByForm(ProductStrategyForm productStrategyForm);

    /**
     * 查询面板子产品信息
     * @param strategyId
     * @return 
     */
    public SubProduct queryProductStrategyInfo(String strategyId);

    /**
     * 子产品上下架状态修改
     * @param productStrategy
     */
    public void ProductStrategyStatusModify(SubProduct productStrategy);

    /**
     * 子产品信息修改
     * @param productStrategy
     */
    public void ProductStrategyModify(SubProduct productStrategy);
    
    /**
     * 子产品数据删除(根据子产品id进行数据的假删除,将子产品的deleted状态变为true)
     * @param id
     * @param operatorId
     */
    public void ProductStrategyDelete(String id, String operatorId);
    /**
     * 新增子产品
     * @param productStrategy
     */
    public void ProductStrategyAdd(SubProduct productStrategy);
    /**
     * 判断能否删除子产品，即判断是否有申请记录使用
     * @param id
     * @return
     */
    public int whetherStrategyDelete(String id);
    
    /**
     * 查询所有的子产品
     * @return
     */
    public List<Map<String, Object>> queryAllStrategy();
}
