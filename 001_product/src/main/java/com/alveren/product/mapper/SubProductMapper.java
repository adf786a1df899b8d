/*
 * MyBatis mapper for sub_product rows with soft delete. Selects skip rows with del_flag 1, and
 * writes stamp update_date with NOW().
 */
package com.alveren.product.mapper;

import com.alveren.product.form.ProductStrategyForm;
import com.alveren.product.model.SubProduct;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface SubProductMapper {

    /**
     * Filters apply only when non-null and non-empty. name is a substring match, while parent id
     * and number match exactly.
     */
    @Select({"<script>SELECT * FROM sub_product WHERE del_flag = 0",
            "<if test='parentProductId != null and parentProductId != \"\"'> AND parent_product_id = #{parentProductId}</if>",
            "<if test='name != null and name != \"\"'> AND name LIKE CONCAT('%', #{name}, '%')</if>",
            "<if test='numberString != null and numberString != \"\"'> AND number_string = #{numberString}</if>",
            "</script>"})
    List<SubProduct> selectByForm(ProductStrategyForm form);

    /**
     * Returns null for an unknown or soft-deleted id.
     */
    @Select("SELECT * FROM sub_product WHERE id = #{id} AND del_flag = 0")
    SubProduct selectById(String id);

    /**
     * Each map holds the id and name columns of one live row, with no paging.
     */
    @Select("SELECT id, name FROM sub_product WHERE del_flag = 0")
    List<Map<String, Object>> selectAll();

    /**
     * update_date comes from the database clock; del_flag is not written.
     */
    @Insert("INSERT INTO sub_product (id, parent_product_id, name, number_string, apply_model_id, limit_start, limit_end, status, update_by, update_date)"
            + " VALUES (#{id}, #{parentProductId}, #{name}, #{numberString}, #{applyModelId}, #{limitStart}, #{limitEnd}, #{status}, #{updateBy}, NOW())")
    void insert(SubProduct subProduct);

    /**
     * Rewrites every editable column, including the limits and apply model, but leaves status
     * alone.
     */
    @Update("UPDATE sub_product SET parent_product_id = #{parentProductId}, name = #{name}, number_string = #{numberString},"
            + " apply_model_id = #{applyModelId}, limit_start = #{limitStart}, limit_end = #{limitEnd},"
            + " update_by = #{updateBy}, update_date = NOW() WHERE id = #{id}")
    void update(SubProduct subProduct);

    /**
     * Takes status and updateBy from the entity, unlike ProductMapper's version with separate
     * parameters.
     */
    @Update("UPDATE sub_product SET status = #{status}, update_by = #{updateBy}, update_date = NOW() WHERE id = #{id}")
    void updateStatus(SubProduct subProduct);

    /**
     * Soft delete: the row stays, but the selects above no longer return it.
     */
    @Update("UPDATE sub_product SET del_flag = 1, update_by = #{operatorId}, update_date = NOW() WHERE id = #{id}")
    void deleteLogic(@Param("id") String id, @Param("operatorId") String operatorId);

    /**
     * Counts loan applications that reference this sub-product id.
     */
    @Select("SELECT COUNT(*) FROM loan_apply WHERE sub_product_id = #{subProductId}")
    int countApply(String subProductId);
}
