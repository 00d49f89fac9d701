// Stand-in for OkGo 3.x (com.lzy.okgo): cache modes; only NO_CACHE is used and no cache is kept.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
