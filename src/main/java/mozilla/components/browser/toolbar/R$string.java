/*
 * Maps toolbar string names, five of them content descriptions, to resource IDs for getString. The
 * values skip from 2132018521 to 2132018525 and again from 2132018526 to 2132018529.
 */
package mozilla.components.browser.toolbar;

public final class R$string {
  public static int mozac_browser_toolbar_content_description_autoplay_blocked = 2132018517;
  
  public static int mozac_browser_toolbar_content_description_site_info = 2132018518;
  
  /**
   * The trailing 1 is part of the name, so callers must reference the field exactly as spelled.
   */
  public static int mozac_browser_toolbar_content_description_tracking_protection_off_for_a_site1 = 2132018519;
  
  public static int mozac_browser_toolbar_content_description_tracking_protection_on_no_trackers_blocked = 2132018520;
  
  public static int mozac_browser_toolbar_content_description_tracking_protection_on_trackers_blocked1 = 2132018521;
  
  public static int mozac_browser_toolbar_menu_button = 2132018525;
  
  public static int mozac_browser_toolbar_progress_loading = 2132018526;
  
  public static int mozac_clear_button_description = 2132018529;
}
