/*
 * Adapts a result callback to a no-argument action: each onResult call ignores its arguments and
 * just runs the wrapped callback's onAction.
 */
package unnamed;

import java.util.Objects;

public final class ActionListenerAdapter implements ResultListener {
  
  public final ActionCallback delegate;

  public ActionListenerAdapter(ActionCallback actionListener) {
    delegate = Objects.requireNonNull(actionListener);
  }

  @Override 
  public final void onResult(PlayerController status, ActionResult result) {
    delegate.onAction();
  }
}
