/*
 * Holds one executor service, built once at class initialization from the ExecutorFactoryProvider
 * instance with numbered GAC_Transform threads; getExecutor returns that same instance.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

import java.util.concurrent.ExecutorService;

public final class TransformExecutorHolder {
    public static final ExecutorService executor = ExecutorFactoryProvider.getInstance().newExecutor(new NumberedThreadFactory("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
