/*
 * Reads eight real-time safe-browsing settings from Nimbus Variables by hyphenated keys. Each is
 * resolved once, on first access, falling back to false for the flags and to fixed numbers for the
 * integers. toJSONObject emits all eight under their original keys, which forces every pending
 * read. Defaults mirrors those fallbacks in its equality, hash and text.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

public class SafeBrowsingRealTime public constructor(variables: Variables) : FMLFeatureInterface {
  public val _variables: Variables = variables

  public val _defaults: Defaults = Defaults()

  public val featureEnabled: Boolean by lazy { _variables.getBool("feature-enabled") ?: false
  }

  public val globalCacheEnabled: Boolean by lazy { _variables.getBool("global-cache-enabled") ?: false
  }

  public val realTimeEnabled: Boolean by lazy { _variables.getBool("real-time-enabled") ?: false
  }

  public val simulationCacheTtlSec: Int by lazy { _variables.getInt("simulation-cache-ttl-sec") ?: 300
  }

  public val simulationEnabled: Boolean by lazy { _variables.getBool("simulation-enabled") ?: false
  }

  public val simulationHitProbability: Int by lazy { _variables.getInt("simulation-hit-probability") ?: 5
  }

  public val simulationNegativeCacheEnabled: Boolean by lazy { _variables.getBool("simulation-negative-cache-enabled") ?: false
  }

  public val simulationNegativeCacheTtlSec: Int by lazy { _variables.getInt("simulation-negative-cache-ttl-sec") ?: 300
  }

  public override fun toJSONObject(): JSONObject {
    val pairs =
            arrayOf<Pair<String, Any?>>("feature-enabled" to featureEnabled,
            "global-cache-enabled" to globalCacheEnabled,"real-time-enabled" to
            realTimeEnabled,"simulation-cache-ttl-sec" to simulationCacheTtlSec,
            "simulation-enabled" to simulationEnabled,"simulation-hit-probability" to
            simulationHitProbability,"simulation-negative-cache-enabled" to simulationNegativeCacheEnabled
            ,"simulation-negative-cache-ttl-sec" to simulationNegativeCacheTtlSec,)
    return JSONObject(mapOf(*pairs))
  }

  /**
   * equals checks only the type, so every Defaults instance equals every other.
   */
  public class Defaults {
    public override operator fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      } else  {
        return other is Defaults
      }
    }

    public override fun hashCode(): Int {
      // Folds the eight fallback values in declaration order using multiply-by-31. On the JVM
      // false hashes to 1237, so after the second step result is 1237*31+1237 = 39584, and after
      // the third it is 1228341. Around the fifth step the product exceeds the Int range and wraps
      // around, as Int arithmetic does.
      var result: Int = false.hashCode()
      result = result * 31 + false.hashCode()
      result = result * 31 + false.hashCode()
      result = result * 31 + 300.hashCode()
      result = result * 31 + false.hashCode()
      result = result * 31 + 5.hashCode()
      result = result * 31 + false.hashCode()
      result = result * 31 + 300.hashCode()
      return result
    }

    public override fun toString(): String {
      // The fallback values are written out literally here rather than read from the properties.
      return "Defaults(featureEnabled=false, globalCacheEnabled=false, realTimeEnabled=false, simulationCacheTtlSec=300, simulationEnabled=false, simulationHitProbability=5, simulationNegativeCacheEnabled=false, simulationNegativeCacheTtlSec=300)"
    }
  }
}
