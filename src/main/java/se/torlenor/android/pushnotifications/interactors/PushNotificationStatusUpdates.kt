/*
 * Exposes the push-notification status subject as a BaseInteractor stream. Callers then observe
 * the PushNotificationStatus values published by DeletePushDevice and EnablePushNotifications. The
 * injected execution and post-execution schedulers are handed to BaseInteractor.
 */
package se.torlenor.android.pushnotifications.interactors

import io.reactivex.Observable
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.pushnotifications.PushNotificationStatus
import se.torlenor.android.pushnotifications.subject.PushNotificationStatusSubject
import javax.inject.Inject

class PushNotificationStatusUpdates @Inject constructor(executionScheduler: ExecutionScheduler, postExecutionScheduler: PostExecutionScheduler, private val pushNotificationStatusSubject: PushNotificationStatusSubject) :
    BaseInteractor<Void?, PushNotificationStatus>(executionScheduler, postExecutionScheduler) {

    /**
     * The params argument is ignored; callers can pass null because its type is Void?.
     */
    override fun buildInteractorObservable(params: Void?): Observable<PushNotificationStatus> {
        return pushNotificationStatusSubject.subscribe()
    }
}
