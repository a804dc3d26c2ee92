/*
 * Prompts the user to enable notifications by opening the app's system notification settings, then
 * reports whether notifications are enabled together with an optional payload. request stores the
 * payload and the NotificationManagerCompat. If notifications are already on, it calls back at
 * once; otherwise it launches the settings screen through the launcher registered at construction.
 * When that screen returns, handleResult checks the enabled state again on the stored manager and
 * invokes the callback.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * With this class you can request permissions with the ease of one method call
 *
 * @param onNotificationPermission block to be resolved after permission is resolved
 * Add it as the last argument like so
 * <blockquote>{ isGranted -> println(isGranted) }</blockquote>
 */
class PermissionRequester<T> {

    private val payload: T?
        get() = privatePayload

    /**
     * Holds the payload from the latest request call, and each new request overwrites it. The
     * value is delivered with the next result.
     */
    private var privatePayload: T? = null

    private var manager: NotificationManagerCompat? = null

    private val onPermissionResult: (Boolean, T?) -> Unit
    private val launcher: ActivityResultLauncher<Unit>

    /**
     * The activity is used when it is non-null; otherwise the fragment must be non-null, or `!!`
     * throws. Registration happens here, so the requester must be built before its host reaches
     * STARTED.
     */
    constructor(
        fragment: Fragment?,
        activity: FragmentActivity?,
        onNotificationPermission: (Boolean, T?) -> Unit
    ) {
        onPermissionResult = onNotificationPermission
        launcher = activity?.registerForActivityResult(NotificationPermissionContract) { handleResult(it)
        } ?: fragment!!.registerForActivityResult(NotificationPermissionContract) {
            handleResult(it)
        }
    }

    /**
     * A convenience form for activities that drops the payload argument and forwards only the
     * granted flag.
     */
    constructor(activity: FragmentActivity,
                onNotificationPermission: (Boolean) -> Unit) : this(null, activity, { isGranted: Boolean, _ ->
        onNotificationPermission(isGranted)

    })


    private fun handleResult(result : Unit) {

        // The result comes from the current notification state, not from the activity result. It
        // defaults to true if no manager was stored, which happens only when no request preceded
        // the result.
        val isGranted = manager?.areNotificationsEnabled() ?: true

        onPermissionResult(isGranted, payload)
    }

    fun request(notificationManagerCompat: NotificationManagerCompat, payload: T? = null) {
        privatePayload = payload

        manager = notificationManagerCompat

        // When notifications are already enabled, the callback fires at once without opening settings.
        if (notificationManagerCompat.areNotificationsEnabled()) {
            onPermissionResult(true, this.payload)
        } else {
            launcher.launch(Unit)
        }
    }
    object NotificationPermissionContract : ActivityResultContract<Unit, Unit>() {

        /**
         * createIntent builds the settings intent and wraps it through StartActivityForResult.
         * parseResult ignores the result code, because the outer class reads the state itself.
         */
        private val startForResult = ActivityResultContracts.StartActivityForResult()

        override fun parseResult(resultCode: Int, intent: Intent?): Unit {
            handleResult(resultCode, intent)
            return Unit
        }

        override fun createIntent(context: Context, input: Unit): Intent {
            val settingsIntent = Intent()
            settingsIntent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
            settingsIntent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
            return startForResult.createIntent(context, settingsIntent)
        }

        private fun handleResult(resultCode: Int, intent: Intent?) {

        }

    }
}
