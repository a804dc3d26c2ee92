/*
 * Base AndroidViewModel that gathers Rx subscriptions in one CompositeDisposable and disposes all
 * of them when the ViewModel is cleared.
 */
package se.torlenor.android.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class InteractorAndroidViewModel(application: Application) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()

    fun addInteractorDisposable(disposable: Disposable) = disposables.add(disposable)

    public override fun onCleared() {
        // Disposal runs before the parent's cleanup.
        disposables.dispose()
        super.onCleared()
    }
}
