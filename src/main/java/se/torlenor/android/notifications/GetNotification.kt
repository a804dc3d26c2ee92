/*
 * Fetches one notification by id. The query from GraphQlHelper is paired with a
 * NotificationIdVariable and sent with the user's auth key. The response is then unwrapped to its
 * Notification. Callers supply a RequestValues through BaseInteractor, which also holds the two
 * schedulers.
 */
package se.torlenor.android.notifications

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.Notification
import se.torlenor.android.notifications.network.NotificationIdVariable
import se.torlenor.android.notifications.network.NotificationResponse
import se.torlenor.android.notifications.network.NotificationsService

class GetNotification @Inject constructor(executionScheduler: ExecutionScheduler,
                                          postExecutionScheduler: PostExecutionScheduler,
                                          private val notificationWebService: NotificationsService,
                                          private val graphQlHelper: GraphQlHelper)
    : BaseInteractor<GetNotification.RequestValues, Notification>(executionScheduler, postExecutionScheduler) {

    /**
     * Two maps strip the response down to data and then to notification. toObservable then turns
     * the service result into the Observable that BaseInteractor expects.
     */
    override fun buildInteractorObservable(params: RequestValues): Observable<Notification> {
        return notificationWebService.getNotification(
                GraphQlQuery(query = graphQlHelper.getNotification, variables = NotificationIdVariable(params.notificationId)),
                params.userAuthKey)
                .map { it.data }
                .map { it.notification }
                .toObservable()
    }

    /**
     * notificationId goes into the query variables, while userAuthKey is passed to the service
     * separately.
     */
    class RequestValues(val userAuthKey: String,
                        val notificationId: String)
}
