/*
 * Queues InitializeTask on ConfigProvider.executor only when ContextChecks.isSupported passes, and
 * returns the same zzcgd object handed to that task. When the check fails, the object is returned
 * with no task queued.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgd;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncInitializer {

    public final ListenableFuture initializeAsync(Context context, int mode) {
        zzcgd result = new zzcgd();

        AdsClientHolder.getInstance();
        if (ContextChecks.isSupported(context)) {
            ConfigProvider.executor.execute(new InitializeTask(this, context, result));
        }

        return result;
    }

}
