/*
 * Holds 106 public static final int constants and nothing else. Each is a compile-time constant,
 * so code compiled against this class copies the literal value and must be recompiled if a value
 * here changes. Values strictly increase in the same order as the names sort alphabetically, so
 * all are distinct and any of them can be a case label in a single switch. Names sharing a prefix
 * mostly take consecutive values, while unrelated names are separated by gaps.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class StringIds {
    /**
     * The 27 abc_ constants take consecutive values from 2131886197 to 2131886223, one per name in
     * sorted order.
     */
    public static final int abc_action_bar_home_description = 2131886197;
    public static final int abc_action_bar_up_description = 2131886198;
    public static final int abc_action_menu_overflow_description = 2131886199;
    public static final int abc_action_mode_done = 2131886200;
    public static final int abc_activity_chooser_view_see_all = 2131886201;
    public static final int abc_activitychooserview_choose_application = 2131886202;
    public static final int abc_capital_off = 2131886203;
    public static final int abc_capital_on = 2131886204;
    public static final int abc_menu_alt_shortcut_label = 2131886205;
    public static final int abc_menu_ctrl_shortcut_label = 2131886206;
    public static final int abc_menu_delete_shortcut_label = 2131886207;
    public static final int abc_menu_enter_shortcut_label = 2131886208;
    public static final int abc_menu_function_shortcut_label = 2131886209;
    public static final int abc_menu_meta_shortcut_label = 2131886210;
    public static final int abc_menu_shift_shortcut_label = 2131886211;
    public static final int abc_menu_space_shortcut_label = 2131886212;
    public static final int abc_menu_sym_shortcut_label = 2131886213;
    public static final int abc_prepend_shortcut_label = 2131886214;
    public static final int abc_search_hint = 2131886215;
    public static final int abc_searchview_description_clear = 2131886216;
    public static final int abc_searchview_description_query = 2131886217;
    public static final int abc_searchview_description_search = 2131886218;
    public static final int abc_searchview_description_submit = 2131886219;
    public static final int abc_searchview_description_voice = 2131886220;
    public static final int abc_shareactionprovider_share_with = 2131886221;
    public static final int abc_shareactionprovider_share_with_application = 2131886222;
    public static final int abc_toolbar_collapse_description = 2131886223;
    /**
     * The value jumps by 59 here, from 2131886223 to 2131886282, so the numbers are not dense
     * across prefixes.
     */
    public static final int app_name = 2131886282;
    public static final int appbar_scrolling_view_behavior = 2131886283;
    public static final int bottom_sheet_behavior = 2131886297;
    /**
     * The three character_counter_ constants, chip_text and
     * clear_text_end_icon_content_description form one consecutive run, 2131886308 to 2131886312.
     */
    public static final int character_counter_content_description = 2131886308;
    public static final int character_counter_overflowed_content_description = 2131886309;
    public static final int character_counter_pattern = 2131886310;
    public static final int chip_text = 2131886311;
    public static final int clear_text_end_icon_content_description = 2131886312;
    public static final int common_google_play_services_unknown_issue = 2131886321;
    public static final int download = 2131886341;
    public static final int error_icon_content_description = 2131886365;
    public static final int exit = 2131886367;
    public static final int exposed_dropdown_menu_content_description = 2131886369;
    public static final int fab_transformation_scrim_behavior = 2131886371;
    public static final int fab_transformation_sheet_behavior = 2131886372;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886394;
    public static final int icon_content_description = 2131886395;
    public static final int install_google_play = 2131886397;
    public static final int loading = 2131886403;
    /**
     * The ten magic_ constants run consecutively from 2131886425 to 2131886434, with the
     * magic_policy_ names sorted before the magic_string_ ones.
     */
    public static final int magic_policy_agree = 2131886425;
    public static final int magic_policy_click = 2131886426;
    public static final int magic_policy_content = 2131886427;
    public static final int magic_policy_start = 2131886428;
    public static final int magic_string_close = 2131886429;
    public static final int magic_string_email_not_install = 2131886430;
    public static final int magic_string_rate_content_1 = 2131886431;
    public static final int magic_string_rate_content_2 = 2131886432;
    public static final int magic_string_rate_no = 2131886433;
    public static final int magic_string_rate_yes = 2131886434;
    /**
     * The eight md_ labels are consecutive, 2131886482 through 2131886489.
     */
    public static final int md_back_label = 2131886482;
    public static final int md_cancel_label = 2131886483;
    public static final int md_choose_label = 2131886484;
    public static final int md_custom_label = 2131886485;
    public static final int md_done_label = 2131886486;
    public static final int md_error_label = 2131886487;
    public static final int md_presets_label = 2131886488;
    public static final int md_storage_perm_error = 2131886489;
    public static final int mtrl_badge_numberless_content_description = 2131886491;
    public static final int mtrl_chip_close_icon_content_description = 2131886492;
    /**
     * No constant here holds 2131886493, so this value and the one above differ by two.
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886494;
    /**
     * The 31 mtrl_picker_ constants are consecutive from 2131886495 to 2131886525, ordered by
     * name.
     */
    public static final int mtrl_picker_a11y_next_month = 2131886495;
    public static final int mtrl_picker_a11y_prev_month = 2131886496;
    public static final int mtrl_picker_announce_current_selection = 2131886497;
    public static final int mtrl_picker_cancel = 2131886498;
    public static final int mtrl_picker_confirm = 2131886499;
    public static final int mtrl_picker_date_header_selected = 2131886500;
    public static final int mtrl_picker_date_header_title = 2131886501;
    public static final int mtrl_picker_date_header_unselected = 2131886502;
    public static final int mtrl_picker_day_of_week_column_header = 2131886503;
    public static final int mtrl_picker_invalid_format = 2131886504;
    public static final int mtrl_picker_invalid_format_example = 2131886505;
    public static final int mtrl_picker_invalid_format_use = 2131886506;
    public static final int mtrl_picker_invalid_range = 2131886507;
    public static final int mtrl_picker_navigate_to_year_description = 2131886508;
    public static final int mtrl_picker_out_of_range = 2131886509;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886510;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886511;
    public static final int mtrl_picker_range_header_selected = 2131886512;
    public static final int mtrl_picker_range_header_title = 2131886513;
    public static final int mtrl_picker_range_header_unselected = 2131886514;
    public static final int mtrl_picker_save = 2131886515;
    public static final int mtrl_picker_text_input_date_hint = 2131886516;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886517;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886518;
    public static final int mtrl_picker_text_input_day_abbr = 2131886519;
    public static final int mtrl_picker_text_input_month_abbr = 2131886520;
    public static final int mtrl_picker_text_input_year_abbr = 2131886521;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886522;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886523;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886524;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886525;
    public static final int new_folder = 2131886533;
    /**
     * This constant and the four path_ constants after it form one consecutive run, 2131886551 to
     * 2131886555.
     */
    public static final int password_toggle_content_description = 2131886551;
    public static final int path_password_eye = 2131886552;
    public static final int path_password_eye_mask_strike_through = 2131886553;
    public static final int path_password_eye_mask_visible = 2131886554;
    public static final int path_password_strike_through = 2131886555;
    public static final int search_menu_title = 2131886592;
    /**
     * The last and largest value, 2131886626, ends the ascending sequence.
     */
    public static final int status_bar_notification_info_overflow = 2131886626;
}
