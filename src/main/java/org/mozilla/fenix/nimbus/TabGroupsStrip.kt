/*
 * Resolves one boolean flag from the supplied Nimbus variables, defaulting to false, and exposes
 * the resolved value through toJSONObject.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class TabGroupsStrip (
  val _variables: Variables
): FMLFeatureInterface {
  data class Defaults(
    
      
    
    
      val enabled: Boolean = false
    
      
    
      
    
  )
  private val _defaults = Defaults()
  

  
    
      
        val enabled: Boolean by lazy {
          _variables.getBool("enabled") ?: _defaults.enabled
        }
      
    
  

  /**
   * The JSON key matches the lookup key, so the output mirrors the variable name with its resolved
   * value.
   */
  override fun toJSONObject(): JSONObject {
    return JSONObject(mapOf(
      
        
          
            "enabled" to enabled
          
        
      
    ))
  }
}
