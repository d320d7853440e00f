package com.ralnorel.mall.data.model;

/** The common part of the answers that have no model of their own. */
public class CommonModel {
    public int code;
    public String message;
    public Object data;
}
