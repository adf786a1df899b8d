package com.alveren.product.service;

import com.alveren.product.form.ProductForm;
import com.alveren.product.model.Product;
import com.github.pagehelper.PageInfo;

/**
 * 父产品业务方法接口层
 */
public interface ProductService {
    /**
     * 分页展现父产品列表
     * 
     * @param form
     * @return
     */
    public PageInfo<Product> queryProductByForm(ProductForm form);

    /**
     * 新增父产品
     * 
     * @param product
     */
    public void saveProduct(Product product);

    /**
     * 修改父产品
     * 
     * @param product
     */
    public void updateProduct(Product product);

    /**
     * 删除父产品
     * 
     * @param productId
     * @param operatorId
     */
    public void deleteProduct(String productId, String operatorId);

    /**
     * 判断产品是否被申请记录引用
     * 
     * @param productId
     * @return
     */
    public boolean beApplyed(String productId);

    /**
     * 根据id查询产品
     * 
     * @param productId
     * @return
     */
    Product getProductById(String productId);

    /**
     * 查询产品的详情， 包括关联实体
     * 
     * @param productId
     * @return
     */
    public Product getProductDetailById(String productId);

    /**
     * 上下架产品
     * 
     * @param productId
     * @param operatorId
     * @param status
     */
    public void modifyListingStatus(String productId, String operatorId, String status);
}
