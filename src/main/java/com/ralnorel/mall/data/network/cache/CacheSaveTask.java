/*
 * Writes an API reply into the local database off the main thread and mirrors the result into
 * CacheManager's map. Callers pass the API name and the ApiResponse as the two task arguments. The
 * task does nothing unless the reply is non-null and the database directory already holds files. A
 * new API name gets an inserted row and an existing one is updated in place. The task result is
 * always true.
 */
package com.ralnorel.mall.data.network.cache;

import android.os.AsyncTask;

import com.activeandroid.Cache;
import com.activeandroid.query.Update;
import com.ralnorel.mall.data.network.volley.model.ApiResponse;

import java.io.File;

/**
 * 缓存保存
 */
public final class CacheSaveTask extends AsyncTask {
    
    private static Boolean saveCache(Object[] params) {
        String apiName = (String) params[0];
        ApiResponse response = (ApiResponse) params[1];
        if (response != null) {
            try {
                File file = Cache.getContext().getDatabasePath("Application.db").getParentFile();
                // Skips every write until at least one file exists in the database directory.
                boolean exist = (file.exists() && file.list().length > 0);
                if (exist) {
                    CacheEntry dbEntry = CacheDao.findByApiName(apiName);
                    if (dbEntry == null) {
                        dbEntry = new CacheEntry();
                        dbEntry.apiName = apiName;
                        dbEntry.cacheType = response.cacheInfo.cacheType;
                        dbEntry.expire = response.cacheInfo.expire;
                        // Times are kept in whole seconds, for example 5,250 ms gives 5, matching
                        // the seconds compared against expire in BaseRequest.
                        dbEntry.startTime = System.currentTimeMillis() / 1000;
                        dbEntry.data = response.body.toString();
                        dbEntry.save();
                    } else {
                        try {
                            // UNMODIFIED refreshes only type, expiry and save time and keeps the
                            // stored body; any other type also replaces the body.
                            if ("UNMODIFIED".equals(response.cacheInfo.cacheType)) {
                                long now = System.currentTimeMillis() / 1000;
                                new Update(CacheEntry.class).set("cacheType = ?,expire = ?,starttime = ?", response.cacheInfo.cacheType, response.cacheInfo.expire, now).where("apiName = ?", apiName).execute();
                                dbEntry.cacheType = response.cacheInfo.cacheType;
                                dbEntry.expire = response.cacheInfo.expire;
                                dbEntry.startTime = now;
                            } else {
                                long now = System.currentTimeMillis() / 1000;
                                new Update(CacheEntry.class).set("cacheType = ?,expire = ?,starttime = ?,data = ?", response.cacheInfo.cacheType, response.cacheInfo.expire, now, response.body).where("apiName = ?", apiName).execute();
                                dbEntry.cacheType = response.cacheInfo.cacheType;
                                dbEntry.expire = response.cacheInfo.expire;
                                dbEntry.startTime = now;
                                dbEntry.data = response.body;
                            }
                        } catch (Exception e) {
                            // A failed update is only printed; the entry object still reaches the
                            // memory map below with the new values.
                            e.printStackTrace();
                        }
                    }
                    // Reached only when the lookup or insert did not throw, since those errors
                    // jump to the outer catch.
                    CacheManager.cache.put(apiName, dbEntry);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
    
    @Override
    protected final Object doInBackground(Object[] paramses) {
        return saveCache(paramses);
    }
    
    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute((Boolean) obj);
    }
    
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
    
    @Override
    protected final void onProgressUpdate(Object[] x) {
        super.onProgressUpdate((Integer[]) x);
    }
}
