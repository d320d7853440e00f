package com.ralnorel.mall.data.network.volley.model;

/**
 * 封装服务器返回的字段:response = {body:"",code:"",message:"",cacheInfo};
 */
public final class ApiResponse {
    
    /**
     * 封装response中的body字段
     */
    public String body;
    
    /**
     * 封装response中的cacheInfo字段，保存着缓存的信息
     */
    public CacheInfo cacheInfo;

    /**
     * 封装reponse中的code字段
     */
    public int code;
    /**
     * 封装response中的message字段
     */
    public String message = "";
}
