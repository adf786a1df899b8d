/*
 * Boots the Dubbo product provider from a Spring XML context and keeps the process running.
 */
package com.alveren.product;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 产品服务提供者：加载 Spring 配置，经 Dubbo 提供产品服务，直到进程结束
 */
public class ProductProvider {

    public static void main(String[] args) throws InterruptedException {
        new ClassPathXmlApplicationContext("classpath:config/dubbo-product-provider-beans.xml").registerShutdownHook();
        // Joining its own thread never returns, so main blocks until the JVM is stopped.
        Thread.currentThread().join();
    }
}
