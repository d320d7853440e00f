package com.download;

/**
 * The body of a finished request.
 */
public final class HttpResponse {

	public byte[] data;
}
