/*
 * Adapts a Kotlin no-argument function to a listener call. invoke passes the sourceId stored at
 * construction and returns the listener's Unit result.
 */
package se.torlenor.android.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0 {

    public final Function0.Listener listener;
    public final int sourceId;

    public interface Listener {

        Unit _internalCallbackInvoke(
                int sourceId);
    }

    public  Function0(Function0.Listener _listener, int _sourceId) {
        this.listener  = _listener;
        this.sourceId  = _sourceId;
    }

    @Override
    public Unit invoke() {

        return this.listener._internalCallbackInvoke(this.sourceId);
    }
}
