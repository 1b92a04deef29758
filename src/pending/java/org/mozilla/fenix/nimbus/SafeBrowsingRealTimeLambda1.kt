/*
 * Reads global-cache-enabled afresh on each call, giving false when the key is missing.
 */
package org.mozilla.fenix.nimbus

public class SafeBrowsingRealTimeLambda1(public val time: SafeBrowsingRealTime) :
    Function0<Boolean> {
  override fun invoke(): Boolean {
    return time._variables.getBool("global-cache-enabled") ?: false
  }
}
