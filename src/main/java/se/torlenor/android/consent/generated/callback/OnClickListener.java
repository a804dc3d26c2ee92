/*
 * Adapts a View click into a call on a Listener, tagging it with the source id fixed at
 * construction so one handler can serve several views.
 */
package se.torlenor.android.consent.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
         this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed through unchanged with the stored id.
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }

    public static interface Listener {

        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
