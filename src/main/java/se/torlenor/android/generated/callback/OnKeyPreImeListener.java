/*
 * Bridges ExtendedAutoCompleteTextView's back-press callback to a shared listener, tagging it with
 * the sourceId stored at construction.
 */
package se.torlenor.android.generated.callback;

import se.torlenor.android.search.location.ExtendedAutoCompleteTextView;

public final class OnKeyPreImeListener implements ExtendedAutoCompleteTextView.OnKeyPreImeListener {

    public final OnKeyPreImeListener.Listener listener;
    public final int sourceId;

    public interface Listener {

        void _internalCallbackOnBackPressed(
                int sourceId,
                ExtendedAutoCompleteTextView view);
    }

    public  OnKeyPreImeListener(OnKeyPreImeListener.Listener _listener, int _sourceId) {
        this.listener  = _listener;
        this.sourceId  = _sourceId;
    }

    @Override
    public void onBackPressed(ExtendedAutoCompleteTextView view) {

        // The same view instance that reported the back press reaches the listener, so it can act
        // on that field directly.
        this.listener._internalCallbackOnBackPressed(this.sourceId , view);
    }
}
