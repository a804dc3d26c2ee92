/*
 * Turns a SwipeRefreshLayout refresh gesture into a listener call tagged with the sourceId from
 * construction. The gesture carries no other data, so the id is the only argument.
 */
package se.torlenor.android.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final OnRefreshListener.Listener listener;
    public final int sourceId;

    public interface Listener {

        void _internalCallbackOnRefresh(
                int sourceId);
    }

    public  OnRefreshListener(OnRefreshListener.Listener _listener, int _sourceId) {
        this.listener  = _listener;
        this.sourceId  = _sourceId;
    }

    @Override
    public void onRefresh() {

        this.listener._internalCallbackOnRefresh(this.sourceId );
    }
}
