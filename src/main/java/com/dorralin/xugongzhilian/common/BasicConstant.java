/*
 * Shared constants for the app: string keys for the main-screen sections, Chinese display texts
 * for deal states, numeric codes for uploaded document types and user roles, pricing-basis codes,
 * and date and number format patterns with a fixed time zone and locale. Every field in an
 * interface is implicitly public, static and final, so a class that implements BasicConstant can
 * use these names without qualification. Nothing here holds mutable state.
 */
package com.dorralin.xugongzhilian.common;

import java.util.Locale;
import java.util.TimeZone;

/************************************************************
 * 基础常量
 ***********************************************************/
public interface BasicConstant {

    /**************************************************
     * 主页Fragment常量
     **************************************************/
    public static final String SETTLEINFO = "settleinfo";       // 已成交
    /**
     * The section keys are all distinct, so any one can pick a section without ambiguity.
     */
    public static final String CARGOINFO = "cargoinfo";         // 货源
    public static final String CARSOURCEINFO = "carsourceinfo"; // 车源
    public static final String ORDERSINFO = "ordersinfo";       // 订单
    public static final String USERCENTER = "usercenter";       // 个人中心

    /**************************************************
     * 成交状态 name
     **************************************************/
    public static final String DELIVERY = "已交付";
    /**
     * These are display texts, not codes, so comparing them against stored data depends on exact
     * character-for-character equality.
     */
    public static final String PICK_UP_GOODS = "已提货"; // 已提货
    public static final String SEND_CAR = "已发车";      // 已发车
    public static final String MAKE_DEAL = "已成交，未提货";  // 已成交，未提货
    public static final String UNSETTLED = "未成交";        // 未成交
    public static final String OUT_OF_DATE = "已过期"; // 已过期

    /**************************************************
     * 关于我们―图片名
     **************************************************/
    public static final String ABOUT_US = "About_us";


    /**************************************************
     * 校验不通过――用于 Assert 异常信息的输出
     **************************************************/
    public static final String ASSERT_EXPRESSION = "[Assertion failed] - {0}";

    /**************************************************
     * 注册――身份证
     **************************************************/
    public static final int ID_CARD_FACE = 1; // 身份证-正面
    public static final int ID_CARD_SIDE = 2; // 身份证-反面


    /**************************************************
     * 驾驶证、行驶证、营业执照、道路运输许可证、从业许可证
     **************************************************/
    public static final int DRIVER_CARD = 3;            // 驾驶证
    /**
     * The document-type codes run 1 to 5, then jump to 10.
     */
    public static final int VEHICLE_LICENSE = 4;        // 行驶证
    public static final int OPERATION_CERTIFICATE = 5;
    public static final int ROAD_TRANSPORT_PERMITS = 10; // 道路运输许可证

    /**************************************************
     * 用户角色
     **************************************************/
    public static final int ADMINISTRATOR = 1;  // 平台管理员
    public static final int SERVICEMAN = 2;     // 后台管理员
    public static final int SYSTEM_INTERNAL_USER = 3;   // 系统内部人员
    public static final int PERSONALSHIPPER = 4;    // 个人货主
    public static final int ENTERPRISESHIPPER = 5;      // 企业货主
    public static final int BUSINESS_LICENSE = 6;       // 营业执照
    public static final int ENTERPRISEOWNER = 7;        // 企业业主
    public static final int PERSONALOWNER = 6;          // 个人业主
    public static final int DRIVER = 9;                 // 司机 （管理员）


    /**************************************************
     * 按重量、体积、车型
     **************************************************/
    public static final int ACCORDING_WEIGHT = 1;
    public static final int ACCORDING_VOLUME = 2;
    public static final int ACCORDING_CAR = 3;



    /**************************************************
     * 常用时间格式
     **************************************************/
    public static final String DEF_DATE_FORMAT = "yyyy-MM-dd";
    public static final String DEF_FORMAT = "yyyy年MM月dd日 HH:mm:ss";
    public static final String DEF_TIME_FORMAT = "HH:mm:ss";
    public static final String DEF_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * With SimpleDateFormat a single S prints milliseconds with no zero padding, so the result
     * varies from 15 to 17 characters: 5 ms adds "5", 123 ms adds "123".
     */
    public static final String DEF_RANDOM_DATE = "yyyyMMddHHmmssS";

    /**************************************************
     * 时区
     **************************************************/
    public static final TimeZone DEF_TIMEZONE = TimeZone.getDefault();

    /**************************************************
     * 地区
     **************************************************/
    public static final Locale DEF_LOCALE = new Locale("zh", "CN");

    /**************************************************
     * 默认数字格式
     **************************************************/
    public static final String DEF_PRICE_FORMAT = "0.00";
    /**
     * 货币格式
     */
    public static final String DEF_MONEY_FORMAT = "#,##0.00;-#,##0.00";
    /**
     * 数字格式
     */
    public static final String DEF_NUMBER_FORMAT = "#,##,###,####.##";
    /**
     * 算术格式
     */
    public static final String DEF_ARITH_FORMAT = "#.####";

}
