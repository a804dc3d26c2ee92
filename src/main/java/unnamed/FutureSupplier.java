/*
 * Answers a signal request at once: get() wraps the request info's payload in a SignalResult
 * inside an immediate future, and the request code is fixed at 58.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSupplier implements FutureSource {
    public final AdRequestInfo requestInfo;

    public FutureSupplier(AdRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    public final ListenableFuture get() {
        AdRequestInfo requestInfo = this.requestInfo;
        // The payload is read from the request info each time get() is called, not when the
        // supplier is built.
        return FutureUtils.immediateFuture(new SignalResult(requestInfo.payload));
    }

    @Override
    public final int getRequestCode() {
        return 58;
    }
}
