/*
 * Maps each icon name to one int value through 296 public static fields, with no methods and no
 * shared logic. Every value has the upper half 0x7f08, which sets it apart from the 0x7f04 values
 * in R$attr and the 0x7f14 values in R$string of the same package. Within the class, values climb
 * strictly as the names go up in plain string order, from 0x7f080518 to 0x7f080646. There are
 * seven fewer fields than that span of 303 numbers, so four runs of values are skipped.
 */
package mozilla.components.ui.icons;

/**
 * The fields are public static but not final, so none is a constant expression. The compiler does
 * not inline them into callers, and a switch case label cannot name them. Any code in the process
 * may also assign a new value, which every later read then sees. Nothing here guarantees that a
 * value stays fixed.
 */
public final class R$drawable {
  /**
   * The first value, 0x7f080518, is 2131232024 in decimal, which is how Integer.toString prints
   * it. Every value is below 0x80000000, so all are positive ints and compare as expected under
   * signed arithmetic.
   */
  public static int mozac_ic_accessibility_24 = 0x7f080518;

  public static int mozac_ic_ad_blocker_checkmark_20 = 0x7f080519;

  public static int mozac_ic_ad_blocker_cross_20 = 0x7f08051a;

  public static int mozac_ic_add_to_homescreen_24 = 0x7f08051b;

  /**
   * Names with no trailing number, such as this one and mozac_ic_dropdown_arrow further down,
   * still take their place in plain string order. airplane sorts after add_to_homescreen_24 and
   * before app_menu_24, and the values follow suit: 0x7f08051b, then 0x7f08051c, then 0x7f08051d.
   */
  public static int mozac_ic_airplane = 0x7f08051c;

  public static int mozac_ic_app_menu_24 = 0x7f08051d;

  /**
   * Sorting is by raw characters, and the underscore comes before lowercase letters. So
   * app_menu_24 precedes app_menu_space_24, and the ad_blocker_ entries come before
   * add_to_homescreen_24, because '_' (0x5F) is lower than 'd' (0x64). The rising values match
   * that character order throughout the class.
   */
  public static int mozac_ic_app_menu_space_24 = 0x7f08051e;

  public static int mozac_ic_append_down_left_24 = 0x7f08051f;

  public static int mozac_ic_append_up_left_24 = 0x7f080520;

  public static int mozac_ic_append_up_right_24 = 0x7f080521;

  public static int mozac_ic_arrow_clockwise_20 = 0x7f080522;

  public static int mozac_ic_arrow_clockwise_24 = 0x7f080523;

  public static int mozac_ic_arrow_counter_clockwise_24 = 0x7f080524;

  public static int mozac_ic_arrow_trending_24 = 0x7f080525;

  public static int mozac_ic_arrow_trending_down_24 = 0x7f080526;

  public static int mozac_ic_audio_24 = 0x7f080527;

  public static int mozac_ic_audio_muted_24 = 0x7f080528;

  public static int mozac_ic_audio_wave_24 = 0x7f080529;

  public static int mozac_ic_autoplay_24 = 0x7f08052a;

  public static int mozac_ic_autoplay_slash_24 = 0x7f08052b;

  public static int mozac_ic_avatar_circle_24 = 0x7f08052c;

  public static int mozac_ic_avatar_circle_fill_24 = 0x7f08052d;

  public static int mozac_ic_avatar_info_circle_fill_24 = 0x7f08052e;

  public static int mozac_ic_avatar_warning_circle_fill_24 = 0x7f08052f;

  public static int mozac_ic_avatar_warning_circle_fill_multicolor_24 = 0x7f080530;

  public static int mozac_ic_back_24 = 0x7f080531;

  public static int mozac_ic_baseball_24 = 0x7f080532;

  public static int mozac_ic_basketball_24 = 0x7f080533;

  public static int mozac_ic_bookmark_20 = 0x7f080534;

  public static int mozac_ic_bookmark_24 = 0x7f080535;

  public static int mozac_ic_bookmark_badge_fill_20 = 0x7f080536;

  public static int mozac_ic_bookmark_fill_20 = 0x7f080537;

  public static int mozac_ic_bookmark_fill_24 = 0x7f080538;

  public static int mozac_ic_bookmark_half_fill_20 = 0x7f080539;

  public static int mozac_ic_bookmark_slash_24 = 0x7f08053a;

  public static int mozac_ic_bookmark_tray_24 = 0x7f08053b;

  public static int mozac_ic_bookmark_tray_fill_24 = 0x7f08053c;

  public static int mozac_ic_camera_24 = 0x7f08053d;

  public static int mozac_ic_camera_slash_24 = 0x7f08053e;

  public static int mozac_ic_checkmark_16 = 0x7f08053f;

  public static int mozac_ic_checkmark_24 = 0x7f080540;

  public static int mozac_ic_chevron_down_16 = 0x7f080541;

  public static int mozac_ic_chevron_down_20 = 0x7f080542;

  public static int mozac_ic_chevron_down_24 = 0x7f080543;

  /**
   * Digits also sort as characters, not as numbers, so the _8 variant lands after _16, _20 and
   * _24. Its value 0x7f080544 is one above chevron_down_24's 0x7f080543, so stepping from small to
   * large sizes cannot walk these IDs by adding one.
   */
  public static int mozac_ic_chevron_down_8 = 0x7f080544;

  public static int mozac_ic_chevron_left_24 = 0x7f080545;

  public static int mozac_ic_chevron_right_16 = 0x7f080546;

  public static int mozac_ic_chevron_right_20 = 0x7f080547;

  public static int mozac_ic_chevron_right_24 = 0x7f080548;

  public static int mozac_ic_chevron_up_16 = 0x7f080549;

  public static int mozac_ic_chevron_up_20 = 0x7f08054a;

  public static int mozac_ic_chevron_up_24 = 0x7f08054b;

  public static int mozac_ic_clipboard_24 = 0x7f08054c;

  public static int mozac_ic_cloud_24 = 0x7f08054d;

  /**
   * Where no skip occurs, consecutive fields differ by exactly one, as with cloud_24 at 0x7f08054d
   * and cloud_72 at 0x7f08054e. That holds for the first 125 fields, from the start up to
   * information_fill_24 at 0x7f080594.
   */
  public static int mozac_ic_cloud_72 = 0x7f08054e;

  public static int mozac_ic_collection_24 = 0x7f08054f;

  public static int mozac_ic_cookies_24 = 0x7f080550;

  public static int mozac_ic_cookies_slash_24 = 0x7f080551;

  public static int mozac_ic_copy_24 = 0x7f080552;

  public static int mozac_ic_credit_card_24 = 0x7f080553;

  public static int mozac_ic_cricket_24 = 0x7f080554;

  public static int mozac_ic_critical_24 = 0x7f080555;

  public static int mozac_ic_critical_fill_24 = 0x7f080556;

  public static int mozac_ic_cross_20 = 0x7f080557;

  public static int mozac_ic_cross_24 = 0x7f080558;

  public static int mozac_ic_cross_circle_24 = 0x7f080559;

  public static int mozac_ic_cross_circle_fill_20 = 0x7f08055a;

  public static int mozac_ic_cross_circle_fill_24 = 0x7f08055b;

  public static int mozac_ic_cryptominer_24 = 0x7f08055c;

  public static int mozac_ic_cursor_arrow_24 = 0x7f08055d;

  public static int mozac_ic_data_clearance_24 = 0x7f08055e;

  public static int mozac_ic_debug_drawer_24 = 0x7f08055f;

  public static int mozac_ic_delete_24 = 0x7f080560;

  public static int mozac_ic_delete_black_24 = 0x7f080561;

  public static int mozac_ic_device_desktop_24 = 0x7f080562;

  public static int mozac_ic_device_desktop_fill_24 = 0x7f080563;

  public static int mozac_ic_device_desktop_send_24 = 0x7f080564;

  public static int mozac_ic_device_mobile_24 = 0x7f080565;

  public static int mozac_ic_device_tablet_24 = 0x7f080566;

  public static int mozac_ic_download_24 = 0x7f080567;

  public static int mozac_ic_drag_indicator_24 = 0x7f080568;

  public static int mozac_ic_dropdown_arrow = 0x7f080569;

  public static int mozac_ic_edit_24 = 0x7f08056a;

  public static int mozac_ic_ellipsis_horizontal_24 = 0x7f08056b;

  public static int mozac_ic_ellipsis_vertical_24 = 0x7f08056c;

  public static int mozac_ic_email_mask_16 = 0x7f08056d;

  public static int mozac_ic_email_mask_20 = 0x7f08056e;

  public static int mozac_ic_email_mask_24 = 0x7f08056f;

  public static int mozac_ic_email_shield_16 = 0x7f080570;

  public static int mozac_ic_email_shield_20 = 0x7f080571;

  public static int mozac_ic_email_shield_24 = 0x7f080572;

  public static int mozac_ic_experiments_24 = 0x7f080573;

  public static int mozac_ic_extension_24 = 0x7f080574;

  public static int mozac_ic_extension_cog_24 = 0x7f080575;

  public static int mozac_ic_extension_critical_24 = 0x7f080576;

  public static int mozac_ic_extension_fill_24 = 0x7f080577;

  public static int mozac_ic_extension_warning_24 = 0x7f080578;

  public static int mozac_ic_extension_warning_multicolor_24 = 0x7f080579;

  public static int mozac_ic_external_link_16 = 0x7f08057a;

  public static int mozac_ic_external_link_24 = 0x7f08057b;

  public static int mozac_ic_eye_24 = 0x7f08057c;

  public static int mozac_ic_eye_slash_24 = 0x7f08057d;

  public static int mozac_ic_find_in_page_24 = 0x7f08057e;

  public static int mozac_ic_fingerprinter_24 = 0x7f08057f;

  public static int mozac_ic_folder_24 = 0x7f080580;

  public static int mozac_ic_folder_add_24 = 0x7f080581;

  public static int mozac_ic_folder_arrow_right_24 = 0x7f080582;

  public static int mozac_ic_football_24 = 0x7f080583;

  public static int mozac_ic_forward_24 = 0x7f080584;

  public static int mozac_ic_globe_16 = 0x7f080585;

  public static int mozac_ic_globe_20 = 0x7f080586;

  public static int mozac_ic_globe_24 = 0x7f080587;

  public static int mozac_ic_golf_24 = 0x7f080588;

  public static int mozac_ic_grid_add_24 = 0x7f080589;

  public static int mozac_ic_help_circle_24 = 0x7f08058a;

  public static int mozac_ic_help_circle_fill_24 = 0x7f08058b;

  public static int mozac_ic_history_24 = 0x7f08058c;

  public static int mozac_ic_hockey_24 = 0x7f08058d;

  public static int mozac_ic_home_24 = 0x7f08058e;

  public static int mozac_ic_image_24 = 0x7f08058f;

  public static int mozac_ic_image_slash_24 = 0x7f080590;

  public static int mozac_ic_import_data_24 = 0x7f080591;

  public static int mozac_ic_infinite_tabs_24 = 0x7f080592;

  public static int mozac_ic_information_24 = 0x7f080593;

  public static int mozac_ic_information_fill_24 = 0x7f080594;

  /**
   * First skip: information_fill_24 holds 0x7f080594 and this field holds 0x7f080597, a step of
   * three. Neither 0x7f080595 nor 0x7f080596 is the value of any field in this class. Deriving one
   * icon's ID from a neighbour's by offset would be off by two past this point.
   */
  public static int mozac_ic_labs_24 = 0x7f080597;

  public static int mozac_ic_lightbulb_24 = 0x7f080598;

  public static int mozac_ic_lightning_20 = 0x7f080599;

  public static int mozac_ic_lightning_24 = 0x7f08059a;

  public static int mozac_ic_lightning_filled_24 = 0x7f08059b;

  public static int mozac_ic_link_24 = 0x7f08059c;

  public static int mozac_ic_listen_to_page_24 = 0x7f08059d;

  public static int mozac_ic_local_host_24 = 0x7f08059e;

  public static int mozac_ic_local_host_slash_24 = 0x7f08059f;

  public static int mozac_ic_local_network_24 = 0x7f0805a0;

  public static int mozac_ic_local_network_slash_24 = 0x7f0805a1;

  public static int mozac_ic_location_24 = 0x7f0805a2;

  public static int mozac_ic_location_slash_24 = 0x7f0805a3;

  /**
   * The six lock fields, from lock_16 through lock_slash_multicolor_24, are consecutive from
   * 0x7f0805a4 to 0x7f0805a9. Every name sharing a prefix sorts into one unbroken block.
   */
  public static int mozac_ic_lock_16 = 0x7f0805a4;

  public static int mozac_ic_lock_20 = 0x7f0805a5;

  public static int mozac_ic_lock_24 = 0x7f0805a6;

  public static int mozac_ic_lock_slash_16 = 0x7f0805a7;

  public static int mozac_ic_lock_slash_24 = 0x7f0805a8;

  public static int mozac_ic_lock_slash_multicolor_24 = 0x7f0805a9;

  public static int mozac_ic_lock_warning_24 = 0x7f0805aa;

  public static int mozac_ic_login_24 = 0x7f0805ab;

  public static int mozac_ic_logo_chrome_24 = 0x7f0805ac;

  public static int mozac_ic_logo_firefox_24 = 0x7f0805ad;

  public static int mozac_ic_logo_google_lens_20 = 0x7f0805ae;

  public static int mozac_ic_logo_google_lens_24 = 0x7f0805af;

  public static int mozac_ic_logo_safari_24 = 0x7f0805b0;

  public static int mozac_ic_microphone_20 = 0x7f0805b1;

  public static int mozac_ic_microphone_24 = 0x7f0805b2;

  public static int mozac_ic_microphone_slash_24 = 0x7f0805b3;

  public static int mozac_ic_more_grid_24 = 0x7f0805b4;

  public static int mozac_ic_more_horizontal_round_24 = 0x7f0805b5;

  public static int mozac_ic_more_vertical_round_24 = 0x7f0805b6;

  public static int mozac_ic_newsfeed_24 = 0x7f0805b7;

  public static int mozac_ic_night_mode_20 = 0x7f0805b8;

  public static int mozac_ic_night_mode_24 = 0x7f0805b9;

  public static int mozac_ic_night_mode_fill_24 = 0x7f0805ba;

  public static int mozac_ic_notification_24 = 0x7f0805bb;

  public static int mozac_ic_notification_dot_24 = 0x7f0805bc;

  public static int mozac_ic_notification_dot_badge_fill_20 = 0x7f0805bd;

  public static int mozac_ic_notification_dot_fill_16 = 0x7f0805be;

  public static int mozac_ic_notification_dot_fill_24 = 0x7f0805bf;

  public static int mozac_ic_notification_slash_24 = 0x7f0805c0;

  public static int mozac_ic_other_device_shortcuts_24 = 0x7f0805c1;

  public static int mozac_ic_page_portrait_24 = 0x7f0805c2;

  public static int mozac_ic_passkey_24 = 0x7f0805c3;

  /**
   * Second skip: passkey_24 holds 0x7f0805c3 and this field holds 0x7f0805c5, so no field here has
   * 0x7f0805c4. From this field the run is contiguous again for 81 fields, up to
   * signature_properties_24 at 0x7f080615.
   */
  public static int mozac_ic_pause_24 = 0x7f0805c5;

  public static int mozac_ic_pause_badge_fill_16 = 0x7f0805c6;

  public static int mozac_ic_pause_fill_24 = 0x7f0805c7;

  public static int mozac_ic_pause_outline_24 = 0x7f0805c8;

  public static int mozac_ic_permission_24 = 0x7f0805c9;

  public static int mozac_ic_permissions_24 = 0x7f0805ca;

  public static int mozac_ic_pin_24 = 0x7f0805cb;

  /**
   * The ordering matches the chevrons: pin_24, then pin_8, then pin_badge_fill_16, since '2' is
   * below '8' and '8' is below 'b'. The values follow in step: 0x7f0805cb, 0x7f0805cc, 0x7f0805cd.
   */
  public static int mozac_ic_pin_8 = 0x7f0805cc;

  public static int mozac_ic_pin_badge_fill_16 = 0x7f0805cd;

  public static int mozac_ic_pin_fill_24 = 0x7f0805ce;

  public static int mozac_ic_pin_slash_24 = 0x7f0805cf;

  public static int mozac_ic_pin_slash_fill_24 = 0x7f0805d0;

  public static int mozac_ic_play_badge_fill_16 = 0x7f0805d1;

  public static int mozac_ic_play_fill_24 = 0x7f0805d2;

  public static int mozac_ic_play_next_fill_24 = 0x7f0805d3;

  public static int mozac_ic_play_previous_fill_24 = 0x7f0805d4;

  public static int mozac_ic_playback_forward_24 = 0x7f0805d5;

  public static int mozac_ic_playback_rewind_24 = 0x7f0805d6;

  public static int mozac_ic_playback_speed_0_2x_24 = 0x7f0805d7;

  public static int mozac_ic_playback_speed_0_5x_24 = 0x7f0805d8;

  public static int mozac_ic_playback_speed_0_7x_24 = 0x7f0805d9;

  public static int mozac_ic_playback_speed_1_2x_24 = 0x7f0805da;

  public static int mozac_ic_playback_speed_1_5x_24 = 0x7f0805db;

  public static int mozac_ic_playback_speed_1_7x_24 = 0x7f0805dc;

  /**
   * Among the eight playback_speed fields, 1x_24 sits after 1_7x_24 because '_' sorts before 'x'.
   * The values 0x7f0805d7 through 0x7f0805de are contiguous but are not ordered by the number
   * written in each name.
   */
  public static int mozac_ic_playback_speed_1x_24 = 0x7f0805dd;

  public static int mozac_ic_playback_speed_2x_24 = 0x7f0805de;

  public static int mozac_ic_plugin_24 = 0x7f0805df;

  public static int mozac_ic_plus_24 = 0x7f0805e0;

  public static int mozac_ic_print_24 = 0x7f0805e1;

  public static int mozac_ic_private_mode_24 = 0x7f0805e2;

  /**
   * The private_mode block runs from 0x7f0805e2 to 0x7f0805ea. Its circle_fill entries for 20, 24,
   * 48 and 72 come out in numeric order only because each of those tails has two digits.
   */
  public static int mozac_ic_private_mode_circle_fill_20 = 0x7f0805e3;

  public static int mozac_ic_private_mode_circle_fill_24 = 0x7f0805e4;

  public static int mozac_ic_private_mode_circle_fill_48 = 0x7f0805e5;

  public static int mozac_ic_private_mode_circle_fill_72 = 0x7f0805e6;

  public static int mozac_ic_private_mode_circle_fill_multicolor_20 = 0x7f0805e7;

  public static int mozac_ic_private_mode_circle_fill_stroke_20 = 0x7f0805e8;

  public static int mozac_ic_private_mode_fill_24 = 0x7f0805e9;

  public static int mozac_ic_private_mode_fill_72 = 0x7f0805ea;

  public static int mozac_ic_qr_code_24 = 0x7f0805eb;

  public static int mozac_ic_racing_24 = 0x7f0805ec;

  public static int mozac_ic_reader_summarize_20 = 0x7f0805ed;

  public static int mozac_ic_reader_summarize_fill_20 = 0x7f0805ee;

  public static int mozac_ic_reader_view_20 = 0x7f0805ef;

  public static int mozac_ic_reader_view_24 = 0x7f0805f0;

  public static int mozac_ic_reader_view_customize_24 = 0x7f0805f1;

  public static int mozac_ic_reader_view_fill_24 = 0x7f0805f2;

  public static int mozac_ic_reader_view_headphones_24 = 0x7f0805f3;

  public static int mozac_ic_reader_view_headphones_fill_24 = 0x7f0805f4;

  public static int mozac_ic_reading_list_24 = 0x7f0805f5;

  public static int mozac_ic_reading_list_add_24 = 0x7f0805f6;

  public static int mozac_ic_reading_list_slash_24 = 0x7f0805f7;

  public static int mozac_ic_reading_list_slash_fill_24 = 0x7f0805f8;

  public static int mozac_ic_report_24 = 0x7f0805f9;

  public static int mozac_ic_save_24 = 0x7f0805fa;

  public static int mozac_ic_save_file_24 = 0x7f0805fb;

  public static int mozac_ic_screenshot_24 = 0x7f0805fc;

  public static int mozac_ic_search_20 = 0x7f0805fd;

  public static int mozac_ic_search_24 = 0x7f0805fe;

  public static int mozac_ic_seek_backward_fill_24 = 0x7f0805ff;

  public static int mozac_ic_seek_forward_fill_24 = 0x7f080600;

  public static int mozac_ic_select_all_24 = 0x7f080601;

  public static int mozac_ic_settings_24 = 0x7f080602;

  /**
   * share_android_24, share_apple_24 and share_ios_20 sit together between settings_24 and
   * shield_24 because they share the share_ prefix. A lookup that expects every name to exist at
   * each numeric tail fails here, since share_ios appears only with _20.
   */
  public static int mozac_ic_share_android_24 = 0x7f080603;

  public static int mozac_ic_share_apple_24 = 0x7f080604;

  public static int mozac_ic_share_ios_20 = 0x7f080605;

  public static int mozac_ic_shield_24 = 0x7f080606;

  public static int mozac_ic_shield_checkmark_20 = 0x7f080607;

  public static int mozac_ic_shield_checkmark_24 = 0x7f080608;

  public static int mozac_ic_shield_checkmark_fill_16 = 0x7f080609;

  public static int mozac_ic_shield_checkmark_fill_20 = 0x7f08060a;

  public static int mozac_ic_shield_cross_20 = 0x7f08060b;

  public static int mozac_ic_shield_cross_24 = 0x7f08060c;

  public static int mozac_ic_shield_dot_24 = 0x7f08060d;

  public static int mozac_ic_shield_exclamation_mark_24 = 0x7f08060e;

  public static int mozac_ic_shield_slash_20 = 0x7f08060f;

  public static int mozac_ic_shield_slash_24 = 0x7f080610;

  public static int mozac_ic_shield_slash_fill_16 = 0x7f080611;

  public static int mozac_ic_shield_slash_fill_20 = 0x7f080612;

  public static int mozac_ic_shield_slash_multicolor_24 = 0x7f080613;

  public static int mozac_ic_signature_24 = 0x7f080614;

  public static int mozac_ic_signature_properties_24 = 0x7f080615;

  /**
   * Third skip: signature_properties_24 holds 0x7f080615 and this field holds 0x7f080617, so no
   * field here has 0x7f080616. The next contiguous run of 35 fields ends at tool_24, 0x7f080639.
   */
  public static int mozac_ic_soccer_ball_24 = 0x7f080617;

  public static int mozac_ic_sort_24 = 0x7f080618;

  public static int mozac_ic_sparkle_24 = 0x7f080619;

  public static int mozac_ic_sponsored_star_16 = 0x7f08061a;

  public static int mozac_ic_star_fill_20 = 0x7f08061b;

  public static int mozac_ic_star_half_fill_20 = 0x7f08061c;

  public static int mozac_ic_star_one_half_fill_20 = 0x7f08061d;

  public static int mozac_ic_star_one_half_fill_multicolor_20 = 0x7f08061e;

  /**
   * stop_8 sorts before storage_24 because 'p' is lower than 'r' at the fourth character, and the
   * values agree: 0x7f08061f, then 0x7f080620.
   */
  public static int mozac_ic_stop_8 = 0x7f08061f;

  public static int mozac_ic_storage_24 = 0x7f080620;

  public static int mozac_ic_storage_slash_24 = 0x7f080621;

  public static int mozac_ic_subtract_24 = 0x7f080622;

  public static int mozac_ic_sun_20 = 0x7f080623;

  public static int mozac_ic_sun_24 = 0x7f080624;

  public static int mozac_ic_sun_fill_20 = 0x7f080625;

  public static int mozac_ic_sun_fill_24 = 0x7f080626;

  public static int mozac_ic_swap_horizontal_24 = 0x7f080627;

  public static int mozac_ic_sync_24 = 0x7f080628;

  public static int mozac_ic_sync_tabs_20 = 0x7f080629;

  public static int mozac_ic_sync_tabs_24 = 0x7f08062a;

  /**
   * The tab_ fields fill 0x7f08062b to 0x7f080632 in one contiguous block of eight. tab_24 comes
   * first because '2' sorts before every letter that follows tab_ in the other names.
   */
  public static int mozac_ic_tab_24 = 0x7f08062b;

  public static int mozac_ic_tab_badge_fill_20 = 0x7f08062c;

  public static int mozac_ic_tab_group_24 = 0x7f08062d;

  public static int mozac_ic_tab_group_72 = 0x7f08062e;

  public static int mozac_ic_tab_group_close_24 = 0x7f08062f;

  public static int mozac_ic_tab_number_24 = 0x7f080630;

  public static int mozac_ic_tab_tray_24 = 0x7f080631;

  public static int mozac_ic_tab_ungroup_24 = 0x7f080632;

  public static int mozac_ic_text_size_24 = 0x7f080633;

  public static int mozac_ic_themes_24 = 0x7f080634;

  public static int mozac_ic_thumbs_down_24 = 0x7f080635;

  public static int mozac_ic_thumbs_down_fill_24 = 0x7f080636;

  public static int mozac_ic_thumbs_up_24 = 0x7f080637;

  public static int mozac_ic_thumbs_up_fill_24 = 0x7f080638;

  public static int mozac_ic_tool_24 = 0x7f080639;

  /**
   * Fourth and widest skip: tool_24 holds 0x7f080639 and this field holds 0x7f08063d, so no field
   * here has any value from 0x7f08063a through 0x7f08063c. The four skips cover 2 + 1 + 1 + 3 = 7
   * values, exactly the gap between the 303-number span and the 296 fields.
   */
  public static int mozac_ic_translate_20 = 0x7f08063d;

  public static int mozac_ic_translate_24 = 0x7f08063e;

  public static int mozac_ic_translate_active_24 = 0x7f08063f;

  public static int mozac_ic_translate_active_alt_24 = 0x7f080640;

  public static int mozac_ic_update_circle_24 = 0x7f080641;

  public static int mozac_ic_wallpaper_24 = 0x7f080642;

  public static int mozac_ic_warning_24 = 0x7f080643;

  public static int mozac_ic_warning_fill_20 = 0x7f080644;

  public static int mozac_ic_warning_fill_24 = 0x7f080645;

  /**
   * The last and highest value, 0x7f080646, is 0x12E (302) above the first field's 0x7f080518.
   * Checking that an int belongs to this table takes more than a bounds test, because a number
   * inside the bounds may fall in one of the skips.
   */
  public static int mozac_ic_whats_new_24 = 0x7f080646;
}
