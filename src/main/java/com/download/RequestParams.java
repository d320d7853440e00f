/*
 * The getters return the live insertion-ordered header and parameter maps, so callers add to them
 * directly, while body, proxy and the timeouts (15000 ms each by default) are public fields.
 * getFullUrl folds the parameters into the URL through HttpConnection.buildQuery.
 */
package com.download;

import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: the URL, its headers and query parameters, an optional body and the connection
 * settings.
 */
public final class RequestParams {

	public Proxy proxy;

	public int connectTimeout = 15000;

	public int readTimeout = 15000;

	private final String url;

	private final Map<String, String> headers = new LinkedHashMap<String, String>();

	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public byte[] body;

	public RequestParams(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public Map<String, String> getParams() {
		return params;
	}

	/** The URL with the query parameters appended. */
	public String getFullUrl() {
		String query = HttpConnection.buildQuery(params);
		if (query == null) {
			return url;
		}
		// Joins with '&' when the URL already holds a '?'. A URL ending in ?a=1 with params {b=2}
		// becomes ...?a=1&b=2, while one without '?' gets ?b=2.
		return url + (url.indexOf('?') < 0 ? "?" : "&") + query;
	}

	public byte[] getBody() {
		return body;
	}

	static String encode(String s) {
		try {
			// Null is encoded as an empty string, so a null key or value still yields a "key="
			// pair.
			return java.net.URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
