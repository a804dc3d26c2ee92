/*
 * Suspends while the activity's userDao records that session expiry has been handled.
 */
package se.torlenor.android.main

class SessionExpireHandler(private val activity: MainActivity) {
    suspend fun handle() {
        activity.userDao.onSessionExpireHandled()
    }
}
