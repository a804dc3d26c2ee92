/*
 * Sends the mark-seen mutation with a NotificationsDateVariable holding the current time. It emits
 * Unit once the service responds. Nothing from the response is passed on, so subscribers only
 * observe completion or an error.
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
import se.torlenor.android.notifications.network.NotificationsDateVariable
import se.torlenor.android.notifications.network.NotificationsService

class MarkSeenNotification @Inject constructor(executionScheduler: ExecutionScheduler,
                                               postExecutionScheduler: PostExecutionScheduler,
                                               private val notificationService: NotificationsService,
                                               private val graphQlHelper: GraphQlHelper)
    : BaseInteractor<MarkSeenNotification.RequestValues, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildInteractorObservable(params: RequestValues): Observable<Unit> {
        // The time is sent as epoch seconds in a Float: System.currentTimeMillis() is divided by
        // 1000F, so 1500 ms becomes 1.5. It is read when the observable is built, not when the
        // request is sent.
        return notificationService.markAsSeen(
                GraphQlQuery(
                        query = graphQlHelper.markSeenNotifications,
                        variables = NotificationsDateVariable(System.currentTimeMillis() / 1000F)
                ),
                params.userAuthKey)
                .map { Unit }
                .toObservable()
    }

    /**
     * Only the auth key is supplied by the caller, because the timestamp is generated inside
     * buildInteractorObservable.
     */
    class RequestValues(val userAuthKey: String)
}
