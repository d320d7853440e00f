/*
 * Streams an HTTP resource to a listener in chunks and resumes from a byte offset kept on a shared
 * HttpConnection helper. The constructor builds that helper from the request's timeouts and proxy,
 * then sets position to 0 and endPosition to -1, meaning no limit. download sends a Range header
 * from the current position, reads 1024-byte blocks, passes each block to the listener with its
 * starting offset, and advances position. A later call therefore resumes where the previous one
 * stopped, and setting cancelled on the helper stops the read loop.
 */
package com.download;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

public final class FileDownloader {
	HttpConnection connection;

	private RequestParams request;

	public FileDownloader(RequestParams request) {
		this.request = request;
		Proxy proxy = request.proxy == null ? null
				: request.proxy;

		connection = new HttpConnection(this.request.connectTimeout,
				this.request.readTimeout, proxy);
		connection.endPosition = -1;
		connection.position = 0;
	}

	public final void download(DownloadListener downloadListener) {
		HttpConnection httpHelper = connection;
		String url = request.getUrl();
		Map<String, String> headerMap = request.getHeaders();
		Map<String, String> paramMap = request.getParams();
		// A null listener returns before any connection is opened, so position is left unchanged.
		if (downloadListener == null) {
			return;
		}
		HttpURLConnection connection = null;
		InputStream mInputStream = null;
		try {
			String param = HttpConnection.buildQuery(paramMap);
			String urlStr = param == null ? url : url + "?" + param;
			connection = httpHelper.openConnection(urlStr, headerMap, false);
			// 从当前位置继续下载
			connection.setRequestProperty("RANGE", "bytes="
					+ httpHelper.position + "-");
			connection.connect();
			int nStatusCode = connection.getResponseCode();
			// A 206 means the server honoured the Range header, and a 200 means it sent the whole
			// body; any other status ends the call through onFailure.
			if ((nStatusCode != 206) & (nStatusCode != 200)) {
				new HttpException("网络异常原因："
						+ connection.getResponseMessage() + " 网络异常状态码："
						+ nStatusCode);
				downloadListener.onFailure();
				return;
			}
			// A 200 reply restarts the data at byte 0, so position is reset to keep the offsets
			// correct. For example, a resume from 5000 that gets a 200 reports its first chunk at
			// offset 0.
			if (nStatusCode == 200) {
				httpHelper.position = 0;
			}
			mInputStream = connection.getInputStream();
			byte[] buffer = new byte[1024];
			// The interrupt flag is checked without clearing it. An interrupt without cancel ends
			// with onFailure.
			while (!Thread.currentThread().isInterrupted() && !httpHelper.cancelled) {
				int size = mInputStream.read(buffer, 0,
						buffer.length);

				// 读取完毕或已到达结束位置（-1表示不限）
				if (size <= 0
						|| (httpHelper.endPosition != -1 && httpHelper.position >= httpHelper.endPosition)) {
					// The limit is checked against position before the current chunk, so a chunk
					// that crosses endPosition is still delivered. With endPosition 1500 and
					// position 1024, a full read is delivered and position becomes 2048. The next
					// read then breaks the loop and its bytes are dropped.
					break;
				}

				// A full buffer is passed without copying and is refilled on the next read, so the
				// listener must copy any bytes it keeps. A short read is copied into an array of
				// exactly that size.
				if (size == buffer.length) {
					downloadListener.onDataReceived(buffer, httpHelper.position);
				} else {
					byte[] temp = new byte[size];
					System.arraycopy(buffer, 0, temp, 0, size);
					downloadListener.onDataReceived(temp, httpHelper.position);
				}

				// Position advances only after the callback, so each callback's offset is where
				// its chunk starts.
				httpHelper.position += size;
			}

			// Cancel is checked first, so a cancel that happens together with an interrupt reports
			// onCancel.
			if (httpHelper.cancelled){
				downloadListener.onCancel();
			} else if (Thread.currentThread().isInterrupted()) {
				downloadListener.onFailure();
			} else {
				downloadListener.onComplete();
			}
		} catch (ConnectException e) {
			downloadListener.onFailure();
		} catch (MalformedURLException e) {
			downloadListener.onFailure();
		} catch (UnknownHostException e) {
			downloadListener.onFailure();
		} catch (SocketException e) {
			downloadListener.onFailure();
		} catch (SocketTimeoutException e) {
			downloadListener.onFailure();
		} catch (IOException e) {
			downloadListener.onFailure();
		} catch (Throwable e) {
			downloadListener.onFailure();
		} finally {
			// The stream is closed and the connection disconnected on success, on failure, and
			// after an early return for a bad status.
			if (mInputStream != null) {
				try {
					mInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					e.printStackTrace();
				} catch (Throwable e) {
					e.printStackTrace();
					e.printStackTrace();
				}
			}

			if (connection != null) {
				try {
					connection.disconnect();
				} catch (Throwable e) {
					e.printStackTrace();
					e.printStackTrace();
				}
			}
		}
	}
}
