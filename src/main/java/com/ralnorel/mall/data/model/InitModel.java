/*
 * Plain holder for the start-up and update-check answer, keeping every field as text with no
 * parsing or checks.
 */
package com.ralnorel.mall.data.model;

/** The start-up and update check answer (Bll.Mall.Options.Init.init / checkUpdate). */
public class InitModel {
    public String update;
    public String force;
    public String patch;
    public String patch_version;
    public String introduction;
    public String down_url;
    public String need_update;
    public String update_type;
    public String content;
    public String clear_cache;
    public String weixin_login;
}
