/*
 * Routes a view click to a shared listener, along with the sourceId fixed at construction. One
 * listener can then tell apart several clickable views.
 */
package se.torlenor.android.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    public final OnClickListener.Listener listener;
    public final int sourceId;

    public interface Listener {

        void _internalCallbackOnClick(
                int sourceId,
                View view);
    }

    public  OnClickListener(OnClickListener.Listener _listener, int _sourceId) {
        this.listener  = _listener;
        this.sourceId  = _sourceId;
    }

    @Override
    public void onClick(View view) {

        // The clicked view is passed on as received.
        this.listener._internalCallbackOnClick(this.sourceId , view);
    }
}
