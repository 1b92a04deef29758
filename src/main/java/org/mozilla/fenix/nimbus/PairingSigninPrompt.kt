/*
 * Exposes a Nimbus feature's campaign UTM content string and enabled flag, both read from the
 * supplied Variables. Each property is resolved lazily on first access and then cached. A missing
 * UTM value falls back to the Defaults value, and a missing flag falls back to false.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class PairingSigninPrompt(
	
			val `_variables`: Variables
) : FMLFeatureInterface {
	val `_defaults` = Defaults(
        			campaignUtmContent = "DTM_SYNC_PAIR_V2"
        		)
	val `campaignUtmContent`: kotlin.String 
		by lazy {
				`_variables`.getString("campaign-utm-content") ?: `_defaults`.`campaignUtmContent`
			}
	val `enabled`: kotlin.Boolean 
		by lazy {
				`_variables`.getBool("enabled") ?: false
			}
	/**
	 * Reading both properties here forces their lazy resolution, so the JSON holds the resolved
	 * values.
	 */
	override	fun toJSONObject(): JSONObject {
		return JSONObject(mapOf(
			"campaign-utm-content" to this.`campaignUtmContent`,
			"enabled" to this.`enabled`
		))
	}
	
	data class Defaults(
		val `campaignUtmContent`: kotlin.String
	) {
		// The enabled default is always false, so it is folded into the hash and the text form.
		override fun hashCode(): Int {
			return `campaignUtmContent`.hashCode() * 31 + false.hashCode()
		}
		override fun toString(): String {
			return "Defaults(campaignUtmContent=${ `campaignUtmContent` }, enabled=false)"
		}
	}
}
