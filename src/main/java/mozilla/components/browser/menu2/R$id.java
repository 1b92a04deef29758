/*
 * Lists view IDs for menu2. highlight, icon, notification_dot, simple_text and recyclerView carry
 * exactly the same values as in the menu table.
 */
package mozilla.components.browser.menu2;

public final class R$id {
  public static int highlight = 2131363111;
  
  public static int icon = 2131363148;
  
  public static int label = 2131363182;
  
  public static int mozac_browser_menu_cardView = 2131363276;
  
  public static int mozac_browser_menu_recyclerView = 2131363278;
  
  public static int notification_dot = 2131363401;
  
  public static int simple_text = 2131363655;
}
