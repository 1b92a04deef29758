/*
 * Holds two consecutive string resource IDs, 2132018515 and 2132018516, which code reads by name.
 */
package mozilla.components.browser.tabstray;

public final class R$string {
  public static int mozac_browser_tabstray_close_tab = 2132018515;
  
  public static int mozac_browser_tabstray_open_tab = 2132018516;
}
