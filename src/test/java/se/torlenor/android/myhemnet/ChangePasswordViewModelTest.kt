/*
 * Checks ChangePasswordViewModel and DeleteAccountViewModel against a StandInServer rule. The
 * password change goes through real GraphQL services, and the other collaborators are relaxed
 * mocks. Each test fills the three password fields and triggers validateAll or changePassword. It
 * then pumps the main looper with settle until the asynchronous result lands. The assertions cover
 * the view model's state, calls on the mocked User and, through a fresh sign-in, the password the
 * server now accepts.
 */
package se.torlenor.android.myhemnet

import android.app.Application
import android.os.Looper
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.account.network.AccountGraphService
import se.torlenor.android.core.config.User
import se.torlenor.android.myhemnet.data.ChangePasswordGraphService
import se.torlenor.android.myhemnet.model.PasswordFieldState
import se.torlenor.android.myhemnet.viewmodel.ChangePasswordViewModel
import se.torlenor.android.myhemnet.viewmodel.DeleteAccountViewModel
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.server.StandInServer
import com.apollographql.apollo2.ApolloClient as Apollo2Client
import se.torlenor.android.core.config.EnvironmentConfig
import unnamed.ApolloAuthRepository
import unnamed.FormValidation
import java.io.IOException
import okhttp3.OkHttpClient

// Changing the password through ChangePasswordViewModel and its GraphQL service, and deleting the account through
// DeleteAccountViewModel, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordViewModelTest {
    /**
     * A per-test Rule rather than a class rule, so each test gets its own server instance.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * Relaxed, so setAuthTokens and login calls need no stubbing and can be checked afterwards
     * with verify.
     */
    private val user = mockk<User>(relaxed = true)
    /**
     * Builds the view model on a GraphQL client for the given token, defaulting to a fresh login.
     * Passing null builds it without one; the failed-request test uses this. The account service
     * argument is a relaxed mock here.
     */
    private fun viewModel(token: String? = server.login()) = ChangePasswordViewModel(ChangePasswordGraphService(server.apollo(token)), mockk(relaxed = true), user)

    /**
     * Idles the Robolectric main looper every 10 ms until done returns true or millis pass. Work
     * the view model posts to the main thread runs only when the looper is idled. It does not fail
     * on timeout, so the assertions after it report the outcome.
     */
    private fun settle(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * Attempts a real login against the server URL of EnvironmentConfig.ProductionEnvironment. It
     * returns the API token, or null if authentication throws. This is how the tests read which
     * password the server currently holds.
     */
    private fun signIn(password: String) = runBlocking {
        val apollo2 = Apollo2Client.builder().serverUrl(EnvironmentConfig.ProductionEnvironment.serverUrl()).build()
        runCatching { AccountGraphService(apollo2).authenticateUser("anna@example.com", password).apiToken }.getOrNull()
    }

    /**
     * Sets the new password and its confirmation to the same value, so only the current password
     * can make the change fail.
     */
    private fun ChangePasswordViewModel.fill(current: String, new: String) {
        currentPassword.value = current
        newPassword.value = new
        confirmPassword.value = new
    }

    @Test
    fun theNewPasswordSignsInAndItsTokenIsSaved() {
        val viewModel = viewModel()
        viewModel.fill("secret123", "hemligt456")
        // validateAll checks the fields and, when they pass, sends the change. The reply arrives
        // asynchronously, hence settle.
        viewModel.validateAll()
        // passwordChanged stays null until a reply arrives, so waiting for non-null waits for
        // either outcome.
        settle { viewModel.passwordChanged.value != null }

        assertEquals(true, viewModel.passwordChanged.value)
        // The new token can be stored after passwordChanged is set, so verify waits up to 5
        // seconds for setAuthTokens.
        verify(timeout = 5_000) { user.setAuthTokens(authToken = any()) }
        assertNotNull(signIn("hemligt456"))
    }

    @Test
    fun theSignedInProfileIsKeptAfterAPasswordChange() {
        val token = server.login()
        // An Apollo 2 client whose OkHttp interceptor adds the bearer token to every request. This
        // lets a real AccountGraphService fetch the signed-in profile instead of a mock.
        val apollo2 = Apollo2Client.builder().serverUrl(EnvironmentConfig.ProductionEnvironment.serverUrl())
            .okHttpClient(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .build()
        val viewModel = ChangePasswordViewModel(ChangePasswordGraphService(server.apollo(token)), AccountGraphService(apollo2), user)
        viewModel.fill("secret123", "hemligt456")
        viewModel.validateAll()
        // verify throws until User.login has been called with the profile's id and email, and
        // runCatching turns that into false for settle.
        settle { runCatching { verify { user.login("1", any(), "anna@example.com", any(), any()) } }.isSuccess }

        verify { user.login("1", any(), "anna@example.com", any(), any()) }
        // The profile must never be stored with an empty id and email.
        verify(exactly = 0) { user.login("", any(), "", any(), any()) }
    }

    @Test
    fun aWrongCurrentPasswordMarksThatField() {
        val viewModel = viewModel()
        viewModel.fill("wrong-one", "hemligt456")
        viewModel.validateAll()
        // The current-password field is flagged once the server rejects the password.
        settle { viewModel.currentPasswordError.value.isError }

        // The field state pairs the error flag with its reason, here WrongPassword.
        assertEquals(PasswordFieldState(true, FormValidation.WrongPassword), viewModel.currentPasswordError.value)
        // A rejected change publishes no result.
        assertNull(viewModel.passwordChanged.value)
    }

    @Test
    fun aFailedRequestIsNotTakenForAWrongPassword() {
        // No token, so the request fails for a reason other than a wrong password.
        val viewModel = viewModel(token = null)
        viewModel.fill("secret123", "hemligt456")
        // Called directly, without validateAll's field checks.
        viewModel.changePassword()
        // Only 2 seconds, since passing means the field never turns into an error and settle
        // simply times out without failing.
        settle(2_000) { viewModel.currentPasswordError.value.isError }

        // The field stays unflagged with Valid, so a failed request is not shown as a wrong
        // password.
        assertEquals(PasswordFieldState(false, FormValidation.Valid), viewModel.currentPasswordError.value)
        assertNull(viewModel.passwordChanged.value)
    }

    @Test
    fun mismatchedNewPasswordsSendNothing() {
        val viewModel = viewModel()
        viewModel.currentPassword.value = "secret123"
        viewModel.newPassword.value = "hemligt456"
        viewModel.confirmPassword.value = "hemligt457"
        // The mismatch is caught locally, before any request.
        viewModel.validateAll()

        assertEquals(PasswordFieldState(true, FormValidation.MismatchPasswords), viewModel.confirmPasswordError.value)
        assertNull(viewModel.passwordChanged.value)
        // The old password still signs in, so nothing reached the server.
        assertNotNull(signIn("secret123"))
    }

    @Test
    fun aDeletedAccountCompletesWhenItsPushDeviceCannotBeRemoved() {
        // Removing the push device throws, as when offline.
        val deletePushDevice = mockk<DeletePushDevice> { coEvery { this@mockk.invoke() } throws IOException("offline") }
        // The first argument is a relaxed mock. The auth repository talks to the server through
        // the rule's client.
        val viewModel = DeleteAccountViewModel(mockk(relaxed = true), user, deletePushDevice, ApolloAuthRepository(server.apollo()))
        viewModel.deleteAccount()
        // settle waits until deleteCompleted turns true.
        settle { viewModel.deleteCompleted.value }

        // Deletion completes even though the push device could not be removed.
        assertTrue(viewModel.deleteCompleted.value)
    }
}
