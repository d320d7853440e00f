/*
 * Holds a flat table of named int keys, one public static final field per name, with no methods or
 * state that changes. Other code reads a field by name instead of writing the number, so the names
 * here are the only link between that code and the values. Every listed value begins with 0x7F0C
 * and differs only in its low 16 bits. The fields are sorted by name, not by value, so
 * neighbouring lines rarely carry neighbouring numbers.
 */
package com.ralnorel.mall;

/**
 * All fields are compile-time constants, so Java copies each value into any class that refers to
 * it when that class is compiled. A value changed here is not seen by a referencing class until
 * that class is compiled again. Because the fields are constant expressions, they can also serve
 * as case labels in a switch statement.
 */
public final class R$id {
    /**
     * The sort is by name, so values jump around: this first entry ends in 0x01A0, and the next
     * one, action0, ends in 0x0142.
     */
    public static final int account_headimg = 0x7F0C01A0;
    public static final int action0 = 0x7F0C0142;
    public static final int action_bar = 0x7F0C006C;
    /**
     * Its low 16 bits are 0x0000, the smallest low half in the table, yet it sits fourth by name.
     * The full value is 0x7F0C0000, not zero, so a test for zero does not match it.
     */
    public static final int action_bar_activity_content = 0x7F0C0000;
    public static final int action_bar_container = 0x7F0C006B;
    public static final int action_bar_root = 0x7F0C0067;
    public static final int action_bar_spinner = 0x7F0C0001;
    public static final int action_bar_subtitle = 0x7F0C004D;
    public static final int action_bar_title = 0x7F0C004C;
    public static final int action_context_bar = 0x7F0C006D;
    public static final int action_divider = 0x7F0C0146;
    public static final int action_menu_divider = 0x7F0C0002;
    public static final int action_menu_presenter = 0x7F0C0003;
    public static final int action_mode_bar = 0x7F0C0069;
    public static final int action_mode_bar_stub = 0x7F0C0068;
    public static final int action_mode_close_button = 0x7F0C004E;
    public static final int activity_chooser_view_content = 0x7F0C004F;
    public static final int add = 0x7F0C0040;
    public static final int add_new_address_btn = 0x7F0C00AA;
    public static final int add_new_tv = 0x7F0C009A;
    public static final int address_detail_tv = 0x7F0C0188;
    public static final int address_layout = 0x7F0C008E;
    public static final int address_list_amrv = 0x7F0C008F;
    public static final int address_list_amv = 0x7F0C00AF;
    public static final int address_title_tv = 0x7F0C0187;
    public static final int address_tv = 0x7F0C00B5;
    public static final int alertTitle = 0x7F0C005B;
    public static final int alignBounds = 0x7F0C003B;
    public static final int alignMargins = 0x7F0C003C;
    public static final int always = 0x7F0C0041;
    public static final int appbar_total_layout = 0x7F0C01FD;
    public static final int auto = 0x7F0C004A;
    public static final int auto_center = 0x7F0C004B;
    public static final int beginning = 0x7F0C003D;
    public static final int bind_wx_tv = 0x7F0C01A1;
    public static final int bottom = 0x7F0C002A;
    public static final int btn_cancel = 0x7F0C00DC;
    public static final int btn_check_net = 0x7F0C0099;
    public static final int btn_confirm = 0x7F0C00DA;
    public static final int btn_minus = 0x7F0C01B5;
    public static final int btn_plus = 0x7F0C01B7;
    public static final int btn_refresh = 0x7F0C0098;
    public static final int btn_shopcart_delete = 0x7F0C01C8;
    public static final int btn_shopcart_sub_list_operate = 0x7F0C01C3;
    public static final int btn_skip = 0x7F0C00E6;
    public static final int btn_skip_home = 0x7F0C016B;
    public static final int btn_skip_liangdou = 0x7F0C0154;
    public static final int btn_skip_order = 0x7F0C0153;
    /**
     * The three buttonDefault keys do not follow their alphabetical order: Negative is 0x012E,
     * Neutral 0x012D and Positive 0x012F.
     */
    public static final int buttonDefaultNegative = 0x7F0C012E;
    public static final int buttonDefaultNeutral = 0x7F0C012D;
    public static final int buttonDefaultPositive = 0x7F0C012F;
    public static final int buttonPanel = 0x7F0C0056;
    public static final int cancel_action = 0x7F0C0143;
    public static final int cancle = 0x7F0C00C4;
    public static final int cancle_btn = 0x7F0C00DE;
    public static final int category_grid_rv = 0x7F0C00E9;
    public static final int category_layout1 = 0x7F0C00EA;
    public static final int category_layout2 = 0x7F0C00EB;
    public static final int category_layout3 = 0x7F0C00EE;
    public static final int category_layout4 = 0x7F0C00F1;
    public static final int cbLoopViewPager = 0x7F0C010D;
    public static final int cb_item_tag = 0x7F0C0004;
    public static final int cb_shopcart_all_delete_checkbox = 0x7F0C01C7;
    public static final int cb_shopcart_list_store = 0x7F0C01A6;
    public static final int cb_shopcart_sub_list_product = 0x7F0C01AD;
    public static final int center = 0x7F0C0010;
    public static final int center_horizontal = 0x7F0C002B;
    public static final int center_vertical = 0x7F0C002C;
    public static final int check_code_layout = 0x7F0C018C;
    public static final int checkbox = 0x7F0C0064;
    public static final int chronometer = 0x7F0C0149;
    public static final int circular = 0x7F0C003F;
    public static final int city_list_rc = 0x7F0C00AE;
    public static final int city_name = 0x7F0C0199;
    public static final int clayout_store_main_container = 0x7F0C01FC;
    public static final int clear_tr = 0x7F0C00A8;
    public static final int click_layout = 0x7F0C015B;
    public static final int clipImageLayout = 0x7F0C00C2;
    public static final int clip_horizontal = 0x7F0C0034;
    public static final int clip_vertical = 0x7F0C0035;
    public static final int collapseActionView = 0x7F0C0042;
    /**
     * The colorA, colorALabel and colorAValue keys use three consecutive values, with Label
     * lowest: 0x0133, 0x0134 and 0x0135. The B, G and R groups below follow the same Label, plain,
     * Value order in their low halves. Sorting by name places the plain key first.
     */
    public static final int colorA = 0x7F0C0134;
    public static final int colorALabel = 0x7F0C0133;
    public static final int colorAValue = 0x7F0C0135;
    public static final int colorB = 0x7F0C013D;
    public static final int colorBLabel = 0x7F0C013C;
    public static final int colorBValue = 0x7F0C013E;
    public static final int colorChooserCustomFrame = 0x7F0C0130;
    public static final int colorG = 0x7F0C013A;
    public static final int colorGLabel = 0x7F0C0139;
    public static final int colorGValue = 0x7F0C013B;
    public static final int colorIndicator = 0x7F0C0131;
    /**
     * The R group uses 0x0136 to 0x0138, which falls between the A group (0x0133 to 0x0135) and
     * the G group (0x0139 to 0x013B). The order by value is therefore A, R, G, B, while the order
     * by name is A, B, G, R.
     */
    public static final int colorR = 0x7F0C0137;
    public static final int colorRLabel = 0x7F0C0136;
    public static final int colorRValue = 0x7F0C0138;
    public static final int completed_icon_iv = 0x7F0C017F;
    public static final int contact_et = 0x7F0C009C;
    public static final int contact_tr = 0x7F0C009D;
    public static final int contact_tv = 0x7F0C00B0;
    public static final int contact_us_tv = 0x7F0C018F;
    public static final int contact_way_tr = 0x7F0C009B;
    public static final int content = 0x7F0C0126;
    public static final int contentListView = 0x7F0C012B;
    public static final int contentListViewFrame = 0x7F0C012A;
    public static final int contentPanel = 0x7F0C005C;
    public static final int contentScrollView = 0x7F0C0125;
    public static final int content_iv = 0x7F0C00F5;
    public static final int control = 0x7F0C012C;
    public static final int coupon_date_tv = 0x7F0C00E4;
    public static final int coupon_descrip_tv = 0x7F0C00E3;
    public static final int coupon_list_rv = 0x7F0C00C1;
    public static final int coupon_type_tv = 0x7F0C00E2;
    public static final int crop_operater = 0x7F0C00C3;
    public static final int custom = 0x7F0C0062;
    public static final int customPanel = 0x7F0C0061;
    public static final int customViewFrame = 0x7F0C0128;
    public static final int custom_text = 0x7F0C00CB;
    public static final int dataBinding = 0x7F0C0005;
    public static final int decor_content_parent = 0x7F0C006A;
    public static final int default_activity_button = 0x7F0C0052;
    public static final int default_tip_tv = 0x7F0C00B1;
    public static final int design_bottom_sheet = 0x7F0C00CF;
    public static final int design_menu_item_action_area = 0x7F0C00D6;
    public static final int design_menu_item_action_area_stub = 0x7F0C00D5;
    public static final int design_menu_item_text = 0x7F0C00D4;
    public static final int design_navigation_view = 0x7F0C00D3;
    public static final int disableHome = 0x7F0C0016;
    public static final int display_content_flayout = 0x7F0C0190;
    public static final int drawer_store_layout = 0x7F0C01D4;
    public static final int edit_address_ib = 0x7F0C00B2;
    public static final int edit_query = 0x7F0C006E;
    public static final int empty_view = 0x7F0C00BC;
    public static final int end = 0x7F0C0011;
    public static final int end_padder = 0x7F0C014E;
    public static final int enterAlways = 0x7F0C001D;
    public static final int enterAlwaysCollapsed = 0x7F0C001E;
    public static final int et_orderconfirm_remark = 0x7F0C01CF;
    public static final int exitUntilCollapsed = 0x7F0C001F;
    public static final int expand_activities_button = 0x7F0C0050;
    public static final int expanded_menu = 0x7F0C0063;
    public static final int fab_shopcart = 0x7F0C0213;
    public static final int fab_up = 0x7F0C0210;
    public static final int fill = 0x7F0C0036;
    public static final int fill_horizontal = 0x7F0C0037;
    public static final int fill_vertical = 0x7F0C002D;
    public static final int fixed = 0x7F0C0046;
    public static final int flayout_container = 0x7F0C00D9;
    public static final int flayout_main_contanier = 0x7F0C020A;
    public static final int flayout_shopcart_container = 0x7F0C01A3;
    public static final int flayout_store_main_container = 0x7F0C01D5;
    public static final int footertitle = 0x7F0C0191;
    public static final int getCode = 0x7F0C00C0;
    public static final int get_voice = 0x7F0C0123;
    public static final int goods_img_iv = 0x7F0C0157;
    public static final int goods_list_lv = 0x7F0C0155;
    public static final int goods_name_tv = 0x7F0C0158;
    public static final int grid = 0x7F0C013F;
    public static final int head_img = 0x7F0C017B;
    public static final int hexInput = 0x7F0C0132;
    public static final int home = 0x7F0C0006;
    public static final int homeAsUp = 0x7F0C0017;
    public static final int home_search_iv = 0x7F0C00FB;
    public static final int home_title_bg = 0x7F0C00F9;
    public static final int home_title_tv = 0x7F0C00FA;
    public static final int horizontal = 0x7F0C0039;
    public static final int house_number_et = 0x7F0C00A4;
    public static final int house_number_tr = 0x7F0C00A3;
    public static final int ib_fab_up = 0x7F0C0211;
    public static final int icon = 0x7F0C0054;
    public static final int id_tv_loadingmsg = 0x7F0C00CD;
    public static final int ifRoom = 0x7F0C0043;
    public static final int image = 0x7F0C0051;
    public static final int img1 = 0x7F0C00BA;
    public static final int img2 = 0x7F0C00EC;
    public static final int img3 = 0x7F0C00EF;
    public static final int img4 = 0x7F0C00F2;
    public static final int include_search_empty = 0x7F0C020E;
    public static final int indicator = 0x7F0C00E7;
    public static final int indicator_store_product_detail = 0x7F0C01D8;
    public static final int info = 0x7F0C014D;
    public static final int input_tel = 0x7F0C00BF;
    public static final int inputcode = 0x7F0C0121;
    public static final int inside = 0x7F0C0025;
    public static final int invite_code = 0x7F0C018D;
    public static final int item_touch_helper_previous_elevation = 0x7F0C0007;
    public static final int iv_all_image = 0x7F0C0203;
    public static final int iv_coupon_dialog_close = 0x7F0C00F6;
    public static final int iv_home_image = 0x7F0C0081;
    public static final int iv_left = 0x7F0C0105;
    public static final int iv_liangdou = 0x7F0C0115;
    public static final int iv_liangdou_image = 0x7F0C0117;
    public static final int iv_liangdou_luck_draw = 0x7F0C011E;
    public static final int iv_liangdoushou = 0x7F0C0116;
    public static final int iv_minsheng = 0x7F0C0171;
    public static final int iv_pay_result_go = 0x7F0C017A;
    public static final int iv_person_arrow = 0x7F0C0186;
    public static final int iv_promotion_image = 0x7F0C0206;
    public static final int iv_shopcart_image = 0x7F0C0085;
    public static final int iv_shopcart_product_image = 0x7F0C01AE;
    public static final int iv_shopcart_sub_list_next = 0x7F0C01BF;
    public static final int iv_store_goods_img = 0x7F0C01E8;
    public static final int iv_store_logo = 0x7F0C01FE;
    public static final int iv_store_promotion_type = 0x7F0C01E0;
    public static final int iv_store_return_image = 0x7F0C01F3;
    public static final int iv_store_sale_image = 0x7F0C01EB;
    public static final int iv_store_sliding_menu_open = 0x7F0C01F6;
    public static final int iv_thumb = 0x7F0C0183;
    public static final int iv_user_image = 0x7F0C0089;
    public static final int iv_zhaoshang = 0x7F0C016E;
    public static final int lLayout_content = 0x7F0C007D;
    public static final int label = 0x7F0C0140;
    public static final int last_step_des = 0x7F0C00B9;
    public static final int left = 0x7F0C0023;
    public static final int liangdou_exchange_coupons = 0x7F0C011B;
    public static final int line1 = 0x7F0C0147;
    public static final int line3 = 0x7F0C014B;
    public static final int line_view = 0x7F0C00B3;
    public static final int linear = 0x7F0C0048;
    public static final int listMode = 0x7F0C0013;
    public static final int list_item = 0x7F0C0053;
    public static final int ll1 = 0x7F0C00A9;
    public static final int ll_btn_error = 0x7F0C0097;
    public static final int ll_loading = 0x7F0C0094;
    public static final int ll_store_search_container = 0x7F0C01F1;
    public static final int llayout_bottom_container = 0x7F0C01E2;
    public static final int llayout_empty_layout = 0x7F0C01FB;
    public static final int llayout_full_back = 0x7F0C01D0;
    public static final int llayout_goods_layout = 0x7F0C01AF;
    public static final int llayout_item_click_layout = 0x7F0C01E7;
    public static final int llayout_liangdou_head_description = 0x7F0C0119;
    public static final int llayout_orderconfirm_call_phone = 0x7F0C01D3;
    public static final int llayout_orderconfirm_promotion_layout = 0x7F0C01CC;
    public static final int llayout_orderconfirm_selected_address = 0x7F0C01D2;
    public static final int llayout_pay_bank = 0x7F0C0177;
    public static final int llayout_payremit_call_phone = 0x7F0C016C;
    public static final int llayout_search_click = 0x7F0C0196;
    public static final int llayout_shopcar_sub_left_layout = 0x7F0C01AC;
    public static final int llayout_shopcart = 0x7F0C0084;
    public static final int llayout_shopcart_sub_promotion_layout = 0x7F0C01B8;
    public static final int llayout_store_bottom_content = 0x7F0C01ED;
    public static final int llayout_store_goods_price_layout = 0x7F0C01EA;
    public static final int llayout_store_promotion_layout = 0x7F0C01DF;
    public static final int llayout_store_search_layout = 0x7F0C01F4;
    public static final int llayout_transparent_bottom = 0x7F0C01BB;
    public static final int loPageTurningPoint = 0x7F0C010E;
    public static final int loadingImageView = 0x7F0C00CC;
    public static final int loading_view = 0x7F0C0090;
    public static final int local_img = 0x7F0C00E8;
    public static final int login = 0x7F0C0122;
    public static final int main_flayout_container = 0x7F0C007F;
    public static final int map = 0x7F0C008D;
    public static final int media_actions = 0x7F0C0145;
    public static final int middle = 0x7F0C003E;
    public static final int minMax = 0x7F0C0129;
    public static final int min_money = 0x7F0C0102;
    public static final int mini = 0x7F0C0038;
    public static final int multiply = 0x7F0C002F;
    public static final int navigation_header_container = 0x7F0C00D2;
    public static final int net_error_view = 0x7F0C0091;
    public static final int never = 0x7F0C0044;
    public static final int none = 0x7F0C0018;
    public static final int normal = 0x7F0C0014;
    public static final int notification_large_icon = 0x7F0C014F;
    public static final int notification_small_icon = 0x7F0C0152;
    public static final int notification_text = 0x7F0C0151;
    public static final int notification_title = 0x7F0C0150;
    public static final int onAttachStateChangeListener = 0x7F0C0008;
    public static final int onDateChanged = 0x7F0C0009;
    public static final int operate_order_layout = 0x7F0C015E;
    public static final int outside = 0x7F0C0026;
    public static final int parallax = 0x7F0C0028;
    public static final int parentPanel = 0x7F0C0058;
    public static final int pay_remit_minsheng = 0x7F0C0172;
    public static final int pay_remit_zhangshang = 0x7F0C016F;
    public static final int pay_tips_tv = 0x7F0C0173;
    public static final int phone_num = 0x7F0C018B;
    public static final int phone_num_et = 0x7F0C009E;
    public static final int phone_num_tv = 0x7F0C00B4;
    public static final int pin = 0x7F0C0029;
    public static final int price_goods_tv = 0x7F0C015A;
    public static final int price_tv = 0x7F0C00E1;
    public static final int product_list_lv = 0x7F0C015C;
    public static final int product_search = 0x7F0C0197;
    public static final int progress_circular = 0x7F0C000A;
    public static final int progress_horizontal = 0x7F0C000B;
    public static final int ptr_classic_header_rotate_view = 0x7F0C00C9;
    public static final int ptr_classic_header_rotate_view_header_last_update = 0x7F0C00C8;
    public static final int ptr_classic_header_rotate_view_header_text = 0x7F0C00C6;
    public static final int ptr_classic_header_rotate_view_header_title = 0x7F0C00C7;
    public static final int ptr_classic_header_rotate_view_progressbar = 0x7F0C00CA;
    public static final int push_message = 0x7F0C019A;
    public static final int push_messageToggle = 0x7F0C019B;
    public static final int radio = 0x7F0C0066;
    public static final int rb_store_sliding_menu_brand = 0x7F0C01F9;
    public static final int rb_store_sliding_menu_category = 0x7F0C01F8;
    public static final int real_amount_tv = 0x7F0C015D;
    /**
     * The reason keys are numbered by name, but their values are not in that order. reason1 is
     * 0x0161, reason3 is 0x0162, reason5 is 0x0163, reason2 is 0x0165 and reason4 is 0x0166. The
     * group keys reason_group_rg (0x0160) and reason2_group_rg (0x0164) sit just before them by
     * value.
     */
    public static final int reason1 = 0x7F0C0161;
    public static final int reason2 = 0x7F0C0165;
    public static final int reason2_group_rg = 0x7F0C0164;
    public static final int reason3 = 0x7F0C0162;
    public static final int reason4 = 0x7F0C0166;
    public static final int reason5 = 0x7F0C0163;
    public static final int reason_desc = 0x7F0C0167;
    public static final int reason_group_rg = 0x7F0C0160;
    public static final int refund_btn = 0x7F0C0168;
    public static final int refund_icon_iv = 0x7F0C0180;
    public static final int register = 0x7F0C018E;
    public static final int return_order_btn = 0x7F0C016A;
    public static final int rg_store_sliding_menu_tabs = 0x7F0C01F7;
    public static final int right = 0x7F0C0024;
    public static final int rlayout_all_click_area = 0x7F0C0202;
    public static final int rlayout_all_delete_checkbox = 0x7F0C01C6;
    public static final int rlayout_bottom_delete = 0x7F0C01C5;
    public static final int rlayout_circle_num = 0x7F0C0214;
    public static final int rlayout_container = 0x7F0C0103;
    public static final int rlayout_content = 0x7F0C00F4;
    public static final int rlayout_detail_skip_to_store = 0x7F0C01E3;
    public static final int rlayout_error_view = 0x7F0C0096;
    public static final int rlayout_exchange_coupon_layout = 0x7F0C011A;
    public static final int rlayout_floating_shopcart = 0x7F0C0212;
    public static final int rlayout_home_click_area = 0x7F0C0080;
    public static final int rlayout_item_click_layout = 0x7F0C01E6;
    public static final int rlayout_left_image = 0x7F0C0104;
    public static final int rlayout_left_text = 0x7F0C0106;
    public static final int rlayout_liangdou_container = 0x7F0C0114;
    public static final int rlayout_liangdou_head_luck = 0x7F0C011D;
    public static final int rlayout_minsheng = 0x7F0C0170;
    public static final int rlayout_operate = 0x7F0C01B4;
    public static final int rlayout_orderconfirm_commit_order = 0x7F0C01BC;
    public static final int rlayout_pay_ali = 0x7F0C0175;
    public static final int rlayout_pay_wx = 0x7F0C0174;
    public static final int rlayout_pay_zhuanzhang = 0x7F0C0176;
    public static final int rlayout_personal_call_phone_layou = 0x7F0C0185;
    public static final int rlayout_personal_click_area = 0x7F0C0088;
    public static final int rlayout_promotion_click_area = 0x7F0C0205;
    public static final int rlayout_right_image = 0x7F0C0109;
    public static final int rlayout_right_text = 0x7F0C010B;
    public static final int rlayout_select_coupon = 0x7F0C01D1;
    public static final int rlayout_shopcart_click_area = 0x7F0C0083;
    public static final int rlayout_shopcart_sub_container = 0x7F0C01AB;
    public static final int rlayout_sign = 0x7F0C0181;
    public static final int rlayout_skipt_to_store = 0x7F0C01A7;
    public static final int rlayout_store_checkbox = 0x7F0C01A5;
    public static final int rlayout_store_left_image = 0x7F0C01F2;
    public static final int rlayout_store_skip_to_shopcart = 0x7F0C01E4;
    public static final int rlayout_store_sliding_menu_open = 0x7F0C01F5;
    public static final int rlayout_sub_remain_layout = 0x7F0C01BD;
    public static final int rlayout_zhaoshang = 0x7F0C016D;
    public static final int rlayout_zoom_container = 0x7F0C0216;
    public static final int roll_view_pager = 0x7F0C00FC;
    public static final int root = 0x7F0C0127;
    public static final int rotate = 0x7F0C00C5;
    public static final int rv_dayorder_list = 0x7F0C00F8;
    public static final int rv_liangdou_list = 0x7F0C0110;
    public static final int rv_orderconfirm_list = 0x7F0C01BA;
    public static final int rv_shopcart_list = 0x7F0C01C4;
    public static final int rv_shopcart_sub_list = 0x7F0C01A9;
    public static final int rv_store_product_list = 0x7F0C020F;
    public static final int rv_store_sliding_menu_list = 0x7F0C01FA;
    public static final int sLayout_content = 0x7F0C007C;
    public static final int save = 0x7F0C00B8;
    public static final int screen = 0x7F0C0030;
    public static final int scroll = 0x7F0C0020;
    public static final int scrollIndicatorDown = 0x7F0C0060;
    public static final int scrollIndicatorUp = 0x7F0C005D;
    public static final int scrollView = 0x7F0C005E;
    public static final int scrollable = 0x7F0C0047;
    public static final int search_badge = 0x7F0C0070;
    public static final int search_bar = 0x7F0C006F;
    public static final int search_btn = 0x7F0C0198;
    public static final int search_button = 0x7F0C0071;
    public static final int search_close_btn = 0x7F0C0076;
    public static final int search_content = 0x7F0C0192;
    public static final int search_edit_frame = 0x7F0C0072;
    public static final int search_go_btn = 0x7F0C0078;
    public static final int search_histroy_key = 0x7F0C0193;
    public static final int search_layout = 0x7F0C0194;
    public static final int search_mag_icon = 0x7F0C0073;
    public static final int search_plate = 0x7F0C0074;
    public static final int search_return_iv = 0x7F0C0195;
    public static final int search_src_text = 0x7F0C0075;
    public static final int search_titlebar = 0x7F0C008C;
    public static final int search_voice_btn = 0x7F0C0079;
    public static final int second_step_view = 0x7F0C0189;
    public static final int select_city = 0x7F0C00AD;
    public static final int select_dialog_listview = 0x7F0C007A;
    public static final int select_provice = 0x7F0C00AC;
    public static final int sended_icon_iv = 0x7F0C017E;
    public static final int settings_default_et = 0x7F0C00A6;
    public static final int settings_default_rb = 0x7F0C00A7;
    public static final int settings_default_tr = 0x7F0C00A5;
    public static final int shipping_address_et = 0x7F0C00A2;
    public static final int shipping_address_tr = 0x7F0C00A1;
    public static final int shipping_area_et = 0x7F0C00A0;
    public static final int shipping_area_tr = 0x7F0C009F;
    public static final int shop_closed_tv = 0x7F0C00FE;
    public static final int shop_img_iv = 0x7F0C00FD;
    public static final int shop_main_business_tv = 0x7F0C0100;
    public static final int shop_map_tv = 0x7F0C0101;
    public static final int shop_name_et = 0x7F0C00B7;
    public static final int shop_name_tr = 0x7F0C00B6;
    public static final int shop_name_tv = 0x7F0C00FF;
    public static final int shortcut = 0x7F0C0065;
    public static final int should_pay_tv = 0x7F0C0156;
    public static final int showCustom = 0x7F0C0019;
    public static final int showHome = 0x7F0C001A;
    public static final int showTitle = 0x7F0C001B;
    public static final int show_img = 0x7F0C019E;
    public static final int showimgToggle = 0x7F0C019F;
    public static final int smart = 0x7F0C0049;
    public static final int snackbar_action = 0x7F0C00D1;
    public static final int snackbar_text = 0x7F0C00D0;
    public static final int snap = 0x7F0C0021;
    public static final int solo = 0x7F0C0027;
    public static final int spacer = 0x7F0C0057;
    public static final int split_action_bar = 0x7F0C000C;
    public static final int src_atop = 0x7F0C0031;
    public static final int src_in = 0x7F0C0032;
    public static final int src_over = 0x7F0C0033;
    public static final int start = 0x7F0C0012;
    public static final int status_bar_latest_event_content = 0x7F0C0144;
    public static final int status_tv = 0x7F0C00E0;
    public static final int store_include_bottom = 0x7F0C020B;
    public static final int store_include_edit_number_layout = 0x7F0C020D;
    public static final int store_include_search = 0x7F0C0208;
    public static final int store_include_sliding_menu = 0x7F0C01D6;
    public static final int store_main_coordinator = 0x7F0C0209;
    public static final int store_swiperefresh = 0x7F0C010F;
    public static final int submit_area = 0x7F0C0077;
    public static final int swipe_container = 0x7F0C00F7;
    public static final int tabMode = 0x7F0C0015;
    public static final int tabs_layout = 0x7F0C015F;
    public static final int text = 0x7F0C014C;
    /**
     * text1 (0x0215) and text2 (0x014A) share a stem but have values far apart, so no value can be
     * worked out from a name. Look each one up by its field.
     */
    public static final int text1 = 0x7F0C0215;
    public static final int text2 = 0x7F0C014A;
    public static final int textSpacerNoButtons = 0x7F0C005F;
    public static final int textWatcher = 0x7F0C000D;
    public static final int time = 0x7F0C0148;
    public static final int tip_voice = 0x7F0C019C;
    public static final int tip_voiceToggle = 0x7F0C019D;
    public static final int tips_img_iv = 0x7F0C0159;
    public static final int title = 0x7F0C0055;
    public static final int title1 = 0x7F0C00BB;
    public static final int title2 = 0x7F0C00ED;
    public static final int title3 = 0x7F0C00F0;
    public static final int title4 = 0x7F0C00F3;
    public static final int titleFrame = 0x7F0C0141;
    public static final int title_tab_rg = 0x7F0C00AB;
    public static final int title_template = 0x7F0C005A;
    public static final int titlebar = 0x7F0C008B;
    public static final int titlebar_iv_right = 0x7F0C010A;
    public static final int titlebar_tv = 0x7F0C0108;
    public static final int titlebar_tv_left = 0x7F0C0107;
    public static final int titlebar_tv_right = 0x7F0C010C;
    public static final int top = 0x7F0C002E;
    public static final int topPanel = 0x7F0C0059;
    public static final int top_line = 0x7F0C020C;
    public static final int touch_outside = 0x7F0C00CE;
    public static final int tv_all_title = 0x7F0C0204;
    public static final int tv_back = 0x7F0C0182;
    public static final int tv_badgeView = 0x7F0C0087;
    public static final int tv_content = 0x7F0C00BD;
    public static final int tv_exchange_coupon = 0x7F0C011C;
    public static final int tv_home_title = 0x7F0C0082;
    public static final int tv_liangdou_adapter_change_num = 0x7F0C0113;
    public static final int tv_liangdou_adapter_change_source = 0x7F0C0111;
    public static final int tv_liangdou_adapter_create_time = 0x7F0C0112;
    public static final int tv_liangdou_header_detail = 0x7F0C0120;
    public static final int tv_liangdou_header_num = 0x7F0C0118;
    public static final int tv_liangdou_num = 0x7F0C0184;
    public static final int tv_list_empty = 0x7F0C0093;
    public static final int tv_loading_prompt = 0x7F0C0095;
    public static final int tv_login_weixin = 0x7F0C0124;
    public static final int tv_luck = 0x7F0C011F;
    public static final int tv_message = 0x7F0C00D8;
    public static final int tv_num = 0x7F0C01B6;
    public static final int tv_orderconfirm_gift_number = 0x7F0C01CE;
    public static final int tv_orderconfirm_goods_type_special = 0x7F0C01C9;
    public static final int tv_orderconfirm_list_goods_packing = 0x7F0C01CB;
    public static final int tv_orderconfirm_list_goods_price = 0x7F0C01CA;
    public static final int tv_orderconfirm_promotion_message = 0x7F0C01CD;
    public static final int tv_pay_bank = 0x7F0C0178;
    public static final int tv_pay_main_limit = 0x7F0C0179;
    public static final int tv_pay_result_title = 0x7F0C0169;
    public static final int tv_personal_title = 0x7F0C008A;
    public static final int tv_product_category_total = 0x7F0C01E5;
    public static final int tv_product_detail_max_buy = 0x7F0C01DC;
    public static final int tv_product_detail_packing = 0x7F0C01DD;
    public static final int tv_promotion_title = 0x7F0C0207;
    public static final int tv_pull_to_refresh = 0x7F0C018A;
    public static final int tv_setting_version = 0x7F0C01A2;
    public static final int tv_shopcart_list_store_name = 0x7F0C01A8;
    public static final int tv_shopcart_sub_list_goods_name_and_spec = 0x7F0C01B0;
    public static final int tv_shopcart_sub_list_goods_packing = 0x7F0C01B3;
    public static final int tv_shopcart_sub_list_goods_price = 0x7F0C01B2;
    public static final int tv_shopcart_sub_list_remain_money = 0x7F0C01BE;
    public static final int tv_shopcart_sub_list_total_money = 0x7F0C01C1;
    public static final int tv_shopcart_sub_promotion_message = 0x7F0C01B9;
    public static final int tv_shopcart_title = 0x7F0C0086;
    public static final int tv_shopcartsub_list_total_packing = 0x7F0C01C2;
    public static final int tv_shopcartsub_list_total_title = 0x7F0C01C0;
    public static final int tv_store_cart_amount = 0x7F0C01F0;
    public static final int tv_store_goods_min_num = 0x7F0C01DE;
    public static final int tv_store_goods_name = 0x7F0C01D9;
    public static final int tv_store_goods_price = 0x7F0C01DA;
    public static final int tv_store_goods_spec = 0x7F0C01DB;
    public static final int tv_store_goods_type_special = 0x7F0C01B1;
    public static final int tv_store_labels = 0x7F0C0200;
    public static final int tv_store_min_money = 0x7F0C0201;
    public static final int tv_store_name = 0x7F0C01FF;
    public static final int tv_store_name_and_minmoney = 0x7F0C01E9;
    public static final int tv_store_remain_money = 0x7F0C01EE;
    public static final int tv_store_sliding_menu_item_text = 0x7F0C01EC;
    public static final int tv_store_spc_message = 0x7F0C01E1;
    public static final int tv_store_vertical_line = 0x7F0C01EF;
    public static final int tv_title = 0x7F0C00D7;
    public static final int txt_cancel = 0x7F0C007E;
    public static final int txt_title = 0x7F0C007B;
    public static final int unpay_icon_iv = 0x7F0C017C;
    public static final int unsend_icon_iv = 0x7F0C017D;
    /**
     * The short names here, such as up, top, left and right, are keys in the same table as the
     * longer ones. Each one is a separate field with its own value.
     */
    public static final int up = 0x7F0C000E;
    public static final int useLogo = 0x7F0C001C;
    public static final int vertical = 0x7F0C003A;
    public static final int view1 = 0x7F0C00BE;
    public static final int view_bottom_line = 0x7F0C01AA;
    public static final int view_gap = 0x7F0C00DB;
    public static final int view_line_top = 0x7F0C01A4;
    public static final int view_offset_helper = 0x7F0C000F;
    public static final int viewpager = 0x7F0C00DF;
    public static final int viewpagertab = 0x7F0C00DD;
    public static final int vp_content = 0x7F0C00E5;
    public static final int vp_store_product_detail_content = 0x7F0C01D7;
    public static final int web_view = 0x7F0C0092;
    public static final int withText = 0x7F0C0045;
    /**
     * This last entry by name has the low half 0x0022, far from the values of the lines around it.
     * Adding a field in name order therefore says nothing about the value it should take.
     */
    public static final int wrap_content = 0x7F0C0022;
}
