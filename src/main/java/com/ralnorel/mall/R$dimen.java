/*
 * Holds one public static final int per named dimension, 202 in all, so other code can read each
 * fixed number by name. There are no methods and no mutable state, and each field is a
 * compile-time constant inlined into the classes that use it. No two fields share a value.
 * Together the values fill 2131099648 to 2131099849 with no gaps. From 2131099681 upward they
 * count in name order, while the 33 values below that form several shorter runs, each in name
 * order.
 */
package com.ralnorel.mall;

/**
 * Callers hold copies of these constants, so a changed number here reaches them only when they are
 * recompiled as well.
 */
public final class R$dimen {
    /**
     * This name is 2131099668, yet the next name down, abc_action_bar_default_height_material, is
     * lower at 2131099655. Below 2131099681, a name's position in the source does not predict its
     * value.
     */
    public static final int abc_action_bar_content_inset_material = 2131099668;
    public static final int abc_action_bar_default_height_material = 2131099655;
    public static final int abc_action_bar_default_padding_end_material = 2131099669;
    public static final int abc_action_bar_default_padding_start_material = 2131099670;
    /**
     * The long run opens here at 2131099681. Taking the names in source order and skipping those
     * in the lower runs, each one is numbered one above the last, ending with title_bar_height at
     * 2131099849.
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099681;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099682;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099683;
    public static final int abc_action_bar_progress_bar_size = 2131099656;
    public static final int abc_action_bar_stacked_max_height = 2131099684;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099685;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099686;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099687;
    public static final int abc_action_button_min_height_material = 2131099688;
    public static final int abc_action_button_min_width_material = 2131099689;
    public static final int abc_action_button_min_width_overflow_material = 2131099690;
    /**
     * This value, 2131099654, lies between store_list_up_bottom_margin at 2131099653 and
     * abc_action_bar_default_height_material at 2131099655. Neither of those names is next to it
     * in the source.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131099654;
    public static final int abc_button_inset_horizontal_material = 2131099691;
    public static final int abc_button_inset_vertical_material = 2131099692;
    public static final int abc_button_padding_horizontal_material = 2131099693;
    public static final int abc_button_padding_vertical_material = 2131099694;
    public static final int abc_config_prefDialogWidth = 2131099659;
    public static final int abc_control_corner_material = 2131099695;
    public static final int abc_control_inset_material = 2131099696;
    public static final int abc_control_padding_material = 2131099697;
    public static final int abc_dialog_fixed_height_major = 2131099660;
    public static final int abc_dialog_fixed_height_minor = 2131099661;
    public static final int abc_dialog_fixed_width_major = 2131099662;
    public static final int abc_dialog_fixed_width_minor = 2131099663;
    public static final int abc_dialog_list_padding_vertical_material = 2131099698;
    public static final int abc_dialog_min_width_major = 2131099664;
    public static final int abc_dialog_min_width_minor = 2131099665;
    public static final int abc_dialog_padding_material = 2131099699;
    public static final int abc_dialog_padding_top_material = 2131099700;
    public static final int abc_disabled_alpha_material_dark = 2131099701;
    public static final int abc_disabled_alpha_material_light = 2131099702;
    public static final int abc_dropdownitem_icon_width = 2131099703;
    public static final int abc_dropdownitem_text_padding_left = 2131099704;
    public static final int abc_dropdownitem_text_padding_right = 2131099705;
    public static final int abc_edit_text_inset_bottom_material = 2131099706;
    public static final int abc_edit_text_inset_horizontal_material = 2131099707;
    public static final int abc_edit_text_inset_top_material = 2131099708;
    public static final int abc_floating_window_z = 2131099709;
    public static final int abc_list_item_padding_horizontal_material = 2131099710;
    public static final int abc_panel_menu_list_width = 2131099711;
    public static final int abc_search_view_preferred_width = 2131099712;
    public static final int abc_search_view_text_min_width = 2131099666;
    public static final int abc_seekbar_track_background_height_material = 2131099713;
    public static final int abc_seekbar_track_progress_height_material = 2131099714;
    public static final int abc_select_dialog_padding_start_material = 2131099715;
    public static final int abc_switch_padding = 2131099679;
    public static final int abc_text_size_body_1_material = 2131099716;
    public static final int abc_text_size_body_2_material = 2131099717;
    public static final int abc_text_size_button_material = 2131099718;
    public static final int abc_text_size_caption_material = 2131099719;
    public static final int abc_text_size_display_1_material = 2131099720;
    public static final int abc_text_size_display_2_material = 2131099721;
    public static final int abc_text_size_display_3_material = 2131099722;
    public static final int abc_text_size_display_4_material = 2131099723;
    public static final int abc_text_size_headline_material = 2131099724;
    public static final int abc_text_size_large_material = 2131099725;
    public static final int abc_text_size_medium_material = 2131099726;
    public static final int abc_text_size_menu_material = 2131099727;
    public static final int abc_text_size_small_material = 2131099728;
    public static final int abc_text_size_subhead_material = 2131099729;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099657;
    public static final int abc_text_size_title_material = 2131099730;
    /**
     * abc_text_size_title_material_toolbar is 2131099658, in the lower runs. The name just above
     * it, abc_text_size_title_material, is 2131099730 in the long run, so the two differ by 72
     * despite their shared prefix.
     */
    public static final int abc_text_size_title_material_toolbar = 2131099658;
    /**
     * At 2131099680 this is the top of the lower values, paired with abc_switch_padding at
     * 2131099679. activity_vertical_margin, by contrast, lies in the long run at 2131099731.
     */
    public static final int activity_horizontal_margin = 2131099680;
    public static final int activity_vertical_margin = 2131099731;
    public static final int btn_normal_height = 2131099732;
    public static final int circular_progress_border = 2131099733;
    public static final int click_area_space = 2131099734;
    public static final int default_actionbar_height = 2131099735;
    public static final int default_button_height = 2131099736;
    public static final int default_button_margin_horizontal = 2131099737;
    public static final int default_button_margin_vertical = 2131099738;
    public static final int default_button_text_size = 2131099739;
    public static final int default_gap = 2131099740;
    public static final int default_icon_margin = 2131099741;
    public static final int default_icon_size = 2131099742;
    public static final int default_img_size = 2131099743;
    /**
     * The default_ui_margin names follow name order, not size. huge is 2131099745, large 746,
     * medium 747, small 748, very_huge 749 and very_small 750 (each with the same 2131099 prefix).
     */
    public static final int default_ui_margin = 2131099744;
    public static final int default_ui_margin_huge = 2131099745;
    public static final int default_ui_margin_large = 2131099746;
    public static final int default_ui_margin_medium = 2131099747;
    public static final int default_ui_margin_small = 2131099748;
    public static final int default_ui_margin_very_huge = 2131099749;
    public static final int default_ui_margin_very_small = 2131099750;
    public static final int default_ui_size = 2131099751;
    public static final int design_appbar_elevation = 2131099752;
    public static final int design_bottom_sheet_modal_elevation = 2131099753;
    public static final int design_bottom_sheet_modal_peek_height = 2131099754;
    public static final int design_fab_border_width = 2131099755;
    public static final int design_fab_elevation = 2131099756;
    public static final int design_fab_image_size = 2131099757;
    public static final int design_fab_size_mini = 2131099758;
    public static final int design_fab_size_normal = 2131099759;
    public static final int design_fab_translation_z_pressed = 2131099760;
    public static final int design_navigation_elevation = 2131099761;
    public static final int design_navigation_icon_padding = 2131099762;
    public static final int design_navigation_icon_size = 2131099763;
    public static final int design_navigation_max_width = 2131099671;
    public static final int design_navigation_padding_bottom = 2131099764;
    public static final int design_navigation_separator_vertical_padding = 2131099765;
    public static final int design_snackbar_action_inline_max_width = 2131099672;
    public static final int design_snackbar_background_corner_radius = 2131099673;
    public static final int design_snackbar_elevation = 2131099766;
    public static final int design_snackbar_extra_spacing_horizontal = 2131099674;
    public static final int design_snackbar_max_width = 2131099675;
    public static final int design_snackbar_min_width = 2131099676;
    public static final int design_snackbar_padding_horizontal = 2131099767;
    public static final int design_snackbar_padding_vertical = 2131099768;
    public static final int design_snackbar_padding_vertical_2lines = 2131099677;
    public static final int design_snackbar_text_size = 2131099769;
    public static final int design_tab_max_width = 2131099770;
    public static final int design_tab_scrollable_min_width = 2131099678;
    public static final int design_tab_text_size = 2131099771;
    public static final int design_tab_text_size_2line = 2131099772;
    public static final int disabled_alpha_material_dark = 2131099773;
    public static final int disabled_alpha_material_light = 2131099774;
    public static final int highlight_alpha_material_colored = 2131099775;
    public static final int highlight_alpha_material_dark = 2131099776;
    public static final int highlight_alpha_material_light = 2131099777;
    public static final int huge_space = 2131099778;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099779;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099780;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099781;
    public static final int ksw_md_thumb_ripple_size = 2131099782;
    public static final int ksw_md_thumb_shadow_inset = 2131099783;
    public static final int ksw_md_thumb_shadow_inset_bottom = 2131099784;
    public static final int ksw_md_thumb_shadow_inset_top = 2131099785;
    public static final int ksw_md_thumb_shadow_offset = 2131099786;
    public static final int ksw_md_thumb_shadow_size = 2131099787;
    public static final int ksw_md_thumb_solid_inset = 2131099788;
    public static final int ksw_md_thumb_solid_size = 2131099789;
    public static final int large_space = 2131099790;
    public static final int margin_1 = 2131099791;
    public static final int md_action_corner_radius = 2131099792;
    public static final int md_bg_corner_radius = 2131099793;
    public static final int md_button_frame_vertical_padding = 2131099794;
    public static final int md_button_height = 2131099795;
    public static final int md_button_inset_horizontal = 2131099796;
    public static final int md_button_inset_vertical = 2131099797;
    public static final int md_button_min_width = 2131099798;
    public static final int md_button_padding_frame_side = 2131099799;
    public static final int md_button_padding_horizontal = 2131099800;
    public static final int md_button_padding_horizontal_internalexternal = 2131099801;
    public static final int md_button_padding_vertical = 2131099802;
    public static final int md_button_textpadding_horizontal = 2131099803;
    public static final int md_button_textsize = 2131099804;
    public static final int md_colorchooser_circlesize = 2131099805;
    public static final int md_content_padding_bottom = 2131099806;
    public static final int md_content_padding_top = 2131099807;
    public static final int md_content_textsize = 2131099808;
    public static final int md_dialog_frame_margin = 2131099809;
    public static final int md_divider_height = 2131099810;
    public static final int md_icon_margin = 2131099811;
    public static final int md_icon_max_size = 2131099812;
    public static final int md_listitem_control_margin = 2131099813;
    public static final int md_listitem_height = 2131099814;
    public static final int md_listitem_margin_left = 2131099815;
    public static final int md_listitem_textsize = 2131099816;
    public static final int md_listitem_vertical_margin = 2131099817;
    public static final int md_listitem_vertical_margin_choice = 2131099818;
    public static final int md_neutral_button_margin = 2131099819;
    public static final int md_notitle_vertical_padding = 2131099820;
    /**
     * md_preference_content_inset is 2131099667, just below abc_action_bar_content_inset_material
     * at 2131099668. Its md_ neighbours in the source are far off, at 2131099820 and 2131099821.
     */
    public static final int md_preference_content_inset = 2131099667;
    public static final int md_simpleitem_height = 2131099821;
    public static final int md_simplelist_icon = 2131099822;
    public static final int md_simplelist_icon_margin = 2131099823;
    public static final int md_simplelist_textsize = 2131099824;
    public static final int md_simplelistitem_padding_top = 2131099825;
    public static final int md_title_frame_margin_bottom = 2131099826;
    public static final int md_title_frame_margin_bottom_less = 2131099827;
    public static final int md_title_textsize = 2131099828;
    public static final int medium_space = 2131099829;
    /**
     * nomal_space is 2131099830, one above medium_space at 2131099829, since it is the next name
     * in order within the long run.
     */
    public static final int nomal_space = 2131099830;
    public static final int notification_large_icon_height = 2131099831;
    public static final int notification_large_icon_width = 2131099832;
    public static final int notification_subtext_size = 2131099833;
    public static final int padding_1 = 2131099834;
    /**
     * s_txtsize1 through s_txtsize6 take 2131099835 to 2131099840 in turn. With single-digit
     * suffixes, character order and numeric order agree.
     */
    public static final int s_txtsize1 = 2131099835;
    public static final int s_txtsize2 = 2131099836;
    public static final int s_txtsize3 = 2131099837;
    public static final int s_txtsize4 = 2131099838;
    public static final int s_txtsize5 = 2131099839;
    public static final int s_txtsize6 = 2131099840;
    public static final int small_space = 2131099841;
    /**
     * The six store_bottom and store_list names hold the lowest values, 2131099648 to 2131099653.
     * store_goods_num_width and store_goods_operate_width sit in the long run at 2131099842 and
     * 2131099843, even though store_list_up_bottom_margin sorts after them.
     */
    public static final int store_bottom_layout_circle_shop_right_margin = 2131099648;
    public static final int store_bottom_layout_height = 2131099649;
    public static final int store_bottom_num_bottom_margin = 2131099650;
    public static final int store_bottom_num_right_margin = 2131099651;
    public static final int store_bottom_num_size = 2131099652;
    public static final int store_goods_num_width = 2131099842;
    public static final int store_goods_operate_width = 2131099843;
    public static final int store_list_up_bottom_margin = 2131099653;
    /**
     * text_size_huge through text_size_small take 2131099844 to 2131099848 in name order: huge,
     * large, medium, micro, small.
     */
    public static final int text_size_huge = 2131099844;
    public static final int text_size_large = 2131099845;
    public static final int text_size_medium = 2131099846;
    public static final int text_size_micro = 2131099847;
    public static final int text_size_small = 2131099848;
    /**
     * title_bar_height is the highest value, 2131099849. Since no two fields share a value, any
     * value in the block maps back to exactly one name.
     */
    public static final int title_bar_height = 2131099849;

    /**
     * The only constructor takes no arguments and does nothing. All fields are static, so an
     * instance carries no state and values are read through the class name.
     */
    public R$dimen() {
    }
}
