/*
 * Maps GeckoResult exceptions through AIFeaturesController.RuntimeAIFeatures.mapException. The
 * static helper always throws a DependencyException whose message is prefix, then value, then
 * suffix.
 */
package org.mozilla.geckoview;

import com.google.firebase.components.DependencyException;

public final class AIFeaturesControllerRuntimeAIFeaturesMapper
      implements GeckoResult.OnExceptionMapper {

public static void throwDependencyException(Object value, String prefix, Object suffix) {
  throw new DependencyException(new StringBuilder(prefix).append(value).append(suffix).toString());
}

public Throwable onException(Throwable e) {
  return AIFeaturesController.RuntimeAIFeatures.mapException(e);
}
}
