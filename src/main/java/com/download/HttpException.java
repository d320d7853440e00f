package com.download;

/**
 * The one failure type of this package's requests; its message says what went wrong.
 */
public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}
}
