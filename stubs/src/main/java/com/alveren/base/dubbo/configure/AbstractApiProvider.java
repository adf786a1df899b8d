package com.alveren.base.dubbo.configure;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.env.MapPropertySource;

/**
 * Stand-in for the maker's base library (not to be had): the base of a module's API provider. On first
 * use it builds the Dubbo consumer context from location(), naming the application appName() and the
 * registry register() through the placeholders ${consumer.application} and ${consumer.registry}.
 */
public abstract class AbstractApiProvider {

    /** 消费者配置 dubbo-consumer.properties */
    protected static final ResourceBundle dubboConsumer = ResourceBundle.getBundle("dubbo-consumer");

    private ClassPathXmlApplicationContext context;

    protected abstract String register();

    protected abstract String location();

    protected abstract String appName();

    protected synchronized <T> T getBean(Class<T> type) {
        if (context == null) {
            ClassPathXmlApplicationContext consumer = new ClassPathXmlApplicationContext(new String[] {location()}, false);
            Map<String, Object> names = new HashMap<>();
            names.put("consumer.application", appName());
            names.put("consumer.registry", register());
            consumer.getEnvironment().getPropertySources().addFirst(new MapPropertySource("consumer", names));
            consumer.refresh();
            context = consumer;
        }
        return context.getBean(type);
    }
}
