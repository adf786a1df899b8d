package com.alveren.base.utils;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Stand-in for the maker's base library (not to be had): day-level date helpers on joda-time.
 */
public class DateTimeUtil {

    /** 该日的零点 */
    public static DateTime format(Date date) {
        return new DateTime(date).withTimeAtStartOfDay();
    }

    /** 按日比较：a 在 b 之前为负，同日为 0，之后为正 */
    public static int compareDay(DateTime a, DateTime b) {
        return a.toLocalDate().compareTo(b.toLocalDate());
    }

    /** from 到 to 的整天数 */
    public static int day(DateTime from, DateTime to) {
        return Days.daysBetween(from.toLocalDate(), to.toLocalDate()).getDays();
    }
}
