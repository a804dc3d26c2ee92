/*
 * Drives CreateUserViewModel end to end. It uses a real AccountGraphService whose Apollo client
 * points at the production server URL. Each test sets an email and password, starts account
 * creation, and then spins the main looper until the view model publishes an event or an error.
 * The user is a relaxed mock that captures the token passed to setAuthTokens, and the HTTP
 * interceptor reads that same slot, so requests sent after creation carry it as a bearer header.
 * The tests then check the success event, the login call on the user, or the email-field error.
 */
package se.torlenor.android.account

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import io.mockk.Runs
import io.mockk.every
import io.mockk.just
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.account.data.CreateUserVariables
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.login.viewmodel.CreateUserViewModel
import se.torlenor.android.account.network.AccountGraphService
import se.torlenor.android.core.config.EnvironmentConfig
import se.torlenor.android.core.config.User
import se.torlenor.android.server.StandInServer
import com.apollographql.apollo2.ApolloClient as Apollo2Client

// Creating an account through CreateUserViewModel and the app's AccountGraphService, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateUserViewModelTest {
    @get:Rule
    val server = StandInServer()

    /**
     * Filled by setAuthTokens on the mocked user and empty until creation succeeds, so requests
     * made before then go out without an Authorization header.
     */
    private val token = slot<String>()
    private val user = mockk<User>(relaxed = true) { every { setAuthTokens(capture(token), any()) } just Runs }

    /** The app's account service; its client sends the token set on User, as the app's auth header interceptor does. */
    private fun accountService() = AccountGraphService(
        Apollo2Client.builder().serverUrl(EnvironmentConfig.ProductionEnvironment.serverUrl()).okHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // The isCaptured check means the header is added only once setAuthTokens has
                // filled the slot.
                if (token.isCaptured) request.header("Authorization", "Bearer ${token.captured}")
                chain.proceed(request.build())
            }.build(),
        ).build(),
    )

    /**
     * Runs the whole submit sequence and returns once a result is visible or 10 seconds have
     * passed. It does not fail on timeout itself, so a stalled run shows up as a failed assertion
     * in the calling test.
     */
    private fun create(email: String, password: String) = CreateUserViewModel(
        accountService(), user, mockk(relaxed = true), mockk(relaxed = true),
        SavedStateHandle(mapOf(Ga4TrackingAuthenticateOrigin.KEY to Ga4TrackingAuthenticateOrigin.SETTINGS)),
    ).apply {
        updateEmail(email)
        updatePassword(password)
        createUserAccount()
        val end = System.currentTimeMillis() + 10_000
        // Stops on the first of three outputs: a success event, an email error or a general
        // creation error. Idling the shadow main looper lets posted work run, and the 10 ms sleep
        // gives the network thread time.
        while (events.value == null && emailErrors.value == null && createUserError.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun aNewAccountIsCreatedAndSignedIn() {
        val viewModel = create("ny@example.com", "hemligt1")

        // The success event must carry exactly the email and password that were sent.
        assertEquals(CreateUserViewModel.UiEvent.AccountCreationSuccessful(CreateUserVariables("ny@example.com", "hemligt1")), viewModel.events.value)
        verify { user.login(any(), any(), "ny@example.com", any(), any()) }
        // Authenticates again through a fresh service. This shows the account now exists on the
        // server and not only in the view model's state.
        assertNotNull(runBlocking { accountService().authenticateUser("ny@example.com", "hemligt1").apiToken })
    }

    @Test
    fun aTakenEmailIsShownOnTheEmailField() {
        val viewModel = create("anna@example.com", "hemligt1")

        // The server already knows this address, so the error lands on the email field, no event
        // is emitted and progress is off again.
        assertEquals("Email already registered", viewModel.emailErrors.value)
        assertNull(viewModel.events.value)
        assertFalse(viewModel.showProgress.value)
    }
}
