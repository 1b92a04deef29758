/*
 * Re-reads certificateTransparencyMode from Variables on every call, returning null when it is
 * unset.
 */
package org.mozilla.fenix.nimbus

public class PkiLambda0(public val pki: Pki) : Function0<Int?> {
  override fun invoke(): Int? {
    return pki._variables.getInt("certificateTransparencyMode")
  }
}
