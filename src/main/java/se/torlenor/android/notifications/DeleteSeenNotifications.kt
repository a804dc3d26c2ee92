/*
 * Sends the delete-seen-notifications mutation for a user and emits the server's wasDeleted flag.
 * The query text comes from GraphQlHelper and has no variables. The auth key is passed to
 * NotificationsService as a separate argument. BaseInteractor gets the execution and
 * post-execution schedulers through the constructor.
 */
package se.torlenor.android.notifications

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.notifications.network.DeleteSeenNotificationsMutation
import se.torlenor.android.notifications.network.NotificationsService

class DeleteSeenNotifications @Inject constructor(executionScheduler: ExecutionScheduler,
                                                  postExecutionScheduler: PostExecutionScheduler,
                                                  private val notificationService: NotificationsService,
                                                  private val graphQlHelper: GraphQlHelper)
    : BaseInteractor<DeleteSeenNotifications.RequestValues, Boolean>(executionScheduler, postExecutionScheduler) {

    /**
     * The response is narrowed in two steps, first to its data payload and then to
     * deleteSeenNotifications.wasDeleted. It is then converted with toObservable to match the
     * Observable type BaseInteractor requires. A failed request reaches subscribers as an error,
     * not as a false value.
     */
    override fun buildInteractorObservable(params: RequestValues): Observable<Boolean> {
        return notificationService.deleteSeenNotifications(
                GraphQlQueryWithoutVariables(query = graphQlHelper.deleteSeenNotifications),
                params.userAuthKey)
                .map { it.data }
                .map { it.deleteSeenNotifications.wasDeleted }
                .toObservable()
    }

    /**
     * Only the auth key is needed because the mutation carries no variables.
     */
    class RequestValues(val userAuthKey: String)
}
