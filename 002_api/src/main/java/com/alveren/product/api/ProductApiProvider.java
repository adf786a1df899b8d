/*
 * Returns product service beans through static getters that share one lazily created instance,
 * whose overridden hooks give the base provider its registry address, bean file location and
 * application name.
 */
package com.alveren.product.api;

import com.alveren.base.dubbo.configure.AbstractApiProvider;
import com.alveren.product.service.ApplyModelService;
import com.alveren.product.service.ProductService;
import com.alveren.product.service.ProductStrategyService;
import com.alveren.product.service.ProductSubService;

public class ProductApiProvider extends AbstractApiProvider {
    /**
     * Private so that only the holder below creates an instance.
     */
    private ProductApiProvider() {

    }

    /**
     * The JVM initialises this holder, and so the instance, on the first getInstance call, and
     * class initialisation is thread-safe.
     */
    private static class ProductApiProviderHolder {
        private static final ProductApiProvider singleton = new ProductApiProvider();
    }

    static ProductApiProvider getInstance() {
        return ProductApiProviderHolder.singleton;
    }

    public static ProductService getProductService() {
        return getInstance().getBean(ProductService.class);
    }

    public static ApplyModelService getApplyModelService() {
        return getInstance().getBean(ApplyModelService.class);
    }

    public static ProductSubService getProductSubService() {
        return getInstance().getBean(ProductSubService.class);
    }

    public static ProductStrategyService getProductStrategyService() {
        return getInstance().getBean(ProductStrategyService.class);
    }

    @Override
    protected String register() {
        // The address is looked up under key product.dubbo.
        return dubboConsumer.getString("product.dubbo");
    }

    @Override
    protected String location() {
        // The classpath*: prefix searches every classpath root.
        return "classpath*:config/dubbo-product-consumer-beans.xml";
    }

    @Override
    protected String appName() {
        return "product-dubbo-consumer";
    }
}
