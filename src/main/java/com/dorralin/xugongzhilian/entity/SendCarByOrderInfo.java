package com.dorralin.xugongzhilian.entity;

/**
 * 派车/签收/取消运单结果: only success and info (inherited) are read.
 */
public class SendCarByOrderInfo extends ResponseModel {
}
