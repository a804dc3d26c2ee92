/*
 * Shares search-type changes through one injected SharedSubject. emitSearchType pushes a value
 * into it, and the interactor's observable is that subject's stream, so subscribers see types
 * emitted by anyone using the same subject. The interactor takes no real parameters, hence Void?.
 */
package se.torlenor.android.upcomingproperty.interactor

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.main.interactors.SharedSubject

class SearchTypeChangeSubscription @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val searchTypeSubject: SharedSubject<SearchType>
) : BaseInteractor<Void?, SearchType>(executionScheduler, postExecutionScheduler) {

    fun emitSearchType(searchType: SearchType) = searchTypeSubject.emit(searchType)
    override fun buildInteractorObservable(params: Void?): Observable<SearchType> {
        return searchTypeSubject.observable
    }
}
