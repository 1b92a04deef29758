/*
 * Maps the view ID names used by the menu layouts to Android resource IDs for findViewById
 * lookups. The values follow the alphabetical order of the names but are not contiguous. Several,
 * such as highlight 2131363111, match the field of the same name in the menu2 table, so both
 * packages resolve to one ID.
 */
package mozilla.components.browser.menu;

public final class R$id {
  public static int accessibilityRegion = 2131361821;
  
  public static int action_image = 2131361967;
  
  public static int action_label = 2131361972;
  
  public static int badge_text = 2131362178;
  
  public static int category_text = 2131362237;
  
  public static int checkbox = 2131362250;
  
  public static int container = 2131362379;
  
  public static int end_image = 2131362526;
  
  public static int highlight = 2131363111;
  
  public static int highlight_text = 2131363112;
  
  public static int icon = 2131363148;
  
  public static int image = 2131363156;
  
  /**
   * menuView and recyclerView are consecutive, 2131363277 and 2131363278, with the menu2 cardView
   * ID 2131363276 just before them.
   */
  public static int mozac_browser_menu_menuView = 2131363277;
  
  public static int mozac_browser_menu_recyclerView = 2131363278;
  
  public static int mozac_browser_tooltip_text = 2131363305;
  
  public static int notification_dot = 2131363401;
  
  public static int overflowImage = 2131363439;
  
  public static int simple_text = 2131363655;
  
  public static int switch_widget = 2131363725;
  
  public static int text = 2131363761;
}
