/*
 * Entity for a sub-product that belongs to a parent product, holding its name, number, apply-model
 * id, an amount range and a listing status. Every String setter trims its input and keeps null as
 * null, while the BigDecimal limits are stored unchanged. primaryKey hands back the id.
 */
package com.alveren.product.model;

import com.alveren.base.model.AbstractEntity;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This JAXB annotation lets instances be marshalled as a root XML element.
 */
@XmlRootElement
public class SubProduct extends AbstractEntity {

    private static final long serialVersionUID = 3165851013265600673L;

    private String            id;           // 主键

    private String            parentProductId;   // 父产品 id

    private String            name;              // 子产品名字

    private String            numberString;      // 子产品编号

    private String            applyModelId;     // 申请模型 id

    /**
     * Lower bound of the range, paired with limitEnd; nothing here checks the order of the two
     * bounds or whether they are null.
     */
    private BigDecimal        limitStart;        // 额度起始

    private BigDecimal        limitEnd;          // 额度结束

    private String            status;            // 上下架状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Trimming stores " abc " as "abc", and a value of only spaces becomes an empty string
        // rather than null.
        this.id = id == null ? null : id.trim();
    }

    public String getParentProductId() {
        return parentProductId;
    }

    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId == null ? null : parentProductId.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getNumberString() {
        return numberString;
    }

    public void setNumberString(String numberString) {
        this.numberString = numberString == null ? null : numberString.trim();
    }

    public String getApplyModelId() {
        return applyModelId;
    }

    public void setApplyModelId(String applyModelId) {
        this.applyModelId = applyModelId == null ? null : applyModelId.trim();
    }

    public BigDecimal getLimitStart() {
        return limitStart;
    }

    public void setLimitStart(BigDecimal limitStart) {
        this.limitStart = limitStart;
    }

    public BigDecimal getLimitEnd() {
        return limitEnd;
    }

    public void setLimitEnd(BigDecimal limitEnd) {
        this.limitEnd = limitEnd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }
    
    /**
     * Returns the same field as getId, so the key is the value already trimmed by setId.
     */
    public String primaryKey() {
        return id;
    }
}
