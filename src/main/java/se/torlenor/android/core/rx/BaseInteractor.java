/*
 * Base for interactors: a subclass turns a parameter into an Observable, and execute runs that
 * stream on the execution scheduler while delivering its results on the post-execution scheduler.
 */
package se.torlenor.android.core.rx;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

/**
 * Abstract class for an Interactor in the application
 */
public abstract class BaseInteractor<P, T> {
    private final ExecutionScheduler executionScheduler;
    private final PostExecutionScheduler postExecutionScheduler;

    public BaseInteractor(ExecutionScheduler executionScheduler, PostExecutionScheduler postExecutionScheduler) {
        this.executionScheduler = executionScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link BaseInteractor}.
     */
    public abstract Observable<T> buildInteractorObservable(P parameter);

    public Disposable execute(P parameter, DisposableObserver<T> observer) {
        // A fresh stream is built on each call, and observeOn placed after subscribeOn makes the
        // observer's callbacks run on the post-execution scheduler.
        final Observable<T> observable = buildInteractorObservable(parameter)
                .subscribeOn(executionScheduler.getScheduler())
                .observeOn(postExecutionScheduler.getScheduler());
        // subscribeWith returns the observer itself, so the caller can hold on to it and dispose
        // it later.
        return observable.subscribeWith(observer);
    }
}
