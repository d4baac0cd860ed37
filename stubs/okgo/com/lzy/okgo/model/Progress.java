/*
 * Replacement for OkGo's Progress, written from this app's calls: the app names the type in its
 * callback and never reads it, so it carries nothing.
 */
package com.lzy.okgo.model;

public class Progress {
}
