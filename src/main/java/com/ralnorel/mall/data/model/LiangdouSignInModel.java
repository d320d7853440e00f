package com.ralnorel.mall.data.model;

/** Answer to the daily sign-in (Bll.Mall.User.Bean.signIn): the new points balance. */
public class LiangdouSignInModel {
    public int balance;
}
