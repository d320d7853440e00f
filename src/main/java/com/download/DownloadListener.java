package com.download;

/**
 * Receives a download from FileDownloader: each chunk with the offset of its first byte, then
 * exactly one of onComplete, onCancel or onFailure.
 */
public interface DownloadListener {

	void onDataReceived(byte[] data, long position);

	void onComplete();

	void onCancel();

	void onFailure();
}
