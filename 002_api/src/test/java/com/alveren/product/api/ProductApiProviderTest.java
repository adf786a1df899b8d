/*
 * Runs end-to-end tests of the product services over Dubbo. startProvider starts
 * ProductProvider.main on a daemon thread and waits until a real call through the
 * ProductApiProvider consumers succeeds. Each test instance has a random eight-character run tag
 * used in numbers, types and row ids, so repeated runs on one database don't mix up counts. sql
 * writes loan_apply and apply_model rows straight over JDBC to set up the cases the services read.
 * The tests cover paging, updates, listing status, logical deletes and delete guards for products,
 * sub-products and strategies.
 */
package com.alveren.product.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alveren.product.ProductProvider;
import com.alveren.product.form.ProductForm;
import com.alveren.product.form.ProductStrategyForm;
import com.alveren.product.model.ApplyModel;
import com.alveren.product.model.Product;
import com.alveren.product.model.SubProduct;
import com.alveren.product.service.ProductService;
import com.alveren.product.service.ProductStrategyService;
import com.alveren.product.service.ProductSubService;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.ResourceBundle;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * 在本 JVM 里启动产品服务提供者，经 ProductApiProvider（Dubbo、ZooKeeper）调用；需要 scripts/services.sh 启动的服务
 */
class ProductApiProviderTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own tag. A count such as
     * "total 2" then covers only that test's rows.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    @BeforeAll
    static void startProvider() throws InterruptedException {
        // main may block while the provider serves. A daemon thread lets the JVM exit when the
        // tests finish.
        Thread provider = new Thread(() -> {
            try {
                ProductProvider.main(new String[0]);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        provider.setDaemon(true);
        provider.start();
        //提供者的端口打开后再建消费者，免得两者争用同一个 Dubbo 应用
        int port = Integer.parseInt(ResourceBundle.getBundle("config/product").getString("product.port"));
        // Waits up to 61 tries, one second apart. A try counts only if the port accepts a
        // connection and queryList answers, so a provider that is up but not yet registered is
        // retried as a RuntimeException.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                ProductApiProvider.getApplyModelService().queryList();
                return;
            } catch (IOException | RuntimeException e) {
                if (i == 60) {
                    throw new IllegalStateException("产品服务提供者没有启动", e);
                }
                Thread.sleep(1000);
            }
        }
    }

    /**
     * Opens a new connection for each statement from the config/product settings and closes both
     * connection and statement afterwards.
     */
    private static void sql(String statement) throws Exception {
        ResourceBundle settings = ResourceBundle.getBundle("config/product");
        try (Connection connection = DriverManager.getConnection(settings.getString("product.jdbc.url"),
                settings.getString("product.jdbc.username"), settings.getString("product.jdbc.password"));
             Statement sql = connection.createStatement()) {
            sql.execute(statement);
        }
    }

    /**
     * saveProduct returns nothing, so the saved row, with its generated id, is read back by its
     * number. The type "T" + run groups this test's products.
     */
    private Product saveProduct(String numberString) {
        Product product = new Product();
        product.setProductName("消费贷 " + numberString);
        product.setNumberString(numberString);
        product.setProductType("T" + run);
        product.setStatus("0");
        ProductApiProvider.getProductService().saveProduct(product);
        ProductForm form = new ProductForm();
        form.setNumberString(numberString);
        return ProductApiProvider.getProductService().queryProductByForm(form).getList().get(0);
    }

    /**
     * Builds an unsaved sub-product with a 1000–50000 limit under the given parent.
     */
    private SubProduct subProduct(String parentProductId, String numberString) {
        SubProduct subProduct = new SubProduct();
        subProduct.setParentProductId(parentProductId);
        subProduct.setName("子产品 " + numberString);
        subProduct.setNumberString(numberString);
        subProduct.setLimitStart(new BigDecimal("1000.00"));
        subProduct.setLimitEnd(new BigDecimal("50000.00"));
        return subProduct;
    }

    /**
     * Two products with a page size of 1 give a total of 2 and one row. The name "消费贷 B…" contains
     * "B" + run, so that filter finds the second product.
     */
    @Test
    void productsArePagedUpdatedListedAndDeleted() throws Exception {
        ProductService service = ProductApiProvider.getProductService();
        Product first = saveProduct("A" + run);
        saveProduct("B" + run);
        ProductForm form = new ProductForm();
        form.setProductType("T" + run);
        form.setPageSize(1);
        PageInfo<Product> page = service.queryProductByForm(form);
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getList().size());
        form.setProductName("B" + run);
        assertEquals("B" + run, service.queryProductByForm(form).getList().get(0).getNumberString());

        first.setProductName("经营贷");
        first.setUpdateBy("op-1");
        service.updateProduct(first);
        assertEquals("经营贷", service.getProductById(first.getId()).getProductName());
        service.modifyListingStatus(first.getId(), "op-2", "1");
        Product listed = service.getProductById(first.getId());
        assertEquals("1", listed.getStatus());
        assertEquals("op-2", listed.getUpdateBy());

        ProductApiProvider.getProductSubService().addSubProduct(subProduct(first.getId(), "S" + run));
        assertEquals("S" + run, service.getProductDetailById(first.getId()).getSubProducts().get(0).getNumberString());

        // beApplyed turns true once a loan_apply row points at the product.
        assertFalse(service.beApplyed(first.getId()));
        sql("INSERT INTO loan_apply (id, product_id) VALUES ('" + run + "', '" + first.getId() + "')");
        assertTrue(service.beApplyed(first.getId()));

        // After the delete the product reads back as null, and with the name filter cleared only
        // the second product still counts.
        service.deleteProduct(first.getId(), "op-3");
        assertNull(service.getProductById(first.getId()));
        form.setProductName(null);
        assertEquals(1, service.queryProductByForm(form).getTotal());
    }

    @Test
    void subProductsAreAddedUpdatedAndDeleted() throws Exception {
        ProductSubService service = ProductApiProvider.getProductSubService();
        Product product = saveProduct("P" + run);
        service.addSubProduct(subProduct(product.getId(), "S1" + run));
        service.addSubProduct(subProduct(product.getId(), "S2" + run));
        List<SubProduct> subProducts = service.queryListByProductId(product.getId());
        assertEquals(2, subProducts.size());

        SubProduct subProduct = subProducts.get(0);
        subProduct.setLimitEnd(new BigDecimal("80000.00"));
        service.updateSubProduct(subProduct);
        // The new limit is read back through the strategy service by the same id.
        assertEquals(new BigDecimal("80000.00"), ProductApiProvider.getProductStrategyService()
                .queryProductStrategyInfo(subProduct.getId()).getLimitEnd());

        // judgeCanBeDel turns false once a loan_apply row points at the sub-product.
        assertTrue(service.judgeCanBeDel(subProduct.getId()));
        sql("INSERT INTO loan_apply (id, sub_product_id) VALUES ('" + run + "', '" + subProduct.getId() + "')");
        assertFalse(service.judgeCanBeDel(subProduct.getId()));

        // A logical delete, with the operator id, drops the sub-product from the list.
        service.deleteByIdLogic(subProducts.get(1).getId(), "op-1");
        assertEquals(1, service.queryListByProductId(product.getId()).size());
    }

    @Test
    void strategiesArePagedModifiedAndDeleted() throws Exception {
        ProductStrategyService service = ProductApiProvider.getProductStrategyService();
        Product product = saveProduct("Q" + run);
        service.ProductStrategyAdd(subProduct(product.getId(), "X1" + run));
        service.ProductStrategyAdd(subProduct(product.getId(), "X2" + run));
        ProductStrategyForm form = new ProductStrategyForm();
        form.setParentProductId(product.getId());
        assertEquals(2, service.queryProductStrategyByForm(form).getTotal());
        form.setNumberString("X1" + run);
        SubProduct strategy = service.queryProductStrategyByForm(form).getList().get(0);

        strategy.setStatus("1");
        strategy.setUpdateBy("op-1");
        service.ProductStrategyStatusModify(strategy);
        assertEquals("1", service.queryProductStrategyInfo(strategy.getId()).getStatus());
        strategy.setName("新名字");
        service.ProductStrategyModify(strategy);
        assertEquals("新名字", service.queryProductStrategyInfo(strategy.getId()).getName());

        // whetherStrategyDelete gives 0 while nothing refers to the strategy and 1 after a
        // loan_apply row does. queryAllStrategy rows are maps keyed by column, hence get("id").
        assertEquals(0, service.whetherStrategyDelete(strategy.getId()));
        sql("INSERT INTO loan_apply (id, sub_product_id) VALUES ('" + run + "', '" + strategy.getId() + "')");
        assertEquals(1, service.whetherStrategyDelete(strategy.getId()));
        assertTrue(service.queryAllStrategy().stream().anyMatch(row -> strategy.getId().equals(row.get("id"))));

        // After the delete the info reads null, and with the number filter cleared one strategy
        // remains.
        service.ProductStrategyDelete(strategy.getId(), "op-2");
        assertNull(service.queryProductStrategyInfo(strategy.getId()));
        form.setNumberString(null);
        assertEquals(1, service.queryProductStrategyByForm(form).getTotal());
    }

    @Test
    void applyModelsAreListed() throws Exception {
        // apply_model rows have no service to add them, so one is inserted directly under the run
        // tag.
        sql("INSERT INTO apply_model (id, name) VALUES ('" + run + "', '申请模型 " + run + "')");
        List<String> names = ProductApiProvider.getApplyModelService().queryList().stream()
                .map(ApplyModel::getName).collect(Collectors.toList());
        assertTrue(names.contains("申请模型 " + run));
    }
}
