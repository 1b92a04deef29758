/*
 * Connects an asynchronous GeckoResult to a JavaScript callback. Implementations supply
 * sendSuccess and sendError, and resolveTo wires a result to them: completion values reach
 * sendSuccess through EventCallbackSuccessConsumer, while Exception failures reach sendError as
 * their message.
 */
package org.mozilla.gecko.util;

import org.mozilla.gecko.annotation.WrapForJNI;
import org.mozilla.geckoview.GeckoResult;

/** This class handles sending results of asynchronous calls back to JavaScript. */
@WrapForJNI
public interface EventCallback {
  /**
  * Send a success result to JavaScript (with a resolve value attached).
  *
  * @param data Data attached to the success result.
  */
  public void sendSuccess(final Object data);

  /**
  * Send an error result to JavaScript.
  *
  * @param data Error details attached to error result.
  */
  public void sendError(final Object data);

  /**
  * Resolves the specified {@link GeckoResult}, sending either a success or error result to
  * JavaScript.
  *
  * @param result Result of an asynchronous operation.
  */
  default <T> void resolveTo(final GeckoResult<T> result) {
    // A null result counts as immediate success with null, so a callback still fires.
    if (result == null) {
      // Send a single success with no values if get null result
      sendSuccess(null);
      return;
    }

    result.accept(
        new EventCallbackSuccessConsumer(this),
        e -> {
          if (e instanceof Exception) {
            sendError(((Exception) e).getMessage());
          } else {
            // Throwables that are not Exceptions, such as Error, never reach JavaScript; they are
            // wrapped and rethrown.
            throw new GeckoResult.UncaughtException(e);
          }
        });
  }
}
