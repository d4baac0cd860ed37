package com.dorralin.xugongzhilian.utils;

/**
 * 字符串工具.
 */
public class StringUtils {

    /**
     * True for null and for "". Callers trim first where spaces should count as empty.
     */
    public static boolean isEmptyOrNull(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1. False for null and "".
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        return phoneNumber != null && phoneNumber.matches("^1\\d{10}$");
    }
}
