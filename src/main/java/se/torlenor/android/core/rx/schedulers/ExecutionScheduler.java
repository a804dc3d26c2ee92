package se.torlenor.android.core.rx.schedulers;

import io.reactivex.Scheduler;

/**
 * Abstracts the execution of a {@link se.torlenor.android.core.rx.BaseInteractor} that is executed off the UI-thread.
 */
public interface ExecutionScheduler {
    /**
     * Scheduler passed to subscribeOn in BaseInteractor.execute.
     */
    Scheduler getScheduler();
}
