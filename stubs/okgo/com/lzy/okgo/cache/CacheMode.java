/*
 * Replacement for OkGo's CacheMode, written from this app's calls. Only NO_CACHE is used, and the
 * replacement keeps no cache.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
