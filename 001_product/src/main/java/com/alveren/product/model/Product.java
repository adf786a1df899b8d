/*
 * Product entity read and written by ProductMapper. Setters trim strings and keep null as null.
 * subProducts is not part of the mapper's insert or update; the service fills it for detail views.
 */
package com.alveren.product.model;

import com.alveren.base.model.AbstractEntity;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Product extends AbstractEntity {

    private static final long serialVersionUID = -2474521873302318571L;

    private String            id;           // 主键

    private String            productName;       // 产品名称

    private String            numberString;      // 产品编号

    private String            productType;       // 产品类型

    /**
     * Written only through the mapper's insert and updateStatus, not by update.
     */
    private String            status;            // 上下架状态

    /**
     * Filled by ProductServiceImpl.getProductDetailById. It stays null after a plain selectById.
     */
    private List<SubProduct>  subProducts;       // 子产品

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Trimmed, so an id with surrounding spaces is stored and looked up without them.
        this.id = id == null ? null : id.trim();
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName == null ? null : productName.trim();
    }

    public String getNumberString() {
        return numberString;
    }

    public void setNumberString(String numberString) {
        this.numberString = numberString == null ? null : numberString.trim();
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType == null ? null : productType.trim();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }

    public List<SubProduct> getSubProducts() {
        return subProducts;
    }

    public void setSubProducts(List<SubProduct> subProducts) {
        this.subProducts = subProducts;
    }

    /**
     * Returns the trimmed id set through setId.
     */
    public String primaryKey() {
        return id;
    }
}
