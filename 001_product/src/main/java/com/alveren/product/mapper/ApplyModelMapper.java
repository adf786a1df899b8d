/*
 * MyBatis mapper listing every apply model's id and name, with no filter.
 */
package com.alveren.product.mapper;

import com.alveren.product.model.ApplyModel;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface ApplyModelMapper {

    @Select("SELECT id, name FROM apply_model")
    List<ApplyModel> selectAll();
}
