/*
 * Reads a single boolean flag from the supplied Nimbus variables, uses false when the lookup
 * returns null, and reports the resolved value as JSON.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class TabGroupsLiveReorder (
  val _variables: Variables
): FMLFeatureInterface {
  data class Defaults(
    
      
    
    
      val enabled: Boolean = false
    
      
    
      
    
  )
  private val _defaults = Defaults()
  

  
    
      
        /**
         * The lazy delegate caches the first result, so repeated reads never query _variables
         * again.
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
