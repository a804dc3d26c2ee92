/*
 * Fetches this app version's compatibility status from a GraphQL endpoint and limits how often a
 * recommended-update status reaches the caller. The request values become query variables and are
 * sent through the service with the query text from graphQlHelper. The compatibility part of the
 * response then passes through limitPromptFrequency. That method both reads and updates the
 * limiter's last-prompt time, so a recommended status is only recorded as shown when it is passed
 * on unchanged.
 */
package se.torlenor.android.checkversion

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import se.torlenor.android.checkversion.network.CheckVersionService
import se.torlenor.android.checkversion.network.CheckVersionVariables
import se.torlenor.android.checkversion.network.dtos.Compatibility
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery

class CheckVersion @Inject constructor(
        executionScheduler: ExecutionScheduler,
        postExecutionScheduler: PostExecutionScheduler,
        private val checkVersionService: CheckVersionService,
        private val updatePromptLimiter: UpdatePromptLimiter,
        private val graphQlHelper: GraphQlHelper
) : BaseInteractor<CheckVersion.RequestValues, Compatibility>(
        executionScheduler, postExecutionScheduler
) {

    /**
     * The app version and OS version are copied one-to-one into CheckVersionVariables before the
     * request is sent.
     */
    data class RequestValues(val appVersionName: String, val osVersion: String)

    override fun buildInteractorObservable(requestValues: RequestValues): Observable<Compatibility> =
            Single.just(requestValues)
                    .map { CheckVersionVariables(it.appVersionName, it.osVersion) }
                    .flatMap {
                        checkVersionService.checkVersion(
                                GraphQlQuery(
                                        graphQlHelper.getVersion,
                                        it
                                )
                        )
                    }
                    .map { it.data.applicationSettings.compatibility }
                    .map { limitPromptFrequency(it) }
                    .toObservable()

    // Downgrades a recommended update to "do not prompt" when the user was prompted too recently.
    @VisibleForTesting
    internal fun limitPromptFrequency(compatibility: Compatibility): Compatibility {

        // Statuses other than recommended pass through unchanged and leave the limiter's stored
        // time alone.
        if (!compatibility.hasRecommendedStatus()) return compatibility

        if (!updatePromptLimiter.shouldPromptUpdate()) {
            // Only the status name changes, so the caller still receives the original message.
            return Compatibility(
                    Compatibility.VersionStatus.DO_NOT_PROMPT.name,
                    compatibility.message
            )
        }

        // Recording the time only on this path means the limiter's next check counts this prompt.
        updatePromptLimiter.updateLastUpdateRecommendedTime(System.currentTimeMillis())
        return compatibility
    }
}
