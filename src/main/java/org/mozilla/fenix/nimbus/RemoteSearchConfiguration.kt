/*
 * Lazily resolves one enabled flag from Nimbus Variables, treating a missing key as true, and
 * toJSONObject serialises it into a one-entry JSONObject. The nested Defaults class carries no
 * state, so any two of its instances are equal.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

public class RemoteSearchConfiguration public constructor(variables: Variables) : FMLFeatureInterface {
  public val _variables: Variables = variables

  public val _defaults: Defaults = Defaults()

  /**
   * Because the fallback is true, only an explicit false from configuration turns this off.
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
