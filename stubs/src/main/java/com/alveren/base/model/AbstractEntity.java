package com.alveren.base.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the maker's base library (not to be had): the entity base class, with the members this project uses.
 */
public abstract class AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean delFlag = false;    // 逻辑删除标记

    private String updateBy;            // 修改人

    private Date updateDate;            // 修改时间

    public abstract String primaryKey();

    public Boolean getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
