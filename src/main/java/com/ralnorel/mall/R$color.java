/*
 * Holds one public static final int per named color, 159 in all, so other code can refer to a
 * color by a Java name rather than a raw number. There are no methods and no mutable state, and
 * each field is a compile-time constant that the Java compiler copies into every class that reads
 * it. No two fields share a value. Together the values fill 2131427328 to 2131427486 with no gaps.
 * They fall into two runs, and each run counts upward in name order.
 */
package com.ralnorel.mall;

/**
 * Every field is a constant variable, so a class compiled against this one keeps the numbers it
 * saw at its own compile time. Changing a value here reaches other classes only when they are
 * recompiled too.
 */
public final class R$color {
    /**
     * The second run starts here. It holds 26 names, from 2131427461 up to
     * text_color_isenable_selector at 2131427486. Its names sit among the first run's names in the
     * source, but all of its values lie above the whole first run.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131427461;
    public static final int abc_background_cache_hint_selector_material_light = 2131427462;
    public static final int abc_color_highlight_material = 2131427463;
    /**
     * The first run starts here at 2131427328, the lowest value in the class. It holds 133 names
     * up to white at 2131427460. This name gets the first slot because it sorts first among the
     * names that are not in the second run.
     */
    public static final int abc_input_method_navigation_guard = 2131427328;
    public static final int abc_primary_text_disable_only_material_dark = 2131427464;
    public static final int abc_primary_text_disable_only_material_light = 2131427465;
    public static final int abc_primary_text_material_dark = 2131427466;
    public static final int abc_primary_text_material_light = 2131427467;
    /**
     * An example of the split: abc_search_url_text is 2131427468, in the second run. Its siblings
     * abc_search_url_text_normal, _pressed and _selected take 2131427329 to 2131427331 in the
     * first run. A shared name prefix therefore says nothing about how close two values are.
     */
    public static final int abc_search_url_text = 2131427468;
    public static final int abc_search_url_text_normal = 2131427329;
    public static final int abc_search_url_text_pressed = 2131427330;
    public static final int abc_search_url_text_selected = 2131427331;
    public static final int abc_secondary_text_material_dark = 2131427469;
    public static final int abc_secondary_text_material_light = 2131427470;
    public static final int accent_material_dark = 2131427332;
    public static final int accent_material_light = 2131427333;
    public static final int address_area_color_bg = 2131427471;
    public static final int address_disable_item = 2131427334;
    public static final int background_floating_material_dark = 2131427335;
    public static final int background_floating_material_light = 2131427336;
    public static final int background_material_dark = 2131427337;
    public static final int background_material_light = 2131427338;
    public static final int black = 2131427339;
    public static final int bright_foreground_disabled_material_dark = 2131427340;
    public static final int bright_foreground_disabled_material_light = 2131427341;
    public static final int bright_foreground_inverse_material_dark = 2131427342;
    public static final int bright_foreground_inverse_material_light = 2131427343;
    public static final int bright_foreground_material_dark = 2131427344;
    public static final int bright_foreground_material_light = 2131427345;
    public static final int btn_red_black_color_selector = 2131427472;
    public static final int button_material_dark = 2131427346;
    public static final int button_material_light = 2131427347;
    public static final int color_accent = 2131427348;
    public static final int color_primary = 2131427349;
    public static final int color_primary_dark = 2131427350;
    public static final int color_primary_light = 2131427351;
    public static final int color_primary_light_2 = 2131427352;
    public static final int coupon_text_selector = 2131427473;
    public static final int design_fab_shadow_end_color = 2131427353;
    public static final int design_fab_shadow_mid_color = 2131427354;
    public static final int design_fab_shadow_start_color = 2131427355;
    public static final int design_fab_stroke_end_inner_color = 2131427356;
    public static final int design_fab_stroke_end_outer_color = 2131427357;
    public static final int design_fab_stroke_top_inner_color = 2131427358;
    public static final int design_fab_stroke_top_outer_color = 2131427359;
    public static final int design_snackbar_background_color = 2131427360;
    public static final int design_textinput_error_color_dark = 2131427361;
    public static final int design_textinput_error_color_light = 2131427362;
    public static final int dim_foreground_disabled_material_dark = 2131427363;
    public static final int dim_foreground_disabled_material_light = 2131427364;
    public static final int dim_foreground_material_dark = 2131427365;
    public static final int dim_foreground_material_light = 2131427366;
    public static final int divider = 2131427367;
    public static final int foreground_material_dark = 2131427368;
    public static final int foreground_material_light = 2131427369;
    public static final int gray = 2131427370;
    public static final int green = 2131427371;
    public static final int highlighted_text_material_dark = 2131427372;
    public static final int highlighted_text_material_light = 2131427373;
    public static final int hint_foreground_material_dark = 2131427374;
    public static final int hint_foreground_material_light = 2131427375;
    public static final int holo_blue_light = 2131427376;
    public static final int holo_green_light = 2131427377;
    public static final int holo_orange_light = 2131427378;
    public static final int holo_red_light = 2131427379;
    public static final int ksw_md_back_color = 2131427474;
    public static final int ksw_md_ripple_checked = 2131427380;
    public static final int ksw_md_ripple_normal = 2131427381;
    public static final int ksw_md_solid_checked = 2131427382;
    public static final int ksw_md_solid_checked_disable = 2131427383;
    public static final int ksw_md_solid_disable = 2131427384;
    public static final int ksw_md_solid_normal = 2131427385;
    public static final int ksw_md_solid_shadow = 2131427386;
    public static final int line1 = 2131427387;
    public static final int line2 = 2131427388;
    public static final int map_circle_color = 2131427389;
    public static final int material_blue_grey_800 = 2131427390;
    public static final int material_blue_grey_900 = 2131427391;
    public static final int material_blue_grey_950 = 2131427392;
    public static final int material_deep_teal_200 = 2131427393;
    public static final int material_deep_teal_500 = 2131427394;
    public static final int material_grey_100 = 2131427395;
    public static final int material_grey_300 = 2131427396;
    /**
     * Name order is character order. material_grey_50 is 2131427397, one above material_grey_300
     * at 2131427396 and one below material_grey_600 at 2131427398, because the character 5 sorts
     * after 3 and before 6.
     */
    public static final int material_grey_50 = 2131427397;
    public static final int material_grey_600 = 2131427398;
    public static final int material_grey_800 = 2131427399;
    public static final int material_grey_850 = 2131427400;
    public static final int material_grey_900 = 2131427401;
    public static final int md_btn_selected = 2131427402;
    public static final int md_btn_selected_dark = 2131427403;
    public static final int md_divider_black = 2131427404;
    public static final int md_divider_white = 2131427405;
    public static final int md_edittext_error = 2131427406;
    public static final int md_material_blue_600 = 2131427407;
    public static final int md_material_blue_800 = 2131427408;
    public static final int orange = 2131427409;
    public static final int order_tab_txt_color_selector = 2131427475;
    public static final int primary_dark_material_dark = 2131427410;
    public static final int primary_dark_material_light = 2131427411;
    public static final int primary_material_dark = 2131427412;
    public static final int primary_material_light = 2131427413;
    public static final int primary_text_default_material_dark = 2131427414;
    public static final int primary_text_default_material_light = 2131427415;
    public static final int primary_text_disabled_material_dark = 2131427416;
    public static final int primary_text_disabled_material_light = 2131427417;
    public static final int radio_red_white_color_selector = 2131427476;
    public static final int red = 2131427418;
    public static final int red_title_bar_press_color = 2131427419;
    public static final int refund_result_color_selector = 2131427477;
    public static final int ripple_material_dark = 2131427420;
    public static final int ripple_material_light = 2131427421;
    public static final int s_btn1_color_disable = 2131427422;
    public static final int s_btn1_color_pressed = 2131427423;
    public static final int s_btn1_selector = 2131427478;
    public static final int s_btn2_color_disable_bg = 2131427424;
    public static final int s_btn2_color_disable_edge = 2131427425;
    public static final int s_btn2_color_disable_text = 2131427426;
    public static final int s_btn2_color_pressed = 2131427427;
    public static final int s_btn2_selector_bg = 2131427479;
    public static final int s_btn2_selector_border = 2131427480;
    public static final int s_btn2_selector_text = 2131427481;
    public static final int s_btn3_selector_bg = 2131427482;
    public static final int s_btn3_selector_border = 2131427483;
    /**
     * The same character ordering applies here. s_color1 is 2131427428, then s_color11 through
     * s_color17 take 2131427429 to 2131427435, and only then does s_color2 follow at 2131427436.
     */
    public static final int s_color1 = 2131427428;
    public static final int s_color11 = 2131427429;
    public static final int s_color12 = 2131427430;
    public static final int s_color13 = 2131427431;
    public static final int s_color14 = 2131427432;
    public static final int s_color15 = 2131427433;
    public static final int s_color16 = 2131427434;
    public static final int s_color17 = 2131427435;
    public static final int s_color2 = 2131427436;
    public static final int s_color3 = 2131427437;
    public static final int s_color4 = 2131427438;
    public static final int s_color5 = 2131427439;
    public static final int secondary_text_default_material_dark = 2131427440;
    public static final int secondary_text_default_material_light = 2131427441;
    public static final int secondary_text_disabled_material_dark = 2131427442;
    public static final int secondary_text_disabled_material_light = 2131427443;
    public static final int shopcart_item_background = 2131427444;
    public static final int switch_thumb_disabled_material_dark = 2131427445;
    public static final int switch_thumb_disabled_material_light = 2131427446;
    public static final int switch_thumb_material_dark = 2131427484;
    public static final int switch_thumb_material_light = 2131427485;
    public static final int switch_thumb_normal_material_dark = 2131427447;
    public static final int switch_thumb_normal_material_light = 2131427448;
    public static final int text_color_isenable_selector = 2131427486;
    public static final int text_hint = 2131427449;
    public static final int text_primary = 2131427450;
    public static final int text_secondary = 2131427451;
    public static final int title_bar_press_color = 2131427452;
    public static final int transparent = 2131427453;
    /**
     * transparent_100 is 2131427454, just before transparent_30 at 2131427455, because 1 sorts
     * before 3 whatever the digits in the names mean.
     */
    public static final int transparent_100 = 2131427454;
    public static final int transparent_30 = 2131427455;
    public static final int transparent_50 = 2131427456;
    public static final int transparent_60 = 2131427457;
    public static final int transparent_70 = 2131427458;
    public static final int transparent_80 = 2131427459;
    /**
     * white closes the first run at 2131427460. The next value up, 2131427461, belongs to
     * abc_background_cache_hint_selector_material_dark, so the two runs meet with no gap.
     * Inserting a name while keeping both runs gap-free and in name order would shift the value of
     * every later name.
     */
    public static final int white = 2131427460;

    /**
     * The only constructor takes no arguments and does nothing. All fields are static, so an
     * instance holds no state and every value is read through the class name.
     */
    public R$color() {
    }
}
