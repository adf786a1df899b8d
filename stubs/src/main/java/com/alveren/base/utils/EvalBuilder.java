/*
 * Replaces each #{name} with a made-up variable v0, v1, … bound to its BigDecimal value and hands
 * the arithmetic to EvalEx. evalUp rounds the result up to two decimals.
 */
package com.alveren.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.parser.ParseException;

/**
 * Stand-in for the maker's base library (not to be had): evaluates an arithmetic expression whose
 * variables are written #{name}, handing the arithmetic on to EvalEx.
 */
public class EvalBuilder {

    private static final ExpressionConfiguration CONFIGURATION = ExpressionConfiguration.builder()
            .stripTrailingZeros(false).build();

    private final String expression;

    private final Map<String, BigDecimal> values = new LinkedHashMap<>();

    public EvalBuilder(String expression) {
        this.expression = expression;
    }

    public EvalBuilder put(String name, Number value) {
        values.put(name, new BigDecimal(value.toString()));
        return this;
    }

    public BigDecimal eval() {
        String text = expression;
        Map<String, Object> variables = new HashMap<>();
        for (Map.Entry<String, BigDecimal> entry : values.entrySet()) {
            String variable = "v" + variables.size();
            text = text.replace("#{" + entry.getKey() + "}", variable);
            variables.put(variable, entry.getValue());
        }
        try {
            return new Expression(text, CONFIGURATION).withValues(variables).evaluate().getNumberValue();
        } catch (EvaluationException | ParseException e) {
            throw new IllegalArgumentException("不能计算表达式: " + text, e);
        }
    }

    public BigDecimal evalUp() {
        return eval().setScale(2, RoundingMode.UP);
    }
}
