/*
 * Keeps the user's push notification setting as one shared stream. The stream starts from the
 * stored value, and each update writes the stored value first and then emits a new status built
 * from it.
 */
package se.torlenor.android.pushnotifications.subject

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.config.User
import se.torlenor.android.pushnotifications.PushNotificationStatus

@Singleton
class PushNotificationStatusSubject @Inject constructor(
        private val user: User
) {

    /**
     * A BehaviorSubject replays its latest status, so a new subscriber gets the current setting at
     * once.
     */
    private val statusSubject: BehaviorSubject<PushNotificationStatus> =
            BehaviorSubject.createDefault(PushNotificationStatus(user.notificationsEnabled))

    fun subscribe(): Observable<PushNotificationStatus> = statusSubject

    fun updateNotificationsEnabled(pushNotificationsEnabled: Boolean) {
        user.notificationsEnabled = pushNotificationsEnabled
        statusSubject.onNext(PushNotificationStatus(user.notificationsEnabled))
    }
}
