/*
 * Suspends until the activity's userDao has marked the session expiry as handled.
 */
package se.torlenor.android.main

class SessionExpireRetry(private val activity: MainActivity) {
    suspend fun handle() {
        activity.userDao.onSessionExpireHandled()
    }
}
