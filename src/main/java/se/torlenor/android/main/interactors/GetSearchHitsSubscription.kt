/*
 * Turns the injected SharedSubject of SearchHits into an interactor. emitSearchHitsCount pushes
 * hits in, and buildInteractorObservable returns that subject's stream, so subscribers get the
 * latest hits and then each later value.
 */
package se.torlenor.android.main.interactors

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.core.models.SearchHits
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler

class GetSearchHitsSubscription @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val searchHitsSubject: SharedSubject<SearchHits>
) : BaseInteractor<Void, SearchHits>(executionScheduler, postExecutionScheduler) {

    fun emitSearchHitsCount(searchHits: SearchHits) {
        searchHitsSubject.emit(searchHits)
    }

    /**
     * The params value is ignored, since Void means no input. Scheduling is applied by
     * BaseInteractor.
     */
    override fun buildInteractorObservable(params: Void?): Observable<SearchHits> {
        return searchHitsSubject.observable
    }
}
