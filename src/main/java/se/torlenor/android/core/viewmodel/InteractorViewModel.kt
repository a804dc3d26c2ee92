/*
 * Same pattern on a plain ViewModel, with no Application. Subscriptions added after onCleared are
 * disposed at once by the already-disposed composite.
 */
package se.torlenor.android.core.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class InteractorViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    fun addInteractorDisposable(disposable: Disposable) = disposables.add(disposable)

    public override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
