/*
 * Product service over ProductMapper. Queries are paged with PageHelper, and a missing id is
 * generated on insert. Detail lookups attach the product's sub-products through ProductSubService.
 * Deletion is the mapper's soft delete.
 */
package com.alveren.product.service.impl;

import com.alveren.product.form.ProductForm;
import com.alveren.product.mapper.ProductMapper;
import com.alveren.product.model.Product;
import com.alveren.product.service.ProductService;
import com.alveren.product.service.ProductSubService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductServiceImpl implements ProductService {

    @Autowired
    private ProductMapper productMapper;

    @Autowired
    private ProductSubService productSubService;

    @Override
    public PageInfo<Product> queryProductByForm(ProductForm form) {
        // PageHelper pages only the next query on this thread, so startPage must come immediately
        // before the mapper call.
        PageHelper.startPage(form.getPageNum(), form.getPageSize());
        return new PageInfo<>(productMapper.selectByForm(form));
    }

    @Override
    public void saveProduct(Product product) {
        // An id is generated only when absent: a random UUID with its dashes removed, giving 32
        // hex characters.
        if (product.getId() == null) {
            product.setId(UUID.randomUUID().toString().replace("-", ""));
        }
        productMapper.insert(product);
    }

    @Override
    public void updateProduct(Product product) {
        productMapper.update(product);
    }

    @Override
    public void deleteProduct(String productId, String operatorId) {
        // Soft delete, which does not check beApplyed first; callers must make that check
        // themselves.
        productMapper.deleteLogic(productId, operatorId);
    }

    @Override
    public boolean beApplyed(String productId) {
        // True when at least one loan application references the product.
        return productMapper.countApply(productId) > 0;
    }

    @Override
    public Product getProductById(String productId) {
        return productMapper.selectById(productId);
    }

    @Override
    public Product getProductDetailById(String productId) {
        Product product = productMapper.selectById(productId);
        if (product != null) {
            // Sub-products are attached only when the product exists, so an unknown id still
            // returns null.
            product.setSubProducts(productSubService.queryListByProductId(productId));
        }
        return product;
    }

    @Override
    public void modifyListingStatus(String productId, String operatorId, String status) {
        productMapper.updateStatus(productId, operatorId, status);
    }
}
