/*
 * MyBatis mapper for the product table and its soft delete. Selects skip rows with del_flag 1, and
 * writes stamp update_date with NOW().
 */
package com.alveren.product.mapper;

import com.alveren.product.form.ProductForm;
import com.alveren.product.model.Product;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface ProductMapper {

    /**
     * Each filter applies only when its value is non-null and non-empty. productName is a
     * substring match, and the other two are exact.
     */
    @Select({"<script>SELECT * FROM product WHERE del_flag = 0",
            "<if test='productType != null and productType != \"\"'> AND product_type = #{productType}</if>",
            "<if test='numberString != null and numberString != \"\"'> AND number_string = #{numberString}</if>",
            "<if test='productName != null and productName != \"\"'> AND product_name LIKE CONCAT('%', #{productName}, '%')</if>",
            "</script>"})
    List<Product> selectByForm(ProductForm form);

    /**
     * MyBatis returns null for an unknown or soft-deleted id.
     */
    @Select("SELECT * FROM product WHERE id = #{id} AND del_flag = 0")
    Product selectById(String id);

    /**
     * update_date comes from the database clock; del_flag is not written.
     */
    @Insert("INSERT INTO product (id, product_name, number_string, product_type, status, update_by, update_date)"
            + " VALUES (#{id}, #{productName}, #{numberString}, #{productType}, #{status}, #{updateBy}, NOW())")
    void insert(Product product);

    /**
     * Leaves status untouched; updateStatus changes it separately.
     */
    @Update("UPDATE product SET product_name = #{productName}, number_string = #{numberString}, product_type = #{productType},"
            + " update_by = #{updateBy}, update_date = NOW() WHERE id = #{id}")
    void update(Product product);

    /**
     * Named parameters are required because the method takes several plain strings.
     */
    @Update("UPDATE product SET status = #{status}, update_by = #{operatorId}, update_date = NOW() WHERE id = #{id}")
    void updateStatus(@Param("id") String id, @Param("operatorId") String operatorId, @Param("status") String status);

    /**
     * Soft delete keeps the row, and every select in this mapper then hides it.
     */
    @Update("UPDATE product SET del_flag = 1, update_by = #{operatorId}, update_date = NOW() WHERE id = #{id}")
    void deleteLogic(@Param("id") String id, @Param("operatorId") String operatorId);

    /**
     * Counts loan applications that reference the product, whatever their state.
     */
    @Select("SELECT COUNT(*) FROM loan_apply WHERE product_id = #{productId}")
    int countApply(String productId);
}
