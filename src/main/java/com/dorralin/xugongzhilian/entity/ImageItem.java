/*
 * Holds three Gson-mapped strings for one item, with a toString that prints all three, showing
 * null for any unset field.
 */
package com.dorralin.xugongzhilian.entity;

import com.google.gson.annotations.SerializedName;

public class ImageItem {

    @SerializedName("imgUrl")
    public String imgUrl;//图片地址
    @SerializedName("imgIncUrl")
    public String imgIncUrl;
    @SerializedName("imgId")
    public String imgId;

    @Override
    public String toString() {
        return "ImageItem [imgUrl=" + imgUrl + ", imgIncUrl=" + imgIncUrl + ", imgId=" + imgId + "]";
    }
}
