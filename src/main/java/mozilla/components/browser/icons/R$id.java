/*
 * Holds one ID resource value, 2131363275, which code reads by field name.
 */
package mozilla.components.browser.icons;

public final class R$id {
  public static int mozac_browser_icons_tag_job = 2131363275;
}
