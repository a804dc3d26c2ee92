/*
 * Fetches a sellers page over GraphQL: the caller's query variables are paired with the query text
 * from graphQlHelper in a GraphQlQuery, sent through SellersPageService, and the response's data
 * is reduced to its SellersPage. The service's Single becomes an Observable to match
 * BaseInteractor, which also receives both schedulers.
 */
package se.torlenor.android.settings.sellerspage.network

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.network.dtos.SellersPage
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

class GetSellersPageInteractor @Inject constructor(
    private val sellersPageService: SellersPageService,
    private val graphQlHelper: GraphQlHelper,
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : BaseInteractor<SellersPageQueryVariables, SellersPage>(
    executionScheduler,
    postExecutionScheduler
) {

    /**
     * This emits one SellersPage per request, and any error from the service call passes straight
     * through because map only runs on success.
     */
    override fun buildInteractorObservable(params: SellersPageQueryVariables): Observable<SellersPage> =
        sellersPageService.getSellersPage(GraphQlQuery(graphQlHelper.getSellersPage, params))
            .map { extractSellersPage(it) }
            .toObservable()

    companion object {
        @JvmStatic
        fun extractSellersPage(response: GraphQlResponse<SellersPageResponse>): SellersPage {
            return response.data.sellersPage
        }
    }

}
