/*
 * Caches stored rows in a synchronized map keyed by API name in front of CacheDao; CacheSaveTask
 * also writes into this map.
 */
package com.ralnorel.mall.data.network.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 缓存管理器
 */
public final class CacheManager {
    public static Map<String, CacheEntry> cache;
    public static CacheManager instance = new CacheManager();

    private CacheManager() {
        super();
        // Runs once at class load through the static instance, so the map exists before any static
        // call uses it.
        cache = Collections.synchronizedMap(new HashMap<>());
    }

    public static CacheEntry get(String apiName) {
        CacheEntry dbEntry;
        synchronized (cache) {
            if (cache.containsKey(apiName) && cache.get(apiName) != null) {
                dbEntry = cache.get(apiName);
            } else {
                dbEntry = CacheDao.findByApiName(apiName);
                cache.put(apiName, dbEntry);
            }
        }
        // A miss, stored as null and so queried again next time, returns an empty entry with
        // expire 0, never null.
        return dbEntry == null ? new CacheEntry() : dbEntry;
    }

    public static CacheManager getInstance() {
        return instance;
    }
}
