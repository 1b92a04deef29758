/*
 * Holds twelve public static int fields whose values run without a gap from 0x7f04045c (2130969692
 * in decimal) to 0x7f040467, rising with the names in plain string order. All share the upper half
 * 0x7f04. None is final, so each read gets the current value at run time.
 */
package mozilla.components.ui.icons;

public final class R$attr {
  public static int mozac_ic_avatar_warning_bg_fill_critical = 0x7f04045c;

  public static int mozac_ic_avatar_warning_fill_critical = 0x7f04045d;

  public static int mozac_ic_extensions_warning_bg_fill_critical = 0x7f04045e;

  public static int mozac_ic_extensions_warning_fill_critical = 0x7f04045f;

  public static int mozac_ic_lock_slash_bg_fill_critical = 0x7f040460;

  public static int mozac_ic_lock_slash_fill_critical = 0x7f040461;

  public static int mozac_ic_private_mode_circle_fill_background_color = 0x7f040462;

  public static int mozac_ic_private_mode_circle_fill_icon_color = 0x7f040463;

  public static int mozac_ic_shield_slash_bg_fill_critical = 0x7f040464;

  public static int mozac_ic_shield_slash_fill_critical = 0x7f040465;

  public static int mozac_ic_star_filled = 0x7f040466;

  public static int mozac_ic_star_unfilled = 0x7f040467;
}
