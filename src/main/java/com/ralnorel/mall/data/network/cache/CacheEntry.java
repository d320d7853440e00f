/*
 * Persists one cached API reply per API name in the BaseTable table, with its cache type, expiry
 * in seconds, save time in seconds and raw body text, and rebuilds an ApiResponse from a stored
 * row for BaseRequest to hand to listeners.
 */
package com.ralnorel.mall.data.network.cache;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.google.gson.Gson;
import com.ralnorel.mall.data.network.volley.model.ApiResponse;
import com.ralnorel.mall.data.network.volley.model.CacheInfo;

/**
 * 缓存实体bean,缓存的实体映射类
 */
@Table(name = "BaseTable")
public class CacheEntry extends Model {
    
    /**
     * 调用的API
     */
    @Column(name = "apiName")
    public String apiName;
    
    /**
     * 缓存类型,LOCAL表示本地、UNMODIFIED表示未修改、NONE表示不缓存
     */
    @Column(name = "cacheType")
    public String cacheType;
    
    /**
     * 数据失效时间,单位是秒
     */
    @Column(name = "expire")
    public long expire;
    
    /**
     * 保存数据的开始时间
     */
    @Column(name = "starttime")
    public long startTime;
    
    /**
     * 缓存的数据
     */
    @Column(name = "data")
    public String data;
    
    /**
     * 把数据转换为ApiResponse
     */
    public final ApiResponse toApiResponse() {
        // Only the body comes from the row; code is set to 0, message to empty, and cacheInfo
        // stays null, so a cache hit looks like a successful reply.
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.body = data;
        ApiResponse apiResponse2 = apiResponse;
        apiResponse2.code = 0;
        apiResponse2.message = "";
        return apiResponse;
    }
    
    @Override
    public String toString() {
        super.toString();
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.body = data;
        ApiResponse apiResponse2 = apiResponse;
        apiResponse2.code = 0;
        apiResponse2.message = "";
        // The JSON form also carries cacheType and expire, but not startTime.
        apiResponse.cacheInfo = new CacheInfo();
        apiResponse.cacheInfo.expire = expire;
        apiResponse.cacheInfo.cacheType = cacheType;
        return new Gson().toJson(apiResponse);
    }
}
