/*
 * Registers a flags-accessed listener with a FlagRetrieverSupplier that RemoteObjectLoader loads
 * by class name using the stored Context. A load failure or a RemoteException is logged as a
 * warning and not rethrown; other exceptions still reach the caller.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class FlagsListenerRegistrar {
    public final Context context;

    public FlagsListenerRegistrar(Context context) {
        this.context = context;
    }

    public final void registerFlagsListener(FlagsAccessedListener listener) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((FlagRetrieverSupplier) RemoteObjectLoader.load(context, "com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy", FlagSupplierBinder.INSTANCE))
                    .setFlagsAccessedBeforeInitializedListener(listener);
            return;
        } catch (RemoteLoadException e) {
            // String.valueOf turns a null message into the text "null", so concat never receives
            // null.
            AdLogger.logWarning("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:"
                    .concat(String.valueOf(e.getMessage())));
            return;
        } catch (RemoteException e) {
            AdLogger.logWarning("Error calling setFlagsAccessedBeforeInitializedListener: ".concat(String.valueOf(e.getMessage())));
            return;
        }
    }
}
