package com.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;

/**
 * A GET or POST over HttpURLConnection. For downloads it also keeps the byte position to resume
 * from, the position to stop at (-1: none) and a cancel flag.
 */
public final class HttpConnection {

	private final int connectTimeout;

	private final int readTimeout;

	private final Proxy proxy;

	private final boolean isPost;

	public volatile long position;

	public volatile long endPosition = -1;

	public volatile boolean cancelled;

	public HttpConnection(int connectTimeout, int readTimeout, Proxy proxy) {
		this(connectTimeout, readTimeout, proxy, false);
	}

	public HttpConnection(int connectTimeout, int readTimeout, Proxy proxy, boolean isPost) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
		this.proxy = proxy;
		this.isPost = isPost;
	}

	/** "k1=v1&k2=v2", URL-encoded; null when there are no parameters. */
	public static String buildQuery(Map<String, String> params) {
		if (params == null || params.isEmpty()) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(RequestParams.encode(e.getKey())).append('=').append(RequestParams.encode(e.getValue()));
		}
		return sb.toString();
	}

	/**
	 * An unconnected connection with the method, timeouts and headers set; with sendBody a POST
	 * may write a body before connecting.
	 */
	public HttpURLConnection openConnection(String url, Map<String, String> headers, boolean sendBody) throws IOException {
		URL u = new URL(url);
		HttpURLConnection conn = (HttpURLConnection) (proxy == null ? u.openConnection() : u.openConnection(proxy));
		conn.setConnectTimeout(connectTimeout);
		conn.setReadTimeout(readTimeout);
		conn.setRequestMethod(isPost ? "POST" : "GET");
		conn.setDoInput(true);
		conn.setDoOutput(isPost && sendBody);
		conn.setUseCaches(false);
		if (headers != null) {
			for (Map.Entry<String, String> e : headers.entrySet()) {
				conn.setRequestProperty(e.getKey(), e.getValue());
			}
		}
		return conn;
	}

	/** Sends the request and reads the whole answer; a status other than 2xx is an HttpException. */
	public HttpResponse execute(String fullUrl, Map<String, String> headers, byte[] body) throws IOException, HttpException {
		HttpURLConnection conn = openConnection(fullUrl, headers, body != null && body.length > 0);
		try {
			if (isPost && body != null && body.length > 0) {
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				throw new HttpException("网络异常原因：" + conn.getResponseMessage() + " 网络异常状态码：" + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = in.read(buffer)) > 0) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			HttpResponse response = new HttpResponse();
			response.data = bytes.toByteArray();
			return response;
		} finally {
			conn.disconnect();
		}
	}
}
