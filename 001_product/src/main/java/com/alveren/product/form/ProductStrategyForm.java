package com.alveren.product.form;

import com.alveren.base.form.AbstractPageForm;

import javax.ws.rs.QueryParam;

public class ProductStrategyForm extends AbstractPageForm<ProductStrategyForm> {

    private static final long serialVersionUID = -3391820578830512367L;

    /**
     * 父产品id
     */
    @QueryParam(value = "parentProductId")
    private String parentProductId;

    /**
     * 子产品名称
     */
    @QueryParam(value = "name")
    private String name;

    /**
     * 子产品编号
     */
    @QueryParam(value = "numberString")
    private String numberString;

    /**
     * @return getParentProductId
     */
    public String getParentProductId() {
        return parentProductId;
    }

    /**
     * @return getName
     */
    public String getName() {
        return name;
    }

    /**
     * @return getNumberString
     */
    public String getNumberString() {
        return numberString;
    }

    /**
     * @param parentProductId the parentProductId to set
     */
    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param numberString the numberString to set
     */
    public void setNumberString(String numberString) {
        this.numberString = numberString;
    }
}
