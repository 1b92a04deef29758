/*
 * Resolves three splash-screen settings from the supplied Nimbus variables. Each setting falls
 * back to its Defaults value when the lookup returns null. The resolved values are reported as
 * JSON under the same keys used for lookup.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class SplashScreen (
  val _variables: Variables
): FMLFeatureInterface {
  /**
   * These fallbacks apply per field, so one missing variable does not affect the others.
   */
  data class Defaults(
    
      
    
    
      val enabled: Boolean = false,
    
      
    
      
    
    
      val maximumDurationMs: Int = 0,
    
      
    
      
    
    
      val offTrainOnboarding: Boolean = false
    
      
    
      
    
  )
  private val _defaults = Defaults()
  

  
    
      
        val enabled: Boolean by lazy {
          _variables.getBool("enabled") ?: _defaults.enabled
        }
      
    
  

  
    
      
    
      
        /**
         * Read once on first access and then cached, so if "maximum_duration_ms" yields null, the
         * value stays 0 for this instance.
         */
        val maximumDurationMs: Int by lazy {
          _variables.getInt("maximum_duration_ms") ?: _defaults.maximumDurationMs
        }
      
    
  

  
    
      
    
      
    
      
        val offTrainOnboarding: Boolean by lazy {
          _variables.getBool("off-train-onboarding") ?: _defaults.offTrainOnboarding
        }
      
    
  

  /**
   * Building the map forces all three lazy lookups, so later property reads return exactly these
   * values.
   */
  override fun toJSONObject(): JSONObject {
    return JSONObject(mapOf(
      
        
          
            "enabled" to enabled,
          
        
      
        
          
            "maximum_duration_ms" to maximumDurationMs,
          
        
      
        
          
            "off-train-onboarding" to offTrainOnboarding
          
        
      
    ))
  }
}
