package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;

/**
 * A {@link java.util.concurrent.ScheduledFuture} that supports multiple listeners.
 */
public interface ScheduledListenableFuture extends ScheduledFuture, ListenableFuture {
}
