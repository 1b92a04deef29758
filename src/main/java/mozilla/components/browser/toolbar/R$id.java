/*
 * Maps the toolbar's view ID names to the Android resource IDs that findViewById expects. The
 * twenty IDs run without gaps from 2131363285 to 2131363304, in alphabetical order of name. The
 * range sits directly between the thumbnails ID 2131363284 and the menu tooltip ID 2131363305, so
 * the modules draw on one shared numbering.
 */
package mozilla.components.browser.toolbar;

public final class R$id {
  public static int mozac_browser_toolbar_background = 2131363285;
  
  public static int mozac_browser_toolbar_browser_actions = 2131363286;
  
  public static int mozac_browser_toolbar_clear_view = 2131363287;
  
  public static int mozac_browser_toolbar_container = 2131363288;
  
  /**
   * edit_actions_end sorts before edit_actions_start, so end gets the lower ID, 2131363289, and
   * start gets 2131363290.
   */
  public static int mozac_browser_toolbar_edit_actions_end = 2131363289;
  
  public static int mozac_browser_toolbar_edit_actions_start = 2131363290;
  
  public static int mozac_browser_toolbar_edit_icon = 2131363291;
  
  public static int mozac_browser_toolbar_edit_url_view = 2131363292;
  
  public static int mozac_browser_toolbar_empty_indicator = 2131363293;
  
  public static int mozac_browser_toolbar_menu = 2131363294;
  
  public static int mozac_browser_toolbar_navigation_actions = 2131363295;
  
  public static int mozac_browser_toolbar_origin_view = 2131363296;
  
  public static int mozac_browser_toolbar_page_actions = 2131363297;
  
  public static int mozac_browser_toolbar_permission_indicator = 2131363298;
  
  public static int mozac_browser_toolbar_progress = 2131363299;
  
  public static int mozac_browser_toolbar_separator = 2131363300;
  
  public static int mozac_browser_toolbar_site_info_indicator = 2131363301;
  
  public static int mozac_browser_toolbar_title_view = 2131363302;
  
  /**
   * This view ID, 2131363303, is unrelated to the similarly named drawable IDs in R$drawable,
   * which live in a separate range.
   */
  public static int mozac_browser_toolbar_tracking_protection_indicator = 2131363303;
  
  public static int mozac_browser_toolbar_url_view = 2131363304;
}
