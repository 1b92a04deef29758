/*
 * Each call re-queries simulation-negative-cache-enabled and falls back to false when it is not
 * set.
 */
package org.mozilla.fenix.nimbus

public class SafeBrowsingRealTimeLambda6(public val time: SafeBrowsingRealTime) :
    Function0<Boolean> {
  override fun invoke(): Boolean {
    return time._variables.getBool("simulation-negative-cache-enabled") ?: false
  }
}
