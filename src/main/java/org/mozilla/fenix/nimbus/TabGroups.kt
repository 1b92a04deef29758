/*
 * Resolves one boolean flag from the supplied Nimbus variables, with true as the fallback, and
 * exposes the resolved value as a JSON object.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class TabGroups (
  val _variables: Variables
): FMLFeatureInterface {
  data class Defaults(
    
      
    
    
      val enabled: Boolean = true
    
      
    
      
    
  )
  private val _defaults = Defaults()
  

  
    
      
        /**
         * Cached after the first read, so if getBool returns null once, this instance keeps
         * reporting true.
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
