/*
 * Receives the outcome of one asynchronous action: a result value or an error text.
 */
package com.ralnorel.mall.domain;

public interface ResultCallback<T> {
	void onSuccess(T data);
	void onFailure(String errorMessage);
}
