/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and turns data pushes into system
 * notifications. Each callback gets its dependencies from a Hilt early entry point. A message
 * passes through these checks in order: the user's notification setting, the push handler, login
 * status and the system notification setting. The message's "target" field is then parsed into one
 * of four actions, which sets the notification id and the extras on a PendingIntent.
 * showNotification posts the notification on a fixed channel, and only if the POST_NOTIFICATIONS
 * permission has been granted.
 */
package se.torlenor.android.pushnotifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager

import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import se.torlenor.android.common.ui.extensions.isAppInForeground
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.main.MainActivity
import se.torlenor.android.notifications.pushnotifications.parser.TorlenorPushParser

import unnamed.green500
import unnamed.BuildConfigProvider
import unnamed.CustomerIOManager
import unnamed.Logger2
import se.torlenor.android.R

class TorlenorFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * getEntryPoint reads this interface through EarlyEntryPoints, and onNewToken reads it through
     * EntryPointAccessors.fromApplication.
     */
    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface TorlenorFirebaseMessagingEntryPoint {
        fun getSettings(): BuildConfigProvider
        fun getNotificationManager(): NotificationManagerCompat
        fun getPushHandler(): CustomerIOManager
        fun getUserDao(): UserDao
        fun getUser(): User
    }

    private val coroutineScope: CoroutineScope = MainScope()

    /**
     * Each action has one fixed notification id, and notify replaces any showing notification that
     * has the same id. For example, two property pushes both use id 2, so the second one replaces
     * the first.
     */
    private enum class NotificationAction(val notificationId: Int) {
        ACTION_OPEN_HOME(1),
        ACTION_OPEN_PROPERTY(2),
        ACTION_OPEN_SAVEDSEARCH(3),
        ACTION_OPEN_MY_HOME(4),
    }

    /**
     * Does the work synchronously on the messaging callback's thread and returns once the
     * notification is posted or the message is dropped.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val entryPoint = getEntryPoint()
        // Checked before any blocking work, so no handler, DAO or logging runs when the user has
        // turned notifications off.
        if (!entryPoint.getUser().notificationsEnabled) return
        // runBlocking blocks the calling thread until the push handler and the DAO calls finish on
        // the IO dispatcher.
        runBlocking(Dispatchers.IO) {
            // When the push handler returns true, the message is neither logged nor shown here.
            if (entryPoint.getPushHandler().handleRemoteMessage(
                    applicationContext,
                    remoteMessage,
                )
            ) {
                return@runBlocking
            }

            // Messages are dropped when no user is logged in.
            if (entryPoint.getUserDao().isLoggedIn()) {
                super.onMessageReceived(remoteMessage)
                val settings = entryPoint.getSettings()
                val notificationManager = entryPoint.getNotificationManager()
                // The payload is logged only in debug builds.
                if (settings.isDebugBuild) {
                    remoteMessage.notification?.let {
                        Logger2.log(TORLENOR_NOTIFICATIONS_TAG, "FCM title: ${it.title}")
                        Logger2.log(TORLENOR_NOTIFICATIONS_TAG, "FCM body: ${it.body}")
                    }
                    remoteMessage.data.let {
                        Logger2.log(TORLENOR_NOTIFICATIONS_TAG, "FCM data target: ${it["target"]}")
                        Logger2.log(TORLENOR_NOTIFICATIONS_TAG, "FCM data type: ${it["notification_type"]}")
                    }
                }
                // This is the app-level system switch. The runtime permission is checked
                // separately in showNotification.
                if (notificationManager.areNotificationsEnabled()) {
                    val data = remoteMessage.data
                    // A message with an empty data map shows nothing, even if it has a
                    // notification title or body.
                    if (data.isNotEmpty()) {
                        // If the notification block is missing, the title falls back to a string
                        // resource and the body falls back to an empty string.
                        val title =
                            remoteMessage.notification?.title ?: getString(R.string.default_notification_content_title)
                        val text = remoteMessage.notification?.body ?: ""
                        val type = data["notification_type"] ?: ""
                        val target = TorlenorPushParser().parse(data["target"])
                        // The when is exhaustive over the parser's result types, and each branch
                        // assigns action before it is read for the notification id.
                        val action: NotificationAction
                        val notificationIntent = when (target) {
                            is TorlenorPushParser.ParseResult.Property -> {
                                action = NotificationAction.ACTION_OPEN_PROPERTY
                                // The title, not the body, is what goes into the
                                // "notificationText" extra.
                                createPendingIntent(action.name, type) {
                                    it.putExtra("propertyId", target.propertyId)
                                    it.putExtra("notificationText", title)
                                }
                            }

                            is TorlenorPushParser.ParseResult.SavedSearch -> {
                                action = NotificationAction.ACTION_OPEN_SAVEDSEARCH
                                createPendingIntent(
                                    action.name,
                                    type
                                ) {
                                    it.putExtra(
                                        "savedSearchId",
                                        target.savedSearchId
                                    )
                                    it.putExtra("notificationText", title)
                                }
                            }

                            is TorlenorPushParser.ParseResult.MyHome -> {
                                action = NotificationAction.ACTION_OPEN_MY_HOME
                                createPendingIntent(action.name, type) {
                                    it.putExtra("notificationText", title)
                                }
                            }

                            is TorlenorPushParser.ParseResult.Unknown -> {
                                action = NotificationAction.ACTION_OPEN_HOME
                                createPendingIntent(
                                    action.name,
                                    type
                                ) {
                                    it.putExtra("notificationText", title)
                                }
                            }
                        }
                        val channelId = getString(R.string.default_notification_channel_id)
                        showNotification(
                            action.notificationId,
                            title,
                            text,
                            notificationIntent,
                            channelId,
                        )
                    }
                }
            }
        }
    }

    /**
     * Registers the refreshed token with the push handler only while the user's notification
     * setting is on, and blocks until registration returns.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            TorlenorFirebaseMessagingEntryPoint::class.java,
        )
        runBlocking(Dispatchers.IO) {
            if (entryPoint.getUser().notificationsEnabled) {
                entryPoint.getPushHandler().registerDeviceToken(
                    applicationContext,
                    token
                )
            }
        }
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    private fun createPendingIntent(
        action: String,
        type: String,
        addSpecificExtras: (Intent) -> Unit,
    ): PendingIntent {
        // A home action arriving while the app is in the foreground gets an Intent with no target
        // component, carrying only the action and the extras. Every other action targets
        // MainActivity with CLEAR_TOP and SINGLE_TOP, so an existing instance at the top receives
        // the intent instead of a new one being stacked.
        val intent = if (action == NotificationAction.ACTION_OPEN_HOME.name &&
            isAppInForeground()
        ) {
            Intent()
        } else {
            Intent(
                this,
                MainActivity::class.java,
            ).apply {
                flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
        // The action string is the enum constant's name, for example "ACTION_OPEN_PROPERTY".
        intent.action = action
        intent.putExtra("notification_type", type)
        addSpecificExtras(intent)
        // The request code is the current time in milliseconds, truncated to Int. Pushes handled
        // in different milliseconds therefore get distinct PendingIntents instead of
        // FLAG_UPDATE_CURRENT overwriting the extras of an earlier one.
        return PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Builds an auto-cancelling notification with the default notification sound, and makes sure
     * the channel exists before posting to it.
     */
    private fun showNotification(
        notificationId: Int,
        title: String,
        text: String,
        notificationIntent: PendingIntent,
        channelId: String,
    ) {
        val entryPoint = getEntryPoint()
        val notificationManager = entryPoint.getNotificationManager()
        val notificationBuilder = NotificationCompat
            .Builder(
                this,
                channelId,
            ).setSmallIcon(R.drawable.ic_torlenor_icon_notification)
            .setColor(green500.toArgb())
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(notificationIntent)

        // The channel is created again on every call. Android keeps an existing channel's
        // importance and user settings when the same id is created again.
        val channel = NotificationChannel(
            channelId,
            getString(R.string.default_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        notificationManager.createNotificationChannel(channel)
        // Without this permission the notification is silently skipped, and nothing tells the
        // caller.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    /**
     * Looks the entry point up from the application context on every call; nothing caches it.
     */
    private fun getEntryPoint(): TorlenorFirebaseMessagingEntryPoint {
        return EarlyEntryPoints.get(
            applicationContext,
            TorlenorFirebaseMessagingEntryPoint::class.java,
        )
    }

    companion object {
        /**
         * Tag for the debug-only payload logs in onMessageReceived.
         */
        private const val TORLENOR_NOTIFICATIONS_TAG = "TorlenorNotifications"
    }
}
