/*
 * Static helpers run HTTP requests described by RequestParams, each through a new HttpConnection.
 * getBytes and postBytes go through execute and return only the response body. openConnection
 * instead returns a connected HttpURLConnection, which the caller must read and disconnect. Each
 * entry point validates the request first and wraps any failure other than HttpException in an
 * HttpException with a generic message.
 */
package com.download;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;

public final class RequestExecutor {

	private static RequestExecutor instance;

	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	public static RequestExecutor getInstance() {
		if (instance == null) {
			instance = new RequestExecutor();
		}
		return instance;
	}

	/**
	 * 执行请求并返回响应内容
	 */
	public static byte[] getBytes(RequestParams request)
			throws HttpException {

		HttpResponse response = execute(request, false);
		// A null response yields null, not an exception.
		return response != null ? response.data : null;
	}

	/**
	 * 执行请求并返回响应内容
	 */
	public static byte[] postBytes(RequestParams request)
			throws HttpException {

		HttpResponse response = execute(request, true);
		return response != null ? response.data : null;
	}

	/**
	 * 执行请求
	 */
	private static HttpResponse execute(RequestParams request,
	                               boolean isPost) throws HttpException {
		try {
			validateRequest(request);
			HttpResponse response;
			Proxy proxy = request.proxy == null ? null : request.proxy;

			HttpConnection connection = new HttpConnection(request.connectTimeout,
					request.readTimeout, proxy, isPost);
			response = connection.execute(request.getFullUrl(), request.getHeaders(),
					request.getBody());
			return response;
		} catch (HttpException e) {
			throw e;
		} catch (Throwable t) {
			t.printStackTrace();
			throw new HttpException("未知的错误");
		}
	}

	/**
	 * 获取已连接的HttpURLConnection对象
	 */
	public static HttpURLConnection openConnection(RequestParams request,
	                                               boolean isPost) throws HttpException {
		try {
			validateRequest(request);
			Proxy proxy = request.proxy == null ? null : request.proxy;
			HttpConnection connection = null;
			if (isPost) {
				connection = new HttpConnection(request.connectTimeout, request.readTimeout, proxy, true);
			} else {
				connection = new HttpConnection(request.connectTimeout, request.readTimeout, proxy, false);
			}
			HttpURLConnection urlConnection = connection.openConnection(request.getFullUrl(),
					request.getHeaders(), true);
			// The flag disconnects the connection if writing the body or connecting throws. On
			// success the connection stays open for the caller.
			boolean connected = false;
			try {
				byte[] sendBytes = request.getBody();
				// The output stream is opened only for a non-empty body, and it is closed even if
				// the write fails.
				if (sendBytes != null && sendBytes.length > 0) {
					DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());
					try {
						dos.write(sendBytes);
					} finally {
						dos.close();
					}
				}
				urlConnection.connect();
				connected = true;
			} finally {
				if (!connected) {
					urlConnection.disconnect();
				}
			}
			return urlConnection;
		} catch (HttpException e) {
			throw e;
		} catch (Throwable t) {
			t.printStackTrace();
			throw new HttpException("未知的错误");
		}
	}

	/**
	 * 验证请求及URL的合法性
	 */
	private static void validateRequest(RequestParams request)
			throws HttpException {
		// A null request, or a null or empty URL, is rejected before any connection is built.
		if (request == null) {
			throw new HttpException("requeust is null");
		}
		String url = request.getUrl();
		if (url == null || "".equals(url)) {
			throw new HttpException("request url is empty");
		}
	}

}
