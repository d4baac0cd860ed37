/*
 * Builds a paged driver query sent to QUERY_CAR_ALL_OC, with three int filters, driverStatus,
 * status and carAlloc, alongside limit and page.
 */
package com.dorralin.xugongzhilian.request;

import android.content.Context;

import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;

public class GetDriverInfoByConditionRequest extends OkGoRequest {

    /**
     * limit comes before page here, the reverse of the other paged requests, so swapping the two
     * arguments silently changes the page size.
     */
    public GetDriverInfoByConditionRequest(Context context, int limit, int page, int driverStatus, int status, int carAlloc) {
        super(context);
        mParams.put("limit", limit);
        mParams.put("page", page);
        mParams.put("driverStatus", driverStatus);
        mParams.put("status", status);
        mParams.put("carAlloc", carAlloc);
    }

    @Override
    public String getUrl() {
        return HttpConstant.QUERY_CAR_ALL_OC;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.Form;
    }
}
