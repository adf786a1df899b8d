package com.alveren.product.form;

import com.alveren.base.form.AbstractPageForm;

import javax.ws.rs.QueryParam;

/**
 * Query form for paging products. JAX-RS fills each field from the query parameter of the same
 * name, and the field stays null when that parameter is absent.
 */
public class ProductForm extends AbstractPageForm<ProductForm> {

    /**
     * Keep this value fixed, since changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 746577075614766074L;

    /**
     * 产品类型
     */
    @QueryParam(value = "productType")
    private String productType;

    /**
     * 产品编号
     */
    @QueryParam(value = "numberString")
    private String numberString;

    /**
     * 产品名称
     */
    @QueryParam(value = "productName")
    private String productName;

    /**
     * @return the serialversionuid
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * @return getProductType
     */
    public String getProductType() {
        return productType;
    }

    /**
     * @return getNumberString
     */
    public String getNumberString() {
        return numberString;
    }

    /**
     * @return getProductName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productType the productType to set
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * @param numberString the numberString to set
     */
    public void setNumberString(String numberString) {
        this.numberString = numberString;
    }

    /**
     * @param productName the productName to set
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }
}
