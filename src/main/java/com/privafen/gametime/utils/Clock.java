/*
 * Supplies Calendar instances through a singleton created on first use. Callers get a clone of the
 * protected calendar field when it is set, and the current time otherwise.
 */
package com.privafen.gametime.utils;

import java.util.Calendar;

public class Clock {

    private static Clock instance;

    protected Calendar calendar;

    protected static Clock getInstance() {
        if (instance == null) {
            instance = new Clock();
        }
        return instance;
    }

    private Calendar _calendarInstance() {
        if (calendar != null) {
            // Cloning keeps callers from changing the shared calendar.
            return (Calendar) calendar.clone();
        } else {
            return Calendar.getInstance();
        }
    }


    public static Calendar getCalendarInstance() {
        return getInstance()._calendarInstance();
    }
}
