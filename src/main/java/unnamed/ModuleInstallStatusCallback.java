/*
 * Receives module-install status updates and forwards each one by wrapping it, with this callback,
 * in a StatusNotifier that is handed to the ListenerHolder for delivery to the held listener.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusCallback extends StatusCallbackStub {

  public final ListenerHolder listenerHolder;

  public ModuleInstallStatusCallback(ListenerHolder listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  @Override
  public final void onStatusUpdate(ModuleInstallStatusUpdate status) {
    StatusNotifier listenerNotifier = new StatusNotifier(this, status);
    listenerHolder.notifyListener(listenerNotifier);
  }
}
