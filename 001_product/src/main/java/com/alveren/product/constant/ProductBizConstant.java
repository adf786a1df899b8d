/*
 * Groups cache-key prefixes, each built once at class load by joining an app name, a module tag
 * and an entity tag, so PRODUCT_ENTITY ends with "-product-product-".
 */
package com.alveren.product.constant;

public class ProductBizConstant {
    
    /**
     * 缓存key
     *
     */
    public final static class RedisKey {
        
        private final static String APP_NAME = "alveren";
        private final static String MODULE_1 = "-product";
        public final static String PRODUCT_ENTITY = APP_NAME + MODULE_1 + "-product-";
        public final static String PRODUCTSTRATEGY_ENTITY = APP_NAME + MODULE_1 + "-productstrategy-";
        
    }
    
}
