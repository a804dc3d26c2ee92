/*
 * Turns a View click into a call on a Listener, adding the callback id fixed at construction so
 * that one listener can tell several click sources apart.
 */
package se.torlenor.android.common.ui.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mCallbackId;
    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener; mCallbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View view) {
        // Passes the stored id and the clicked view through unchanged, for example id 3 gives
        // _internalCallbackOnClick(3, view).
        mListener._internalCallbackOnClick(mCallbackId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
