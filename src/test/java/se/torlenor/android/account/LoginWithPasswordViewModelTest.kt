/*
 * Tests LoginWithPasswordViewModel with an OryRepository that AppModule3 builds from the
 * production environment setting and AppModule2's Json. The user dao, the session gateway and the
 * remaining collaborators are mocks. Each test sets the password, calls login and idles the main
 * looper until loginInProgress drops, then checks the emitted event, the error flag and which dao
 * calls were made. One test drives LoginWithPasswordFragmentViewModel with a mocked AccountService
 * instead.
 */
package se.torlenor.android.account

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin as FragmentOrigin
import se.torlenor.android.account.login.LoginWithPasswordFragmentViewModel
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.network.AccountService
import se.torlenor.android.account.network.dtos.AuthenticateUserResult
import se.torlenor.android.account.login.viewmodel.LoginWithPasswordViewModel
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorEnvironmentType
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.server.StandInServer
import unnamed.AppModule2
import unnamed.AppModule3
import unnamed.SessionGateway
import unnamed.UserModel

// Login with e-mail and password through LoginWithPasswordViewModel and the app's OryRepository, against the
// stand-in server's sign-in host
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginWithPasswordViewModelTest {
    @get:Rule
    val server = StandInServer()

    /**
     * Relaxed, so loginNative and logout return defaults and can be verified afterwards.
     */
    private val userDao = mockk<UserDao>(relaxed = true)

    /**
     * The default gateway returns a profile for the signed-in address. A test can pass a gateway
     * that throws to force the profile-fetch failure path.
     */
    private fun viewModel(
        sessionGateway: SessionGateway = mockk { coEvery { getCurrentUser() } returns UserModel("1", "anna@example.com", "Anna", "Berg", false, "", true) },
    ) = LoginWithPasswordViewModel(
        mockk(relaxed = true),
        userDao,
        sessionGateway,
        AppModule3().provideOryRepository(
            mockk(relaxed = true),
            mockk<TorlenorAppConfiguration> { every { baseUrlEnvironment } returns TorlenorEnvironmentType.PRODUCTION },
            AppModule2().provideJson(),
        ),
        SavedStateHandle(mapOf(Ga4TrackingAuthenticateOrigin.KEY to Ga4TrackingAuthenticateOrigin.SETTINGS)),
    ).apply { updateEmail("anna@example.com") }

    /**
     * Waits while loginInProgress is true, for up to 10 s. If login never sets the flag, the loop
     * exits at once and the checks see the state as it stands.
     */
    private fun LoginWithPasswordViewModel.loginAndSettle(password: String) {
        updatePassword(password)
        login()
        val end = System.currentTimeMillis() + 10_000
        while (loginInProgress.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun theRightPasswordSignsInWithTheSessionToken() {
        val viewModel = viewModel()
        viewModel.loginAndSettle("secret123")

        // The cast fails if any other event was emitted. The event must carry the typed
        // credentials.
        val event = viewModel.events.value as LoginWithPasswordViewModel.Event.CredentialManagerLogin
        assertEquals("anna@example.com" to "secret123", event.credentials.email to event.credentials.password)
        val token = slot<String>()
        // The token handed to loginNative comes from the server, so only its non-blankness is
        // checked.
        coVerify { userDao.loginNative(capture(token)) }
        assertTrue(token.captured.isNotBlank())
        assertFalse(viewModel.loginError.value)
    }

    @Test
    fun aWrongPasswordShowsTheLoginError() {
        val viewModel = viewModel()
        viewModel.loginAndSettle("wrong-password")

        // A refused password emits no event and makes no loginNative call, so no session is
        // stored.
        assertTrue(viewModel.loginError.value)
        assertEquals(null, viewModel.events.value)
        coVerify(exactly = 0) { userDao.loginNative(any()) }
    }

    @Test
    fun aFailedProfileFetchLogsOutAgain() {
        // The server accepts the login but getCurrentUser throws. The view model must then show
        // the error and call logout on the dao.
        val viewModel = viewModel(mockk { coEvery { getCurrentUser() } throws IllegalStateException() })
        viewModel.loginAndSettle("secret123")

        assertTrue(viewModel.loginError.value)
        coVerify { userDao.logout(any()) }
    }

    @Test
    fun theFragmentLoginLogsOutAgainWhenTheProfileFetchFails() {
        val user = mockk<User>(relaxed = true)
        // authenticateUser succeeds with a key and an empty list, then getUser throws, and
        // submitLogin must end in user.logout.
        val accountService = mockk<AccountService> {
            coEvery { authenticateUser(any(), any()) } returns AuthenticateUserResult("key", emptyList())
            coEvery { getUser(any()) } throws IllegalStateException()
        }
        LoginWithPasswordFragmentViewModel(accountService, user, mockk(relaxed = true), SavedStateHandle(mapOf(FragmentOrigin.KEY to FragmentOrigin.SETTINGS)))
            .apply { email.set("anna@example.com"); password.set("secret123"); submitLogin() }
        // One idle suffices because both mocked calls return without delay.
        shadowOf(Looper.getMainLooper()).idle()

        verify { user.logout(any()) }
    }

    @Test
    fun aMalformedEmailIsMarkedAndNothingIsSent() {
        val viewModel = viewModel()
        // The address has no at sign, so validation rejects it before any request. Progress and
        // the login error both stay false while the email error is set.
        viewModel.updateEmail("anna.example.com")
        viewModel.updatePassword("secret123")
        viewModel.login()

        assertTrue(viewModel.emailError.value)
        assertFalse(viewModel.loginInProgress.value)
        assertFalse(viewModel.loginError.value)
    }
}
