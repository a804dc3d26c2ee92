/*
 * Marks one notification as read by sending a GraphQL mutation with a NotificationIdVariable and
 * the user's auth key. The service's response body is discarded and mapped to Unit, so subscribers
 * learn only whether the call succeeded or failed.
 */
package se.torlenor.android.notifications

import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.notifications.network.NotificationIdVariable
import se.torlenor.android.notifications.network.NotificationsService

class MarkReadNotification @Inject constructor(executionScheduler: ExecutionScheduler,
                                               postExecutionScheduler: PostExecutionScheduler,
                                               private val notificationService: NotificationsService,
                                               private val graphQlHelper: GraphQlHelper)
    : BaseInteractor<MarkReadNotification.RequestValues, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildInteractorObservable(params: RequestValues): Observable<Unit> {
        return notificationService.markAsRead(
                GraphQlQuery(query = graphQlHelper.markReadNotification, variables = NotificationIdVariable(params.notificationId)),
                params.userAuthKey)
                .map { Unit }
                .toObservable()
    }

    /**
     * The id comes first and the auth key second, the reverse of GetNotification's RequestValues.
     * Named arguments avoid swapping them, since both are Strings.
     */
    class RequestValues(val notificationId: String,
                        val userAuthKey: String)
}
