/*
 * Stand-in for the Umeng push SDK's UMessage, written from this app's calls: the fields of one
 * message.
 */
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String custom;
    public int builder_id;
    public String after_open;
    public String activity;
}
