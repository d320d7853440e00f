package com.ralnorel.mall.data.model;

import java.util.ArrayList;
import java.util.List;

/** The points ("粮豆") balance and history (Bll.Mall.User.Bean.getDetails). */
public class LiangdouModel {
    public List<LiangDou> lists = new ArrayList<>();
    public String my_beans;
    public String lottery_url;
    public String explain_url;
    public int total_page;
    public int pageTotalNumber;
    public int page;

    public static class LiangDou {
        public String change_source;
        public String create_time;
        /** Positive for points earned, negative for points spent. */
        public int change_num;
    }
}
