package com.alveren.product.service;

import com.alveren.product.model.SubProduct;

import java.util.List;

/**
 * 子产品业务层
 */
public interface ProductSubService {
    /**
     * 根据父产品查询子产品
     * 
     * @param parentSubProductId
     * @return
     */
    public List<SubProduct> queryListByProductId(String parentSubProductId);

    /**
     * 新增子产品
     * 
     * @param subProduct
     */
    public void addSubProduct(SubProduct subProduct);

    /**
     * 修改子产品
     * 
     * @param subProduct
     */
    public void updateSubProduct(SubProduct subProduct);

    /**
     * 删除子产品
     * 
     * @param subProductId
     * @param operatorId
     */
    public void deleteByIdLogic(String subProductId, String operatorId);
    
    /**
     * 判断是否能删除子产品，即判断是否有申请记录使用，而不能删除
     * @param subProductId
     * @return
     */
    public boolean judgeCanBeDel(String subProductId);
}
