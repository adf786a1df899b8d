package com.alveren.product.service;

import com.alveren.product.model.ApplyModel;

import java.util.List;

/**
 * 申请模型业务接口
 */
public interface ApplyModelService {
    /**
     * 查询申请模型列表
     * 
     * @return
     */
    List<ApplyModel> queryList();
}
