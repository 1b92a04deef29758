/*
 * Holds one ID resource value, 2131363284, which code reads by field name.
 */
package mozilla.components.browser.thumbnails;

public final class R$id {
  public static int mozac_browser_thumbnails_tag_job = 2131363284;
}
