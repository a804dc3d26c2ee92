/*
 * Wraps the Customer.io SDK: initialize configures and starts it and stores the shared instance.
 * The other methods forward push messages, device tokens and user identity to it. initialize must
 * run before identify, deleteDeviceToken or clearIdentify, since they read the lateinit customerIO
 * and throw if it is unset. The push and token methods call the Firebase messaging service's
 * static functions instead.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import io.customer.datapipelines.config.ScreenView
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import io.customer.messagingpush.MessagingPushModuleConfig
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.CustomerIO
import io.customer.sdk.CustomerIOBuilder
import io.customer.sdk.data.model.Region
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.datastore.UserDao

@Singleton
class CustomerIOManager @Inject constructor(
    private val buildConfigProvider : BuildConfigProvider,
    private val userDao : UserDao,
) {

    lateinit var customerIO: CustomerIO
        private set

    fun initialize(application: Application) {
        // Sets the EU region, turns off automatic screen-view and push-event tracking, and adds
        // the FCM push module.
        val cdpConfig =
            CustomerIOBuilder(
                application,
                buildConfigProvider.siteId,
            )
                .region(Region.EU)
                .debug(true)
                .eventBreakdown(false)
                .autoTrackScreenViews(false)
                // Add push notifications
                .addModule(ModuleMessagingPushFCM(MessagingPushModuleConfig.Builder().setAutoTrackPushEvents(false).build()))
                .screenViewUse(ScreenView.InApp)
                .build()

        CustomerIO.Companion.initialize(cdpConfig)
        customerIO = CustomerIO.Companion.instance()
    }

    fun handleRemoteMessage(context : Context, message : RemoteMessage) = CustomerIOFirebaseMessagingService.onMessageReceived(context, message)

    fun registerDeviceToken(context : Context, token : String) = CustomerIOFirebaseMessagingService.onNewToken(context, token)

    /**
     * The profile id gets a cio_ prefix, so id 42 is sent as cio_42, and the user id read from
     * userDao is attached under user_id.
     */
    suspend fun identify(cioID : String) = customerIO
        .identify(
            "cio_$cioID",
            mapOf(
                "user_id" to
                        userDao.getUserId(),
            ),
        )

    fun deleteDeviceToken() = customerIO
        .deleteDeviceToken()

    fun clearIdentify() = customerIO.clearIdentify()

    companion object
}
