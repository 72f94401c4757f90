/*
 * Serves one MessageStream through both callback interfaces. A success result is emitted as the
 * stream's value and an exception as its error, each through a static InAppMessageStreamManager
 * call.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

/** Passes success and failure for a message stream on to InAppMessageStreamManager. */
public final class InAppMessageCallback implements ResultHandler, FailureHandler {

  public final MessageStream handler;

  public InAppMessageCallback(MessageStream handler) {
    this.handler = handler;
  }

  @Override
  public void onSuccess(Object grpcResponse) {
    InAppMessageStreamManager.emitValue(handler, grpcResponse);
  }

  @Override
  public void onFailure(Exception e) {
    InAppMessageStreamManager.emitError(handler, e);
  }
}
