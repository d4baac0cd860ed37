package com.dorralin.xugongzhilian.entity;

/**
 * 注册结果: only success and info (inherited) are read.
 */
public class RegisterInfo extends ResponseModel {
}
