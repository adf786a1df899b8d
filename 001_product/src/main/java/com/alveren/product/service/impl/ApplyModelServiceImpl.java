/*
 * Returns every apply model straight from the mapper, with no paging or filtering. The mapper is
 * field-injected by Spring.
 */
package com.alveren.product.service.impl;

import com.alveren.product.mapper.ApplyModelMapper;
import com.alveren.product.model.ApplyModel;
import com.alveren.product.service.ApplyModelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ApplyModelServiceImpl implements ApplyModelService {

    @Autowired
    private ApplyModelMapper applyModelMapper;

    @Override
    public List<ApplyModel> queryList() {
        return applyModelMapper.selectAll();
    }
}
