package com.dorralin.xugongzhilian.request;

import com.dorralin.xugongzhilian.utils.AppUtil;

/**
 * 网络请求常量
 */

public interface HttpConstant {

    /**
     * 请求基地址
     */
    String JGBASE_URL = AppUtil.getBaseURL();

    /** 注册 */
    String REGISTER = JGBASE_URL + "user/register.shtml";
    /** 获取注册验证码 */
    String GETREGCODE = JGBASE_URL + "getregcode.shtml";
    /** 获取验证码 */
    String GETCODE = JGBASE_URL + "getcode.shtml";
    /** 重置密码 参数: phone, code, pwd */
    String RESETPWD = JGBASE_URL + "resetpwd.shtml";
    /** 登录 */
    String APPLOGIN = JGBASE_URL + "applogin.shtml";
    /** 注销 */
    String USER_LOGOUT = JGBASE_URL + "applogout.shtml";
    /** 获取抢单货源列表 参数: page, limit, tradeMode */
    String APP_BIDDER_CARGO_LIST = JGBASE_URL + "appcargo/appBidderCargoList.shtml";
    /** 司机获取抢单详情 参数: cgId 货源id */
    String APP_GRAB_ORDER = JGBASE_URL + "appcargo/appgraporder.shtml";
    /** 确认发车 */
    String APPDEPARTCARHANDS = JGBASE_URL + "apporder/appdepartCarHands.shtml";
    /** APP投标接口 参数: cgId 货源id, userQuote: 用户报价 */
    String APP_BIDDING_CARGO = JGBASE_URL + "appcargo/appbiddingcargo.shtml";
    /** APP查询货源投标的基本信息 参数: cgid 货源id */
    String APP_CARGO_BID_INFO = JGBASE_URL + "appcargo/getbidinfo.shtml";
    /** 获取车源列表 参数: page, limit, paramval */
    String CAR_SOURCE_LIST = JGBASE_URL + "appcar/appquery.shtml";
    /** 通过过滤条件查询车辆信息 参数: page, limit, checkStatus, carStatus */
    String APP_GET_CARINFO_BASE_BY_CONDITION = JGBASE_URL + "appcar/appgetcarinfobasebycondition.shtml";
    /** 查询订单信息 */
    String APP_QUERY_ORDER_INFO = JGBASE_URL + "apporder/appqueryorderinfo.shtml";
    /** APP配车 */
    String APP_SEND_CAR_BY_ORDER = JGBASE_URL + "apporder/appSendCarByOrder.shtml";
    /** 根据订单Id 获取车辆和司机配车信息 */
    String SEND_PERSONS = JGBASE_URL + "order/sendPersons.shtml";
    /** 获取司机列表信息 参数: limit, page, driverStatus, status, carAlloc */
    String QUERY_CAR_ALL_OC = JGBASE_URL + "driver/queryCarAlloc.shtml";
    /** 取消运单 */
    String APP_CANCEL_WAYBILL = JGBASE_URL + "apporder/appCancelWaybill.shtml";
    /** 货主 确认收货 参数: relPk, orderCode, orderId */
    String APP_SIGN_FOR_WAYBILL_CAR = JGBASE_URL + "apporder/appSignFroWayBillCar.shtml";
    /** 个人员工-货主确认收货 */
    String APP_SIGN_FOR_WAYBILL_PER = JGBASE_URL + "apporder/appSignFroWayBillPer.shtml";
    /** 获取运单状态跟踪 参数: orderId */
    String APP_GET_ORDER_STATUS_TRACKING = JGBASE_URL + "apporder/appGetOrderStatusTracking.shtml";
    /** 查询订单投入的车辆 */
    String QUERY_WAYBILL_SEND_CAR_INFO_BY_ORDERID = JGBASE_URL + "apporder/appQueryWaybillSendCarInfoByOrderIdApp.shtml";
    /** 获取车队对应的结算单信息 */
    String QUERY_SETTLE_INFO = JGBASE_URL + "appsettle/querySettleInfo.shtml";
    /** 获取用户信息 */
    String UINFO = JGBASE_URL + "user/uinfo.shtml";
    /** 获取用户资质图片 */
    String USER_APTITUDE_IMAGES = JGBASE_URL + "user/uimgs.shtml";
    /** 上传用户资质图片 参数: imgtype 图片类型, file: 图片文件 */
    String USER_APTITUDE_UPLOAD = JGBASE_URL + "user/imgupload.shtml";
    /** 用户资质图片删除 */
    String USER_APTITUDE_DELETE = JGBASE_URL + "image/delimg.shtml";
    /** 图片上传 */
    String IMAGE_UPLOAD = JGBASE_URL + "image/upload.shtml";
    /** 获取货源列表 */
    String APP_GET_CARGO_LIST = JGBASE_URL + "appcargo/appgetcargolist.shtml";
    /** 货主运单发布 */
    String APP_ADD_CARGO_INFO = JGBASE_URL + "appcargo/appaddcargoinfo.shtml";
    /** 更新处理状态 */
    String UPDATE_DEAL_FLAG = JGBASE_URL + "promptmsg/updateDealFlag.shtml";
    /** 地址订阅列表 */
    String SUBLIST = JGBASE_URL + "usub/sublist.shtml";
    /** 添加订阅信息 参数: fProv,fCity,fCounty,tProv,tCity,tCounty */
    String ADDSUB = JGBASE_URL + "usub/addsub.shtml";
    /** 删除订阅信息 参数: scribeId 当前订阅信息id */
    String DELSUB = JGBASE_URL + "usub/delsub.shtml";
    /** 我的提醒列表 参数: page, limit */
    String MY_REMINDER_LIST = JGBASE_URL + "promptmsg/getpromptmsg.shtml";
    /** 处理状态更新 */
    String MY_REMINDER_UPDATE = JGBASE_URL + "promptmsg/updateDealFlag.shtml";
    /** 密码重置 参数: oldpass 原密码, newpass 新密码 */
    String MY_PASSWORD_RESET = JGBASE_URL + "user/changepwd.shtml";

    /**
     * Every URL here is built once, when the interface is first initialised. Interface fields are
     * implicitly static final, so a base URL that AppUtil returns later never reaches these
     * strings. Each path is appended directly to JGBASE_URL, so the base must end with a slash.
     * For example, a base lacking it would fuse "updevice.shtml" onto its last segment.
     * MY_REMINDER_UPDATE and UPDATE_DEAL_FLAG point to the same path.
     */
    String UPLOAD_DEVICE_TOKEN = JGBASE_URL + "updevice.shtml";

    /** 上传轨迹 */
    String UPLOAD_TRACK = JGBASE_URL + "apporder/addTrackByAppId.shtml";

    /** 默认每页数量  */
    int NUMBER_PER_PAGE  =  10;
}
