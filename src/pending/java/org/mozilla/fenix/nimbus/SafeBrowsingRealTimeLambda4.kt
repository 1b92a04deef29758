/*
 * Looks up simulation-enabled anew on each call; if the key is absent, the result is false.
 */
package org.mozilla.fenix.nimbus

public class SafeBrowsingRealTimeLambda4(public val time: SafeBrowsingRealTime) :
    Function0<Boolean> {
  override fun invoke(): Boolean {
    return time._variables.getBool("simulation-enabled") ?: false
  }
}
