package se.torlenor.android.savedproperty.map;

import se.torlenor.android.core.network.dtos.SavedPropertiesResult;
import se.torlenor.android.core.presenter.PresenterBase;

/**
 * Passes a load result to the presenter, and hides the spinner when the view is ready.
 */
public class SavedPropertiesObserver extends PresenterBase<SavedPropertyMapView>.PresenterObserver<SavedPropertiesResult> {
    public final SavedPropertyMapPresenter presenter;

    public SavedPropertiesObserver(SavedPropertyMapPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(SavedPropertiesResult savedPropertiesResult) {
        super.onNext(savedPropertiesResult);
        // The result is kept even if the view is not ready; only the spinner needs the view.
        if (presenter.viewIsReady()) {
            SavedPropertyMapPresenter.viewOf(presenter).hideSpinner();
        }
        presenter.applySavedProperties(savedPropertiesResult);
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        if (presenter.viewIsReady()) {
            SavedPropertyMapPresenter.viewOf(presenter).hideSpinner();
        }
    }
}
