package com.ralnorel.mall.data.network.volley.model;

/**
 * response中的cacheInfo的Bean类,{"cacheType": "LOCAL", "expire": "0"}
 */
public final class CacheInfo {
    
    /**
     * 封装返回数据的缓存类型，UNMODIFIED(不变)、LOCAL(本地)、NONE(不缓存) ==》缓存类型
     */
    public String cacheType= "";
    
    /**
     * 缓存的时间,不同的缓存类型,时间的意义不同,具体参考 {@link #cacheType}
     */
    public long expire;
}
