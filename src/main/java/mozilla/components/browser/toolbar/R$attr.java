/*
 * Maps three attribute names to IDs, and each of these values appears again inside the R$styleable
 * arrays.
 */
package mozilla.components.browser.toolbar;

public final class R$attr {
  public static int actionContainerItemSize = 2130968591;
  
  public static int state_local_pdf = 2130969959;
  
  public static int state_site_secure = 2130969960;
}
