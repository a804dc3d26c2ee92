/*
 * Loads a page of the user's notifications. It sends limit and offset as query variables along
 * with the auth key, and emits a NotificationsResult. A missing notifications field under me is
 * replaced by an empty default result instead of failing the stream.
 */
package se.torlenor.android.notifications

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.NotificationsResult
import se.torlenor.android.notifications.network.NotificationsResponse
import se.torlenor.android.notifications.network.NotificationsService
import se.torlenor.android.notifications.network.NotificationsVariables

class GetNotifications @Inject constructor(executionScheduler: ExecutionScheduler,
                                           postExecutionScheduler: PostExecutionScheduler,
                                           private val notificationsService: NotificationsService,
                                           private val graphQlHelper: GraphQlHelper)
    : BaseInteractor<GetNotifications.RequestValues, NotificationsResult>(executionScheduler, postExecutionScheduler) {

    /**
     * The elvis fallback handles a null me.notifications. For example, a user with no
     * notifications field yields NotificationsResult() rather than null.
     */
    override fun buildInteractorObservable(params: RequestValues): Observable<NotificationsResult> {
        return notificationsService.getNotifications(
                GraphQlQuery(query = graphQlHelper.getNotifications, variables = NotificationsVariables(params.limit, params.offset)),
                params.userAuthKey)
                .map { it.data }
                .map { it.me.notifications ?: NotificationsResult() }
                .map { it ?: NotificationsResult() }
                .toObservable()
    }

    /**
     * offset is nullable and passed as is, so a first-page request can leave it null in the
     * variables. limit is always sent.
     */
    class RequestValues(val userAuthKey: String,
                        val limit: Int,
                        val offset: Int?)
}
