/*
 * Bridges GeckoView's web push callbacks to the push feature held by a WebPushEngineDelegate. Each
 * handler first checks the scope string for null and creates a GeckoResult. It wraps that result
 * in an onResult lambda, layers the lambda into the engine delegate's callbacks and the feature's
 * connection lambdas, and hands an error handler plus a work block to pushFeature.withConnection.
 * The GeckoResult is returned straight away and the handler never completes it itself, so its
 * value arrives only through the callbacks passed to withConnection. All handlers cast delegate to
 * WebPushEngineDelegate, so they require an instance built with the one-argument constructor.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.atomic.AtomicInteger;

import mozilla.components.browser.engine.gecko.webpush.GeckoWebPushDelegate$$ExternalSyntheticLambda0;
import mozilla.components.browser.engine.gecko.webpush.GeckoWebPushDelegate$$ExternalSyntheticLambda1;
import mozilla.components.browser.engine.gecko.webpush.GeckoWebPushDelegate$$ExternalSyntheticLambda2;
import mozilla.components.feature.push.AutoPushFeature;
import mozilla.components.feature.push.AutoPushFeature$$ExternalSyntheticLambda10;
import mozilla.components.feature.push.AutoPushFeature$$ExternalSyntheticLambda11;
import mozilla.components.feature.push.AutoPushFeature$$ExternalSyntheticLambda12;
import mozilla.components.feature.push.AutoPushFeature$$ExternalSyntheticLambda2;
import mozilla.components.feature.push.AutoPushFeature$$ExternalSyntheticLambda8;
import mozilla.components.feature.push.AutoPushFeature$$ExternalSyntheticLambda9;

import org.mozilla.fenix.push.WebPushEngineDelegate;
import org.mozilla.fenix.push.WebPushEngineDelegate$$ExternalSyntheticLambda0;
import org.mozilla.fenix.push.WebPushEngineDelegate$$ExternalSyntheticLambda1;
import org.mozilla.fenix.push.WebPushEngineDelegate$$ExternalSyntheticLambda2;
import org.mozilla.fenix.push.WebPushEngineDelegate$$ExternalSyntheticLambda3;
import org.mozilla.fenix.push.WebPushEngineDelegate$$ExternalSyntheticLambda4;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebPushDelegate;

public final class WebPushDelegateImpl implements WebPushDelegate {
   /**
    * Typed as Object because the two constructors store different kinds of value: an AtomicInteger
    * or a WebPushEngineDelegate.
    */
   public final Object delegate;

   public WebPushDelegateImpl() {
      this.delegate = new AtomicInteger();
   }

   public WebPushDelegateImpl(WebPushEngineDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public GeckoResult onGetSubscription(String s) {
      // Throws NullPointerException when s is null, before any result or callback is made.
      s.getClass();
      GeckoResult result = new GeckoResult();
      WebPushEngineDelegate engineDelegate = (WebPushEngineDelegate) this.delegate;
      // onResult captures result and is the only path by which the returned GeckoResult can get
      // its value.
      GeckoWebPushDelegate$$ExternalSyntheticLambda0 onResult = new GeckoWebPushDelegate$$ExternalSyntheticLambda0(result);
      AutoPushFeature pushFeature = engineDelegate.pushFeature;
      WebPushEngineDelegate$$ExternalSyntheticLambda2 subscriptionCallback = new WebPushEngineDelegate$$ExternalSyntheticLambda2(onResult, engineDelegate);
      // The connection block carries the scope s and the subscription callback into the feature's
      // connection.
      AutoPushFeature$$ExternalSyntheticLambda12 connectionBlock = new AutoPushFeature$$ExternalSyntheticLambda12(subscriptionCallback, s);
      // withConnection takes the error handler first and the work block second, the same order
      // used in the other two handlers.
      pushFeature.withConnection(new AutoPushFeature$$ExternalSyntheticLambda2((byte) 0), connectionBlock);
      return result;
   }

    @Override
    public GeckoResult onSubscribe(String s, byte[] bArr) {
        s.getClass();
        final GeckoResult result = new GeckoResult();

        final WebPushEngineDelegate delegate1 = (WebPushEngineDelegate) this.delegate;
        GeckoWebPushDelegate$$ExternalSyntheticLambda1 onResult = new GeckoWebPushDelegate$$ExternalSyntheticLambda1(result, (byte) 0);

        AutoPushFeature autoPushFeature = delegate1.pushFeature;
        // A missing key is passed on as null rather than encoded, so byteArrayEncoder only ever
        // receives non-null arrays.
        String encodedKey = bArr != null ? delegate1.byteArrayEncoder.invoke(bArr) : null;
        // The error and success paths get separate callbacks, both wrapping the same onResult and
        // delegate1, so either outcome reaches the one GeckoResult.
        WebPushEngineDelegate$$ExternalSyntheticLambda3 errorCallback = new WebPushEngineDelegate$$ExternalSyntheticLambda3(onResult, delegate1);
        WebPushEngineDelegate$$ExternalSyntheticLambda4 subscribeCallback = new WebPushEngineDelegate$$ExternalSyntheticLambda4(onResult, delegate1);

        AutoPushFeature$$ExternalSyntheticLambda10 onError = new AutoPushFeature$$ExternalSyntheticLambda10(errorCallback, (byte) 0);
        // The block bundles the scope, the encoded key (possibly null) and the success callback.
        AutoPushFeature$$ExternalSyntheticLambda11 connectionBlock = new AutoPushFeature$$ExternalSyntheticLambda11(s, encodedKey, subscribeCallback);

        autoPushFeature.withConnection(onError, connectionBlock);
        return result;
    }

   @Override
   public GeckoResult onUnsubscribe(String s) {
      s.getClass();
      GeckoResult result = new GeckoResult();

      WebPushEngineDelegate engineDelegate = (WebPushEngineDelegate) this.delegate;
      GeckoWebPushDelegate$$ExternalSyntheticLambda2 onResult = new GeckoWebPushDelegate$$ExternalSyntheticLambda2(result);
      AutoPushFeature pushFeature = engineDelegate.pushFeature;
      // Unlike the other handlers, this error callback takes the engine delegate before onResult.
      WebPushEngineDelegate$$ExternalSyntheticLambda0 errorCallback = new WebPushEngineDelegate$$ExternalSyntheticLambda0(engineDelegate, onResult);
      WebPushEngineDelegate$$ExternalSyntheticLambda1 unsubscribeCallback = new WebPushEngineDelegate$$ExternalSyntheticLambda1(onResult, (byte) 0);
      // Errors go through errorCallback and success through unsubscribeCallback, and both end at
      // the same onResult.
      pushFeature.withConnection(new AutoPushFeature$$ExternalSyntheticLambda8(errorCallback, (byte) 0),
              new AutoPushFeature$$ExternalSyntheticLambda9(s, unsubscribeCallback));
      return result;
   }

}
