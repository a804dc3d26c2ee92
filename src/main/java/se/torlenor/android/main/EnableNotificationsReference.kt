/*
 * Exposes MainActivity.onEnableNotifications as a function value; invoke forwards a done callback
 * that is given an enabled Boolean.
 */
package se.torlenor.android.main

class EnableNotificationsReference(private val receiver: MainActivity) : (((Boolean) -> Unit) ->
        Unit) {
    public fun enableNotifications(done: (enabled: Boolean) -> Unit): Unit {
        receiver.onEnableNotifications(done)
    }

    override fun invoke(p1: (Boolean) -> Unit) {
        enableNotifications(p1)
    }
}
