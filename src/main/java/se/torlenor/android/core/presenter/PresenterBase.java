package se.torlenor.android.core.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import se.torlenor.android.common.ui.customviews.StandardView;
import se.torlenor.android.core.errorhandling.ErrorHandler;
import se.torlenor.android.core.network.Error;
import se.torlenor.android.core.network.errors.ServiceUnavailableError;
import se.torlenor.android.core.network.errors.UnknownError;
import se.torlenor.android.core.rx.DefaultObserver;

/**
 * Inherit from this class for all our presenter needs.
 */
public abstract class PresenterBase<T extends StandardView> implements Presenter, LifecycleObserver {

    public T view;
    /**
     * True after initialize or onResume and false after onPause. It changes only once statusCheck
     * passes, so a call without a view leaves it as it was.
     */
    private boolean isActive = false;

    private CompositeDisposable interactorDisposables = new CompositeDisposable();

    /**
     * Add an interactors disposable here so it is cleared when this presenter is destroyed
     * @param disposable {@link Disposable}
     */
    public Disposable addInteractorDisposable(Disposable disposable) {
        // The same disposable is returned, so a call can wrap execute() and still keep the handle.
        interactorDisposables.add(disposable);
        return disposable;
    }

    public void attachView(T view) {
        this.view = view;
    }

    @Override
    @CallSuper
    public void detachView() {
        // Goes through attachView so a subclass that overrides attachView also sees the null.
        attachView(null);
    }

    @VisibleForTesting
    public CompositeDisposable getInteractorDisposables() {
        return interactorDisposables;
    }

    public T getView() {
        return view;
    }

    @Override
    @CallSuper
    public void initialize() {
        statusCheck();
        isActive = true;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Convenient place for a more common onDestroy method that is tied to the lifecycle of the activity
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @CallSuper
    public void onDestroy() {
        // clear() disposes every added interactor but leaves the container open. Disposables added
        // after destroy are kept and disposed on the next clear.
        interactorDisposables.clear();
    }

    /**
     * Should be called when the activity is paused, i.e onPause() in it's lifecycle in order to
     * keep the status.
     */
    @Override
    @CallSuper
    public void onPause() {
        statusCheck();
        isActive = false;
    }

    /**
     * Should be called when the activity is resumed, i.e onResume() in it's lifecycle in order to
     * keep the status.
     */
    @Override
    @CallSuper
    public void onResume() {
        statusCheck();
        isActive = true;
    }

    public boolean viewIsReady() {
        return getView() != null && getView().isReady();
    }

    private void statusCheck() {
        if (getView() == null) {
            // Thrown by initialize, onPause and onResume when no view is attached.
            throw new IllegalArgumentException("Remember to set a view for this presenter");
        }
    }

    public class PresenterObserver<R> extends DefaultObserver<R> {
        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Runs after the default observer handling. The boolean result is ignored here, so an
            // UnknownError gets no view callback.
            PresenterBase.this.handleError(e);
        }
    }

    /**
     * Looks if the error could be handled in the default way
     * @param throwable the error to handle
     * @return true if the error was handle, false if it should be handle specifically
     */
    public boolean handleError(Throwable throwable) {
        Error error = ErrorHandler.INSTANCE.handleError(throwable);

        // Any non-UnknownError result counts as handled, even when nothing is shown because the
        // view is gone or not ready. A null result also returns true.
        if (!(error instanceof UnknownError)) {
            handleError(error);
            return true;
        }

        return false;
    }

    private void handleError(Error error) {
        // Errors are dropped while the view is null or not ready.
        if (error != null && view != null && view.isReady()) {
            if (error instanceof ServiceUnavailableError) {
                view.onServiceUnavailableError();
            } else {
                view.onDefaultError(error.getError());
            }
        }
    }
}
