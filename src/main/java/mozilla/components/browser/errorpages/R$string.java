/*
 * Maps each error-page string resource name to the integer ID that Android lookups such as
 * Context.getString expect, so code names text by field instead of by a literal number. The IDs
 * climb by exactly one per field, from 2132018424 to 2132018505, following the alphabetical order
 * of the names. Adding a name therefore shifts every later value when the table is regenerated.
 * The fields are public, static and not final, so the language lets any code overwrite them at
 * runtime, and code should read the field each time rather than copying its literal value.
 */
package mozilla.components.browser.errorpages;

/**
 * Only static fields live here, so no instance is ever needed; code reads each ID directly as
 * R$string plus the field name.
 */
public final class R$string {
  /**
   * The eight archive names take 2132018424 through 2132018431 in sequence, one ID per name in
   * sorted order.
   */
  public static int mozac_browser_errorpages_archive_check_button = 2132018424;
  
  public static int mozac_browser_errorpages_archive_checking = 2132018425;
  
  public static int mozac_browser_errorpages_archive_description = 2132018426;
  
  public static int mozac_browser_errorpages_archive_not_found = 2132018427;
  
  public static int mozac_browser_errorpages_archive_retry = 2132018428;
  
  public static int mozac_browser_errorpages_archive_search_web = 2132018429;
  
  public static int mozac_browser_errorpages_archive_unreachable = 2132018430;
  
  public static int mozac_browser_errorpages_archive_wayback_machine = 2132018431;
  
  /**
   * The message and title for one error sit side by side, with the message first because it sorts
   * earlier, so here the title is 2132018433, one above the message.
   */
  public static int mozac_browser_errorpages_connection_failure_message = 2132018432;
  
  public static int mozac_browser_errorpages_connection_failure_title = 2132018433;
  
  public static int mozac_browser_errorpages_content_crashed_message = 2132018434;
  
  public static int mozac_browser_errorpages_content_crashed_title = 2132018435;
  
  public static int mozac_browser_errorpages_corrupted_content_message = 2132018436;
  
  public static int mozac_browser_errorpages_corrupted_content_title = 2132018437;
  
  public static int mozac_browser_errorpages_file_access_denied_message = 2132018438;
  
  public static int mozac_browser_errorpages_file_access_denied_title = 2132018439;
  
  public static int mozac_browser_errorpages_file_not_found_message = 2132018440;
  
  public static int mozac_browser_errorpages_file_not_found_title = 2132018441;
  
  public static int mozac_browser_errorpages_generic_message = 2132018442;
  
  public static int mozac_browser_errorpages_generic_title = 2132018443;
  
  public static int mozac_browser_errorpages_harmful_addon_uri_message = 2132018444;
  
  public static int mozac_browser_errorpages_harmful_addon_uri_title = 2132018445;
  
  /**
   * The httpsonly group has four names, back, button, message and title, at 2132018446 through
   * 2132018449, so it is more than a plain title and message pair.
   */
  public static int mozac_browser_errorpages_httpsonly_back = 2132018446;
  
  public static int mozac_browser_errorpages_httpsonly_button = 2132018447;
  
  public static int mozac_browser_errorpages_httpsonly_message = 2132018448;
  
  public static int mozac_browser_errorpages_httpsonly_title = 2132018449;
  
  public static int mozac_browser_errorpages_invalid_content_encoding_message = 2132018450;
  
  public static int mozac_browser_errorpages_invalid_content_encoding_title = 2132018451;
  
  /**
   * The _alternative suffix sorts after each base name, giving message 2132018452,
   * message_alternative 2132018453, title 2132018454 and title_alternative 2132018455, so here the
   * title is not one above its message.
   */
  public static int mozac_browser_errorpages_malformed_uri_message = 2132018452;
  
  public static int mozac_browser_errorpages_malformed_uri_message_alternative = 2132018453;
  
  public static int mozac_browser_errorpages_malformed_uri_title = 2132018454;
  
  public static int mozac_browser_errorpages_malformed_uri_title_alternative = 2132018455;
  
  public static int mozac_browser_errorpages_net_interrupt_message = 2132018456;
  
  public static int mozac_browser_errorpages_net_interrupt_title = 2132018457;
  
  public static int mozac_browser_errorpages_net_reset_message = 2132018458;
  
  public static int mozac_browser_errorpages_net_reset_title = 2132018459;
  
  public static int mozac_browser_errorpages_net_timeout_message = 2132018460;
  
  public static int mozac_browser_errorpages_net_timeout_title = 2132018461;
  
  /**
   * The four no_internet names hold 2132018462 through 2132018465. No unsuffixed message or title
   * field exists for this group in the table, so callers must use message_2 and title_2 exactly as
   * spelled.
   */
  public static int mozac_browser_errorpages_no_internet_error_code = 2132018462;
  
  public static int mozac_browser_errorpages_no_internet_message_2 = 2132018463;
  
  public static int mozac_browser_errorpages_no_internet_refresh_button = 2132018464;
  
  public static int mozac_browser_errorpages_no_internet_title_2 = 2132018465;
  
  public static int mozac_browser_errorpages_offline_message = 2132018466;
  
  public static int mozac_browser_errorpages_offline_title = 2132018467;
  
  /**
   * page_refresh has no title or message partner; it is a single ID between the offline pair and
   * the port_blocked pair.
   */
  public static int mozac_browser_errorpages_page_refresh = 2132018468;
  
  public static int mozac_browser_errorpages_port_blocked_message = 2132018469;
  
  public static int mozac_browser_errorpages_port_blocked_title = 2132018470;
  
  public static int mozac_browser_errorpages_proxy_connection_refused_message = 2132018471;
  
  public static int mozac_browser_errorpages_proxy_connection_refused_title = 2132018472;
  
  public static int mozac_browser_errorpages_redirect_loop_message = 2132018473;
  
  public static int mozac_browser_errorpages_redirect_loop_title = 2132018474;
  
  /**
   * The four safe-browsing and safe errors keep the message-then-title order, using 2132018475
   * through 2132018482 in pairs.
   */
  public static int mozac_browser_errorpages_safe_browsing_malware_uri_message = 2132018475;
  
  public static int mozac_browser_errorpages_safe_browsing_malware_uri_title = 2132018476;
  
  public static int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2132018477;
  
  public static int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2132018478;
  
  public static int mozac_browser_errorpages_safe_harmful_uri_message = 2132018479;
  
  public static int mozac_browser_errorpages_safe_harmful_uri_title = 2132018480;
  
  public static int mozac_browser_errorpages_safe_phishing_uri_message = 2132018481;
  
  public static int mozac_browser_errorpages_safe_phishing_uri_title = 2132018482;
  
  /**
   * The bad_cert group holds six IDs, 2132018483 to 2132018488, ending with title. techInfo keeps
   * its mixed case, because Java field names are case-sensitive and must match exactly.
   */
  public static int mozac_browser_errorpages_security_bad_cert_accept_temporary = 2132018483;
  
  public static int mozac_browser_errorpages_security_bad_cert_advanced = 2132018484;
  
  public static int mozac_browser_errorpages_security_bad_cert_back = 2132018485;
  
  public static int mozac_browser_errorpages_security_bad_cert_message = 2132018486;
  
  public static int mozac_browser_errorpages_security_bad_cert_techInfo = 2132018487;
  
  public static int mozac_browser_errorpages_security_bad_cert_title = 2132018488;
  
  /**
   * The bad_hsts_cert group has five IDs, 2132018489 to 2132018493. It lacks an accept_temporary
   * entry, and its tech-info field is named techInfo2.
   */
  public static int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 2132018489;
  
  public static int mozac_browser_errorpages_security_bad_hsts_cert_back = 2132018490;
  
  public static int mozac_browser_errorpages_security_bad_hsts_cert_message = 2132018491;
  
  public static int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 2132018492;
  
  public static int mozac_browser_errorpages_security_bad_hsts_cert_title = 2132018493;
  
  public static int mozac_browser_errorpages_security_ssl_message = 2132018494;
  
  public static int mozac_browser_errorpages_security_ssl_title = 2132018495;
  
  public static int mozac_browser_errorpages_unknown_host_message = 2132018496;
  
  public static int mozac_browser_errorpages_unknown_host_title = 2132018497;
  
  public static int mozac_browser_errorpages_unknown_protocol_message = 2132018498;
  
  public static int mozac_browser_errorpages_unknown_protocol_title = 2132018499;
  
  public static int mozac_browser_errorpages_unknown_proxy_host_message = 2132018500;
  
  public static int mozac_browser_errorpages_unknown_proxy_host_title = 2132018501;
  
  public static int mozac_browser_errorpages_unknown_socket_type_message = 2132018502;
  
  public static int mozac_browser_errorpages_unknown_socket_type_title = 2132018503;
  
  public static int mozac_browser_errorpages_unsafe_content_type_message = 2132018504;
  
  /**
   * The last ID is 2132018505, so the table spans 82 consecutive values, one for each of its 82
   * fields.
   */
  public static int mozac_browser_errorpages_unsafe_content_type_title = 2132018505;
}
