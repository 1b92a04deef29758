/*
 * Holds twelve public static int fields numbered contiguously, in name order, from 0x7f14056d
 * (2132018541) to 0x7f140578. Their shared upper half 0x7f14 keeps them apart from the attr and
 * drawable values in this package.
 */
package mozilla.components.ui.icons;

public final class R$string {
  public static int mozac_error_asleep = 0x7f14056d;

  public static int mozac_error_confused = 0x7f14056e;

  public static int mozac_error_eye_roll = 0x7f14056f;

  public static int mozac_error_hourglass = 0x7f140570;

  public static int mozac_error_inspect = 0x7f140571;

  public static int mozac_error_lock = 0x7f140572;

  public static int mozac_error_no_internet = 0x7f140573;

  public static int mozac_error_no_internet_connection = 0x7f140574;

  public static int mozac_error_question_file = 0x7f140575;

  public static int mozac_error_shred_file = 0x7f140576;

  public static int mozac_error_surprised = 0x7f140577;

  public static int mozac_error_unplugged = 0x7f140578;
}
