/*
 * Returns simulation-cache-ttl-sec from Variables on every call, or 300 if it is unset.
 */
package org.mozilla.fenix.nimbus

public class SafeBrowsingRealTimeLambda3(public val time: SafeBrowsingRealTime) :
    Function0<Int> {
  override fun invoke(): Int {
    return time._variables.getInt("simulation-cache-ttl-sec") ?: 300
  }
}
