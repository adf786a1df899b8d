package com.alveren.base.form;

import java.io.Serializable;

/**
 * Stand-in for the maker's base library (not to be had): the base of paged query forms.
 */
public abstract class AbstractPageForm<T extends AbstractPageForm<T>> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageNum = 1;        // 页码

    private int pageSize = 10;      // 每页条数

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
