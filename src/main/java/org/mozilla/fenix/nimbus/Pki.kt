/*
 * Wraps a Nimbus Variables source to read two PKI settings by key and export them as JSON. Each
 * property queries Variables once, on first access, and reuses that result. toJSONObject reads
 * both properties, so it triggers any lookup that has not run yet.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

public class Pki public constructor(variables: Variables) : FMLFeatureInterface {
  public val _variables: Variables = variables

  public val _defaults: Defaults = Defaults()

  /**
   * No fallback is given, so this stays null whenever the key is unset.
   */
  public val certificateTransparencyMode: Int? by lazy { _variables.getInt("certificateTransparencyMode")
  }

  public val crliteChannel: String? by lazy { _variables.getString("crliteChannel")
  }

  public override fun toJSONObject(): JSONObject {
    val pairs =
            arrayOf<Pair<String, Any?>>("certificateTransparencyMode" to certificateTransparencyMode,
            "crliteChannel" to crliteChannel,)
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
      return 0
    }

    public override fun toString(): String {
      return "Defaults(certificateTransparencyMode=null, crliteChannel=null)"
    }
  }
}
