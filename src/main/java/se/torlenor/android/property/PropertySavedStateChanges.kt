/*
 * Relays the saved or unsaved state of properties through an injected SharedSubject.
 * emitPropertySavedChange pushes a State in, and the interactor's observable hands that same
 * stream to subscribers, scheduled by BaseInteractor with the two schedulers.
 */
package se.torlenor.android.property

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.main.interactors.SharedSubject

class PropertySavedStateChanges @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    propertySavedStateSubject: SharedSubject<State>
) : BaseInteractor<Void, PropertySavedStateChanges.State>(
    executionScheduler, postExecutionScheduler
) {

    private val savedStateSubject = propertySavedStateSubject

    data class State(val propertyId: String, val isSaved : Boolean)

    fun emitPropertySavedChange(newState: State) {
        savedStateSubject.emit(newState)
    }

    /**
     * Params are unused, so null is fine. Every subscriber reads the one shared subject.
     */
    override fun buildInteractorObservable(params: Void?): Observable<State> {
        return savedStateSubject.observable
    }
}
