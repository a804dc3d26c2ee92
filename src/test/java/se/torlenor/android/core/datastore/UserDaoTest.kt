/*
 * Runs UserDao on a real file-backed DataStore in a temporary folder, with an encryption that only
 * adds and strips an "enc:" prefix so the stored token can be compared as text. Each test builds
 * its own scope, store and dao. TemporaryFolder gives each test a new folder, so the two stores
 * never share a file. Cancelling the scope at the end stops the DataStore's background work.
 */
package se.torlenor.android.core.datastore

import androidx.datastore.core.DataStoreFactory
import io.mockk.mockk
import java.io.File
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.models.Native
import unnamed.BuildConfigProvider
import unnamed.EncryptionProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserDaoTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * encrypt and decrypt are inverses, and decrypt returns a string without the prefix unchanged.
     */
    private val encryption = object : EncryptionProvider {
        override fun encrypt(plain: String) = "enc:$plain"
        override fun decrypt(base64: String) = base64.removePrefix("enc:")
    }

    @Test
    fun aNativeLoginIsStoredEncryptedAndALogoutKeepsItsCause() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Two active DataStores on one file would throw, so the store is created per test on a
        // file in that test's own folder.
        val store = DataStoreFactory.create(UserPropertiesSerializer(), scope = scope) {
            File(folder.root, "user_properties.json")
        }
        val dao = UserDao(store, Clock.System, TimeZone.UTC, encryption, mockk<BuildConfigProvider>(relaxed = true), scope, Dispatchers.IO)

        assertFalse(dao.isLoggedIn())
        dao.loginNative("token")
        assertTrue(dao.isLoggedIn())
        // The authentication holds the encrypted form of the token, which shows that loginNative
        // encrypts before storing.
        assertEquals(Native("enc:token"), dao.userDetails().first()?.authentication)

        dao.logout(LogoutCause.SESSION_EXPIRED)
        assertFalse(dao.isLoggedIn())
        // Logout clears the login state but records its cause in userProperties.
        assertEquals(LogoutCause.SESSION_EXPIRED, dao.userProperties.first().logoutCause)
        scope.cancel()
    }

    @Test
    fun aLoggedOutUserHasNoUserId() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val store = DataStoreFactory.create(UserPropertiesSerializer(), scope = scope) { File(folder.root, "user_properties.json") }
        val dao = UserDao(store, Clock.System, TimeZone.UTC, encryption, mockk<BuildConfigProvider>(relaxed = true), scope, Dispatchers.IO)

        // On a fresh store no user is logged in, so getUserId returns null.
        assertNull(dao.getUserId())
        scope.cancel()
    }
}
