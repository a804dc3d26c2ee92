/*
 * Turns the injected SharedSubject of SearchFilter into an interactor. emitSearchFilterChanged
 * pushes a filter in, and buildInteractorObservable returns that subject's stream, so subscribers
 * get the latest filter and then each later one.
 */
package se.torlenor.android.main.interactors

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler

class GetSearchFilterSubscription @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val searchFilterSubject: SharedSubject<SearchFilter>
) : BaseInteractor<Void, SearchFilter>(executionScheduler, postExecutionScheduler) {

    fun emitSearchFilterChanged(searchFilter: SearchFilter) {
        searchFilterSubject.emit(searchFilter)
    }

    /**
     * The params value is ignored. The Void type means callers pass no input, and scheduling is
     * left to BaseInteractor.
     */
    override fun buildInteractorObservable(params: Void?): Observable<SearchFilter> {
        return searchFilterSubject.observable
    }
}
