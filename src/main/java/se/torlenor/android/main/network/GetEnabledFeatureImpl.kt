/*
 * Fetches enabled features by sending the query text from GraphQlHelper through
 * EnabledFeaturesService. It then unwraps the response data into its applicationSettings. The
 * Single becomes a one-item Observable. The request runs on the execution scheduler, and results
 * arrive on the post-execution scheduler.
 */
package se.torlenor.android.main.network

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.domain.dtos.GraphQlResponse

class GetEnabledFeatureImpl @Inject constructor(
    val executionScheduler: ExecutionScheduler,
    val postExecutionScheduler: PostExecutionScheduler,
    private val enabledFeaturesService: EnabledFeaturesService,
    private val graphQlHelper: GraphQlHelper
) :
    GetEnabledFeature {

    companion object {
        /**
         * Reads response.data.applicationSettings and wraps it so flatMapObservable can emit it as
         * one item.
         */
        private fun toApplicationSettings(response: GraphQlResponse<EnabledFeatureResponse>):
                Observable<EnabledFeatureSettings> = Observable.just(response.data.applicationSettings)
    }

    override fun getFeatures(): Observable<EnabledFeatureSettings> {
        // Nothing is sent until subscription, and each subscription issues a new POST. Network or
        // parse errors from the Single reach the subscriber as onError.
        return enabledFeaturesService
            .getEnabledFeatures(
                GraphQlQueryWithoutVariables(graphQlHelper.getEnabledFeatures)
            )
            .flatMapObservable { toApplicationSettings(it) }
            .subscribeOn(executionScheduler.scheduler)
            .observeOn(postExecutionScheduler.scheduler)
    }
}
