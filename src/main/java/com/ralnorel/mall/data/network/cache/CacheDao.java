/*
 * Looks up the single stored cache row for an API name through ActiveAndroid, turning any query
 * failure into null so callers treat it like a miss.
 */
package com.ralnorel.mall.data.network.cache;

import com.activeandroid.query.Select;

/**
 * 本地缓存的相关操作
 */
public final class CacheDao {
    /**
     * 根据apiName查询缓存
     */
    public static CacheEntry findByApiName(String apiName) {
        CacheEntry cacheEntry;

        try {
            cacheEntry = new Select().from(CacheEntry.class).where("apiName = ?",  apiName).executeSingle();
        } catch (Exception e) {
            e.printStackTrace();
            cacheEntry = null;
        }
        return cacheEntry;
    }
}
