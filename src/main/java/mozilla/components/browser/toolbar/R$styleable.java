/*
 * Groups attribute IDs into arrays for obtainStyledAttributes, which is why each index field is 0:
 * each array holds a single attribute. For example, reading the ActionContainer array at index 0
 * returns actionContainerItemSize, ID 2130968591.
 */
package mozilla.components.browser.toolbar;

public final class R$styleable {
  public static int ActionContainer_actionContainerItemSize = 0;
  
  public static int BrowserToolbarLocalDocumentState_state_local_pdf = 0;
  
  public static int BrowserToolbarSiteSecurityState_state_site_secure = 0;
  
  public static int[] ActionContainer = new int[] { 2130968591 };
  
  public static int[] BrowserToolbarLocalDocumentState = new int[] { 2130969959 };
  
  public static int[] BrowserToolbarSiteSecurityState = new int[] { 2130969960 };
}
