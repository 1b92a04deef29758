package org.mozilla.fenix.nimbus

/**
 * Reads the "enabled" variable of a [SearchConfigV3], falling back to false when it is not set.
 */
public final class SearchConfigV3EnabledLoader(
  private val feature: SearchConfigV3
) : Function0<Boolean> {
  public override fun invoke(): Boolean {
    val config: SearchConfigV3 = feature
    // Returns false when the variable is unset; this class caches nothing between calls.
    return config._variables.getBool("enabled") ?: false
  }
}
