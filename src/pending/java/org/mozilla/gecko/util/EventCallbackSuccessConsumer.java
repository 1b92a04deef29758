/*
 * Adapts a stored callback to both GeckoResult.Consumer and ComponentFactory. accept forwards the
 * value to EventCallback.sendSuccess, and create returns the callback unchanged.
 */
package org.mozilla.gecko.util;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

import org.mozilla.geckoview.GeckoResult;

public final class EventCallbackSuccessConsumer
      implements ComponentFactory, GeckoResult.Consumer {
public final Object callback;

public EventCallbackSuccessConsumer(Object callback) {
  this.callback = callback;
}

/**
 * Throws ClassCastException if callback is not an EventCallback.
 */
public void accept(Object value) {
  ((EventCallback) callback).sendSuccess(value);
}

public Object create(RestrictedComponentContainer container) {
  return callback;
}
}
