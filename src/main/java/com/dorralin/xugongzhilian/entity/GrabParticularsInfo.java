package com.dorralin.xugongzhilian.entity;

/**
 * 抢单/竞价结果: only success and info (inherited) are read.
 */
public class GrabParticularsInfo extends ResponseModel {
}
