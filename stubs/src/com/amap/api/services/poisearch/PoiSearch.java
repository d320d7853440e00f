// Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch). No search service is reached: the
// places are those of the class-path file "amap-pois.json" (a JSON array of {id, title, snippet, province, city,
// cityCode, adName, lat, lng}). A place matches when the keyword is part of its title, snippet, district, city or
// province, and it lies in the query's city (given as a city code or name; empty = anywhere). Results come a page at
// a time (page numbers from 0) with code 1000, after the current main-thread work, as from the real service; a
// search with no results in the city suggests the other cities that have some.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    /** AMap's success code */
    private static final int SUCCESS = 1000;
    private static List<PoiItem> places;

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        // The context is ignored here, while the real PoiSearch uses it to reach AMap's search
        // service.
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The search runs at once on the calling thread, and only the callback is posted to the
        // main thread; the real searchPOIAsyn does the search on a background thread.
        final PoiResult result = search(query);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The code is always 1000 in this stub, whereas the real service can report an
                    // error code for a failed search.
                    listener.onPoiSearched(result, SUCCESS);
                }
            }
        });
    }

    private static PoiResult search(Query query) {
        ArrayList<PoiItem> found = new ArrayList<>();
        Map<String, SuggestionCity> elsewhere = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        String keyword = query.query == null ? "" : query.query.trim();
        if (!keyword.isEmpty()) {
            for (PoiItem place : places()) {
                if (!matches(place, keyword)) {
                    continue;
                }
                if (inCity(place, query.city)) {
                    found.add(place);
                } else {
                    Integer n = counts.get(place.getCityCode());
                    counts.put(place.getCityCode(), n == null ? 1 : n + 1);
                    elsewhere.put(place.getCityCode(), new SuggestionCity(place.getCityName(), place.getCityCode(),
                            counts.get(place.getCityCode())));
                }
            }
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        List<SuggestionCity> suggestions = new ArrayList<>();
        if (found.isEmpty()) {
            suggestions.addAll(elsewhere.values());
        }
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)), suggestions);
    }

    private static boolean matches(PoiItem place, String keyword) {
        return contains(place.getTitle(), keyword) || contains(place.getSnippet(), keyword)
                || contains(place.getAdName(), keyword) || contains(place.getCityName(), keyword)
                || contains(place.getProvinceName(), keyword);
    }

    private static boolean inCity(PoiItem place, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        city = city.trim();
        return city.equals(place.getCityCode()) || city.equals(place.getCityName())
                || (place.getCityName() != null && place.getCityName().equals(city + "市"));
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    private static synchronized List<PoiItem> places() {
        if (places == null) {
            List<PoiItem> list = new ArrayList<>();
            try (InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream("amap-pois.json")) {
                if (in == null) {
                    throw new IOException("amap-pois.json is not on the class path");
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    PoiItem item = new PoiItem(o.getString("id"), new LatLonPoint(o.getDouble("lat"), o.getDouble("lng")),
                            o.getString("title"), o.getString("snippet"));
                    item.setProvinceName(o.getString("province"));
                    item.setCityName(o.getString("city"));
                    item.setCityCode(o.getString("cityCode"));
                    item.setAdName(o.getString("adName"));
                    list.add(item);
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read the POI data amap-pois.json", e);
            }
            places = list;
        }
        return places;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** A POI search: keyword, category (not used by the stand-in's data) and city, with paging. */
    public static class Query {
        final String query;
        final String ctgr;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query q = (Query) o;
            return eq(query, q.query) && eq(ctgr, q.ctgr) && eq(city, q.city) && pageSize == q.pageSize && pageNum == q.pageNum;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(query, ctgr, city, pageSize, pageNum);
        }

        private static boolean eq(String a, String b) {
            return a == null ? b == null : a.equals(b);
        }
    }
}
