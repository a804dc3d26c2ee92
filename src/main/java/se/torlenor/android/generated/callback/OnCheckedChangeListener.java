/*
 * Forwards a CompoundButton's check-change event to a shared listener, adding the fixed sourceId
 * given at construction. One listener can then serve several buttons and tell them apart by id.
 */
package se.torlenor.android.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final OnCheckedChangeListener.Listener listener;
    public final int sourceId;

    public interface Listener {

        void _internalCallbackOnCheckedChanged(
                int sourceId,
                CompoundButton compoundButton,
                boolean onCheckedChanged);
    }

    public  OnCheckedChangeListener(OnCheckedChangeListener.Listener _listener, int _sourceId) {
        this.listener  = _listener;
        this.sourceId  = _sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean onCheckedChanged) {

        // The button and its new checked state are passed through unchanged, after the id.
        this.listener._internalCallbackOnCheckedChanged(this.sourceId , compoundButton, onCheckedChanged);
    }
}
