/*
 * Exposes one boolean flag taken from the supplied Nimbus variables, using a false default when
 * the lookup yields nothing, and reports it as JSON.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class SuggestShippedDomains (
  val _variables: Variables
): FMLFeatureInterface {
  data class Defaults(
    
      
    
    
      val enabled: Boolean = false
    
      
    
      
    
  )
  private val _defaults = Defaults()
  

  
    
      
        /**
         * The lazy delegate reads the variable at most once, so later changes in _variables are
         * not seen by this instance.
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
