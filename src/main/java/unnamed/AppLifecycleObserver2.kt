/*
 * Declares foreground and background notifications plus a foreground query, and createObserver
 * obtains an implementation through Firebase.app.get.
 */
package unnamed

interface AppLifecycleObserver2 {

    fun appForeground()
    fun appBackground()

    fun isInForeground(): Boolean

    companion object {

        fun createObserver(): AppLifecycleObserver2 {
            return Firebase
                .app
                .get(com.google.firebase.sessions.c::class.java)
                .a()
        }
    }
}
