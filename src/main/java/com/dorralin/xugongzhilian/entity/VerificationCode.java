package com.dorralin.xugongzhilian.entity;

/**
 * 获取验证码/重置密码结果: only success and info (inherited) are read.
 */
public class VerificationCode extends ResponseModel {
}
