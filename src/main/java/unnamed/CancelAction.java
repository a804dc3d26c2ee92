/*
 * Runnable action that calls cancel on its CancelHandler and swallows a RemoteException, so a
 * failed cancel does not propagate to the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class CancelAction implements ActionRunnable {
  public final CancelHandler target;

  public CancelAction(CancelHandler target) {
    this.target = target;
  }

  @Override
  public final void run() {
    int version = ContractVersion.VERSION;

    try {
      this.target.cancel();
    } catch (RemoteException e) {
    }
  }
}
