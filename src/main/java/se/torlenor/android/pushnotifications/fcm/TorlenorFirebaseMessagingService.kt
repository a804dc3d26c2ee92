/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open the app,
 * and registers refreshed push tokens with the backend. onMessageReceived reads the data payload
 * and maps the parsed target to a NotificationAction. It builds a PendingIntent through
 * createPendingIntent and hands it to showNotification, which creates the channel and posts the
 * notification. onNewToken uploads a new token only for a logged-in user with notifications
 * enabled. Dependencies are fetched from the Hilt entry point each time they are needed rather
 * than held in fields.
 */
package se.torlenor.android.pushnotifications.fcm

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import se.torlenor.android.R.color as ColorResources
import se.torlenor.android.R.drawable as DrawableResources
import se.torlenor.android.R.string as StringResources
import se.torlenor.android.logging.AppLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import dagger.hilt.components.SingletonComponent
import se.torlenor.android.common.ui.extensions.isAppInForeground
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.main.MainActivity
import se.torlenor.android.notifications.pushnotifications.parser.TorlenorPushParser
import se.torlenor.android.pushnotifications.interactors.CreatePushDevice

class TorlenorFirebaseMessagingService: FirebaseMessagingService() {

    /**
     * Each constant's notificationId is used as the system notification id, so a newer push of the
     * same kind replaces the one already shown. Its name becomes the intent action, and
     * createPendingIntent matches the home case by the literal string "ACTION_OPEN_HOME", so
     * renaming a constant changes behavior.
     */
    enum class NotificationAction(
        val notificationId: Int,
    ) {
        ACTION_OPEN_HOME(1),
        ACTION_OPEN_PROPERTY(2),
        ACTION_OPEN_SAVEDSEARCH(3),
        ACTION_OPEN_MY_HOME(4)
    }

    private val scope = MainScope()

    /**
     * Gives the service access to singleton-scoped dependencies. Because it is an early entry
     * point, it can also be read through EarlyEntryPoints, which is how onNewToken reads it.
     */
    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface ServiceEntryPoint {
        fun getUploadService(): CreatePushDevice
        fun getAppConfig(): BuildConfigProvider
        fun getNotificationManager(): NotificationManagerCompat
        fun getUser(): User
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val entryPoint: ServiceEntryPoint = EntryPoints.get(
            applicationContext,
            ServiceEntryPoint::class.java
        )
        val appConfig: BuildConfigProvider = entryPoint.getAppConfig()
        val notificationManager: NotificationManagerCompat = entryPoint.getNotificationManager()

        // Payload details are logged only in debug builds.
        if (appConfig.isDebugBuild) {
            remoteMessage.notification?.run {
                AppLogger.v(LOG_TAG, "FCM title: $title")
                AppLogger.v(LOG_TAG, "FCM body: $body")
            }
            remoteMessage.data.also {
                AppLogger.v(LOG_TAG, "FCM data target: ${it["target"]}")
                AppLogger.v(LOG_TAG, "FCM data type: ${it["notification_type"]}")
            }
        }

        // Returns before any parsing when the app's notifications are disabled, so nothing is
        // built or posted.
        if (!notificationManager.areNotificationsEnabled()) {
            return
        }

        // Only messages with a non-empty data map produce a notification; a message carrying just
        // a notification payload ends here. The title falls back to a default string resource and
        // the body to an empty string.
        remoteMessage.data.takeIf { it.isNotEmpty() }?.also { notification ->
            val title = remoteMessage.notification?.title ?: resources.getString(StringResources.default_notification_content_title)
            val body = remoteMessage.notification?.body ?: ""

            val target = notification["target"]
            // A missing type becomes an empty string, which is still put into the intent extras. A
            // missing target is passed to the parser as null.
            val type = notification["notification_type"] ?: ""

            // the parsed target decides which screen the notification opens and which extras it carries
            val parsedTarget = TorlenorPushParser().parse(target)

            // Example: a property target yields id 2 and an intent with action
            // ACTION_OPEN_PROPERTY, the property id and the title. A target the parser reports as
            // Unknown opens home with id 1.
            val (notificationID, notificationIntent) = when (parsedTarget) {
                is TorlenorPushParser.ParseResult.Property -> {
                    val notificationAction = NotificationAction.ACTION_OPEN_PROPERTY
                    notificationAction.notificationId to createPendingIntent(notificationAction.name, type) { intent ->
                        intent.putExtra(EXTRA_PROPERTY_ID, parsedTarget.propertyId)
                        intent.putExtra(EXTRA_NOTIFICATION_TEXT, title)
                    }
                }
                is TorlenorPushParser.ParseResult.SavedSearch -> {
                    val notificationAction = NotificationAction.ACTION_OPEN_SAVEDSEARCH
                    notificationAction.notificationId to createPendingIntent(notificationAction.name, type) { intent ->
                        intent.putExtra(EXTRA_SAVED_SEARCH_ID, parsedTarget.savedSearchId)
                        intent.putExtra(EXTRA_NOTIFICATION_TEXT, title)
                    }
                }
                is TorlenorPushParser.ParseResult.MyHome -> {
                    val notificationAction = NotificationAction.ACTION_OPEN_MY_HOME
                    notificationAction.notificationId to createPendingIntent(notificationAction.name, type) { intent ->
                        intent.putExtra(EXTRA_NOTIFICATION_TEXT, title)
                    }
                }
                is TorlenorPushParser.ParseResult.Unknown -> {
                    val notificationAction = NotificationAction.ACTION_OPEN_HOME
                    notificationAction.notificationId to createPendingIntent(notificationAction.name, type) { intent ->
                        intent.putExtra(EXTRA_NOTIFICATION_TEXT, title)
                    }
                }
            }

            // Every notification uses the same channel id, taken from resources.
            val channelId = resources.getString(StringResources.default_notification_channel_id)
            showNotification(notificationID, title, body, notificationIntent, channelId)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val entryPoint: ServiceEntryPoint = EarlyEntryPoints.get(
            applicationContext,
            ServiceEntryPoint::class.java
        )
        val user: User = entryPoint.getUser()
        val uploadService: CreatePushDevice = entryPoint.getUploadService()
        // The token is uploaded only for a logged-in user who has notifications enabled; otherwise
        // it is dropped.
        if (user.isLoggedIn() && user.notificationsEnabled) {
            // runBlocking holds this thread until the upload finishes. runCatching discards any
            // failure, so a failed upload never throws out of the callback.
            runBlocking(Dispatchers.IO) {
                kotlin.runCatching {
                    uploadService(token)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the scope stops any work still running in it when the service is destroyed.
        // The token upload completes before onNewToken returns, so it is not affected.
        scope.cancel()
        super.onDestroy()
    }

    fun createPendingIntent(action: String, type: String, addSpecificExtras: (Intent) -> Unit): PendingIntent {
        // When the app is already in the foreground an empty intent is used, so no activity is started.
        val intent = if (action == "ACTION_OPEN_HOME" && isAppInForeground()) {
            Intent()
        } else {
            // FLAG_ACTIVITY_SINGLE_TOP lets a MainActivity already at the top of the stack receive
            // the intent instead of a new instance being started.
            Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
        intent.apply {
            setAction(action)
            putExtra(EXTRA_NOTIFICATION_TYPE, type)
        }
        addSpecificExtras(intent)
        // A random request code keeps each PendingIntent distinct, so one push's extras do not
        // overwrite another's pending intent. FLAG_ONE_SHOT lets it fire only once, and
        // FLAG_IMMUTABLE stops the receiving side from altering it.
        return PendingIntent.getActivity(this, Random().nextInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    @SuppressLint("NewApi")
    fun showNotification(
        notificationId: Int,
        title: String,
        body: String,
        notificationIntent: PendingIntent,
        channelId: String
    ) {
        // The manager is fetched from the entry point again rather than passed in by
        // onMessageReceived.
        val notificationManager: NotificationManagerCompat = EntryPoints.get(
            applicationContext,
            ServiceEntryPoint::class.java
        ).getNotificationManager()

        val color: Int = ContextCompat.getColor(applicationContext, ColorResources.torlenor_g2)
        // Auto-cancel removes the notification when it is tapped, and the default notification
        // ringtone is used as its sound.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(DrawableResources.ic_torlenor_icon_notification)
            .setColor(color)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(notificationIntent)

        // The channel is registered on every post; registering an existing id again does not
        // create a second channel.
        val channel =
            NotificationChannel(
                channelId,
                resources.getString(StringResources.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        notificationManager.createNotificationChannel(channel)

        // The notification is posted only if POST_NOTIFICATIONS has been granted; otherwise the
        // built notification is discarded without any message.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(notificationId, builder.build())
        }
    }

    companion object {

        private const val LOG_TAG = "TorlenorNotifications"
        /**
         * These keys name the intent extras set in createPendingIntent and in the callbacks passed
         * to it from onMessageReceived.
         */
        private const val EXTRA_NOTIFICATION_TYPE = "notification_type"
        private const val EXTRA_NOTIFICATION_TEXT = "notificationText"
        private const val EXTRA_PROPERTY_ID = "propertyId"
        private const val EXTRA_SAVED_SEARCH_ID = "savedSearchId"
    }
}
