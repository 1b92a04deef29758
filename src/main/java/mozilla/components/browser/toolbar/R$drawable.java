/*
 * Maps six drawable names to resource IDs for Android image lookups; the values are sorted by name
 * but are not contiguous.
 */
package mozilla.components.browser.toolbar;

public final class R$drawable {
  public static int mozac_browser_toolbar_icons_vertical_separator = 2131231993;
  
  public static int mozac_dot_notification = 2131231995;
  
  public static int mozac_ic_site_info = 2131232278;
  
  /**
   * The three tracking-protection drawables are consecutive, 2131232314 to 2131232316.
   */
  public static int mozac_ic_tracking_protection_off_for_a_site = 2131232314;
  
  public static int mozac_ic_tracking_protection_on_no_trackers_blocked = 2131232315;
  
  public static int mozac_ic_tracking_protection_on_trackers_blocked = 2131232316;
}
