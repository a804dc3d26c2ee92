/*
 * Runs the login and create-account Activities under Robolectric and works them only through their
 * view hierarchy. The steps are: find the two EditTexts, type into them, click the view whose text
 * matches, then poll the tree until an expected view or state appears. One StandInServer class
 * rule serves every test, and the AndroidKeyStore provider is registered if absent before the app
 * is first used. Results are checked either on screen as error text or through the app's userDao.
 */
package se.torlenor.android.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import java.security.Security
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.account.create.CreateUserActivity
import se.torlenor.android.account.login.LoginActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// The data-binding login and create-account Activities, filled in and sent through their own views: the stand-in server's refusals are shown,
// and a login with the data set's user ends with its session stored where the app's auth header reads it
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class LegacyAccountScreensTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * The check runs each time an instance is created, but Security providers are JVM-wide, so the
     * test key store is added only once.
     */
    private val app = ApplicationProvider.getApplicationContext<TorlenorApplication>()
        .also { if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore) }

    /**
     * Depth-first flattening of the view tree, with each parent before its children. A view that
     * is not a ViewGroup ends the recursion.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun Activity.fillInAndSend(email: String, password: String, button: String, shown: (View) -> Boolean) {
        val screen = window.decorView
        ShadowLooper.idleMainLooper()
        // Destructuring takes the first two EditTexts in tree order, so email must come before
        // password in the layout. With fewer than two fields this throws.
        val (emailField, passwordField) = views(screen).filterIsInstance<EditText>()
        emailField.setText(email)
        passwordField.setText(password)
        // The button is found by its visible text, and first throws if no TextView matches.
        views(screen).first { it is TextView && it.text.toString() == button }.performClick()
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s, failing through assertTrue once time is up. Each turn advances the
        // main looper by 100 ms so that delayed posts fire.
        while (views(screen).none(shown)) {
            assertTrue(System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        // The shown error must equal the server's wrong-password message exactly, and afterwards
        // the user must still be logged out.
        Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getIntent(app, AuthOrigins.ONBOARDING)).setup().get()
            .fillInAndSend("anna@example.com", "wrong-password", "Account login") { it is TextView && it.text.toString() == "Wrong email or password" }
        assertFalse(runBlocking { app.userDao.isLoggedIn() })
    }

    @Test
    fun theDataSetsUserLogsInAndTheSessionIsKept() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getIntent(app, AuthOrigins.ONBOARDING)).setup().get()
        // Success is signalled by the Activity finishing rather than by a view, after which the
        // dao must report a login.
        activity.fillInAndSend("anna@example.com", "secret123", "Account login") { activity.isFinishing }
        assertTrue(runBlocking { app.userDao.isLoggedIn() })
    }

    @Test
    fun aTypedEmailOutlivesARecreation() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getIntent(app, AuthOrigins.ONBOARDING)).setup()
        ShadowLooper.idleMainLooper()
        views(controller.get().window.decorView).filterIsInstance<EditText>().first().setText("anna@example.com")
        // recreate runs a full destroy-and-create cycle. The typed address must come back in the
        // first EditText of the new instance.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals("anna@example.com", views(controller.get().window.decorView).filterIsInstance<EditText>().first().text.toString())
    }

    @Test
    fun aTakenEmailIsShownOnTheEmailField() {
        // The create screen reports a taken address through the TextInputLayout error rather than
        // a separate TextView.
        Robolectric.buildActivity(CreateUserActivity::class.java, CreateUserActivity.getIntent(app, AuthOrigins.ONBOARDING)).setup().get()
            .fillInAndSend("anna@example.com", "hemligt1", "Account create account") { it is TextInputLayout && it.error == "Email already registered" }
    }
}
