/*
 * Holds one captured object used in two roles. As a Qualified key, create uses it to fetch the
 * Executor for a DefaultHeartBeatController built from container dependencies. As a GeckoResult,
 * onValue passes it with the Boolean value to handleBooleanValue.
 */
package org.mozilla.geckoview;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

public final class GeckoResultHeartBeatFactory implements ComponentFactory, GeckoResult.OnValueListener {
public final Object captured;

public GeckoResultHeartBeatFactory(Object captured) {
  this.captured = captured;
}

public Object create(RestrictedComponentContainer container) {
  // The container supplies the Context, the app's persistence key, every unqualified
  // HeartBeatConsumer and a UserAgentPublisher provider.
  return new DefaultHeartBeatController(
      container.get(Context.class),
      container.get(FirebaseApp.class).getPersistenceKey(),
      container.setOf(Qualified.unqualified(HeartBeatConsumer.class)),
      container.getProvider(UserAgentPublisher.class),
      (Executor) container.get((Qualified) captured));
}

public GeckoResult onValue(Object value) {
  return handleBooleanValue((GeckoResult) captured, (Boolean) value);
}
}
