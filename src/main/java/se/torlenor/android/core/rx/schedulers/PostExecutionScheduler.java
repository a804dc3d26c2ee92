package se.torlenor.android.core.rx.schedulers;

import io.reactivex.Scheduler;

/**
 * Abstracts the execution of a {@link se.torlenor.android.core.rx.BaseInteractor} that is to be executed on the UI-thread.
 */
public interface PostExecutionScheduler {
    /**
     * Scheduler passed to observeOn, so observer callbacks run on it.
     */
    Scheduler getScheduler();
}
