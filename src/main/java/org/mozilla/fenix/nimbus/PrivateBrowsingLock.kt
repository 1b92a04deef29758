/*
 * Exposes one Nimbus flag, enabled, which is read from Variables on first access and cached. It
 * defaults to true when the key is missing, and toJSONObject reports the resolved value under the
 * same key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

public class PrivateBrowsingLock public constructor(variables: Variables) :
		FMLFeatureInterface {
  public val _variables: Variables = variables

  public val _defaults: Defaults = Defaults()

  /**
   * A missing key yields true, so the feature stays on unless configuration explicitly sets false.
   */
  public val enabled: Boolean by lazy { _variables.getBool("enabled") ?: true
  }

  public override fun toJSONObject(): JSONObject {
    val pairs = arrayOf<Pair<String, Any?>>("enabled" to enabled,)
    return JSONObject(mapOf(*pairs))
  }

  public class Defaults {
    public override operator fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      } else  {
        return other is Defaults
      }
    }

    public override fun hashCode(): Int {
      return true.hashCode()
    }

    public override fun toString(): String {
      return "Defaults(enabled=true)"
    }
  }
}
