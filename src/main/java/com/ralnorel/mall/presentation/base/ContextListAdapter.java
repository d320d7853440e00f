/*
 * Creates its parent adapter with a null data list and keeps the context in a public field. The
 * public enabled, label and names fields are there for subclasses to read.
 */
package com.ralnorel.mall.presentation.base;

import android.content.Context;

import java.util.List;

public abstract class ContextListAdapter<T> extends SimpleListAdapter<T> {

	public boolean enabled = false;
	public String label = "";
	public List<String> names;
	public Context context;

	public ContextListAdapter(Context context, OnRetryListener OnRetryListener) {
		super(context, null, OnRetryListener);
		this.context = context;
	}

}
