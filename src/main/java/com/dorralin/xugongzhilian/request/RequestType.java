package com.dorralin.xugongzhilian.request;

/**
 * Form requests put their fields in mParams; Json requests in this package override getJSONParams
 * instead.
 */
public enum  RequestType {
    //post表单请求
    Form,
    //post json请求
    Json

}
