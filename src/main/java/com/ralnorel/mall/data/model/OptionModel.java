package com.ralnorel.mall.data.model;

/** The user's system settings (Bll.Mall.Options.Init.getOptions), each "ON" or "OFF". */
public class OptionModel {
    public String push_msg;
    public String prompt_sound;
    public String show_img;

    public boolean isPush_msg() {
        return "ON".equals(push_msg);
    }

    public boolean isPrompt_sound() {
        return "ON".equals(prompt_sound);
    }

    public boolean isShow_img() {
        return "ON".equals(show_img);
    }
}
