/*
 * Resolves a single boolean flag from the supplied Nimbus variables, defaulting to false, and
 * serializes the resolved value under the lookup key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class SuppressSponsoredTopSites (
  val _variables: Variables
): FMLFeatureInterface {
  data class Defaults(
    
      
    
    
      val enabled: Boolean = false
    
      
    
      
    
  )
  private val _defaults = Defaults()
  

  
    
      
        /**
         * Evaluated on first read, including the first toJSONObject call; a null getBool result
         * falls back to false.
         */
        val enabled: Boolean by lazy {
          _variables.getBool("enabled") ?: _defaults.enabled
        }
      
    
  

  override fun toJSONObject(): JSONObject {
    return JSONObject(mapOf(
      
        
          
            "enabled" to enabled
          
        
      
    ))
  }
}
