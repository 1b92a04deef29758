/*
 * Resolves one boolean flag from the supplied Nimbus variables, falling back to false, and exposes
 * the resolved value as JSON.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class TabGroupsDragAndDrop (
  val _variables: Variables
): FMLFeatureInterface {
  data class Defaults(
    
      
    
    
      val enabled: Boolean = false
    
      
    
      
    
  )
  private val _defaults = Defaults()
  

  
    
      
        /**
         * The lookup runs lazily on first access, either directly or through toJSONObject, and its
         * result is reused afterwards.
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
