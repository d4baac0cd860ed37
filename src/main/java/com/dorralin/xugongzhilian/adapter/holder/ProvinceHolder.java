/*
 * Has no constructor lookup; whoever creates it must assign spinner_text before use.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.widget.TextView;

/**
 * 视图复用
 */
public class ProvinceHolder {
    public TextView spinner_text;
}
