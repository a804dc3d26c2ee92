/*
 * Checks that the manifest's Firebase messaging service handles both of its entry points under
 * Robolectric. In the first test, a data-only message is passed straight to onMessageReceived, and
 * the posted notification's tap intent is unpacked. In the second test, onNewToken is called and
 * the service is destroyed at once, so only work that outlives the service can set the user's push
 * device id. The second test needs a logged-in user with notifications enabled, so the security
 * providers must be installed before the user's token is written.
 */
package se.torlenor.android.pushnotifications

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.EarlyEntryPoints
import java.security.Security
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.torlenor.android.main.MainActivity
import se.torlenor.android.pushnotifications.fcm.TorlenorFirebaseMessagingService
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// A push message through the manifest's TorlenorFirebaseMessagingService: it becomes a notification whose tap
// opens MainActivity on the message's listing
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    /**
     * A fresh server instance is created for each test, because JUnit builds a new test object per
     * test method.
     */
    @get:Rule
    val server = StandInServer()

    @Test
    fun aListingMessageBecomesANotificationThatOpensTheListing() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants the runtime notification permission up front, so posting the notification is not
        // refused by a permission check.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Only data fields are set, with no notification payload, so the notification checked
        // below is the one the service builds itself.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("target", "https://www.listings.test/listing/1001")
            .addData("notification_type", "new_listing")
            .build()
        // create() runs the service's onCreate; the message is then delivered by a direct call, as
        // Firebase would deliver it.
        Robolectric.buildService(TorlenorFirebaseMessagingService::class.java).create().get().onMessageReceived(message)

        // single() fails if no notification was posted, and also if more than one was.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The content intent is a PendingIntent; the shadow exposes the Intent it wraps.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals("ACTION_OPEN_PROPERTY", tap.action)
        // The expected id is the last path segment of the target URL: ".../listing/1001" gives
        // "1001".
        assertEquals("1001", tap.getStringExtra("propertyId"))
    }

    @Test
    fun aNewTokenIsRegisteredEvenWhenTheServiceStopsRightAfter() {
        // Providers are added only when none of that name is registered yet, so tests sharing one
        // JVM do not install them twice.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Gets the user through the service's early entry point, so the login token and the
        // notification flag are set on the object that entry point hands out.
        val user = EarlyEntryPoints.get(app, TorlenorFirebaseMessagingService.ServiceEntryPoint::class.java).getUser()
        user.userAuthToken = server.login()
        user.notificationsEnabled = true
        val service = Robolectric.buildService(TorlenorFirebaseMessagingService::class.java).create()
        // The service is destroyed right after the token arrives, so the registration must not
        // depend on the service staying alive.
        service.get().onNewToken("token-1")
        service.destroy()
        // Gives background registration up to two seconds to reach the server and store the device
        // id before the check.
        Thread.sleep(2_000)
        assertTrue(user.pushDeviceId.isNotEmpty())
    }
}
