/*
 * Holds only the message text of a prize result.
 */
package com.ralnorel.mall.data.model;

public class PrizeModel {

    public String msg;

}
