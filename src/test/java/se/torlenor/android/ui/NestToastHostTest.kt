package se.torlenor.android.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import se.torlenor.android.ui.nest.theme.NestApp

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NestToastHostTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aMessagePostedToTheHostStateIsShownAsAToast() {
        val hostState = SnackbarHostState()
        lateinit var scope: CoroutineScope
        compose.setContent {
            scope = rememberCoroutineScope()
            NestApp {
                NestToastHost(hostState = hostState)
            }
        }

        compose.runOnIdle { scope.launch { hostState.showSnackbar("Sökningen är sparad") } }
        compose.waitUntil(timeoutMillis = 5_000) {
            compose.onAllNodes(hasText("Sökningen är sparad")).fetchSemanticsNodes().isNotEmpty()
        }

        compose.onNodeWithText("Sökningen är sparad").assertIsDisplayed()
    }
}
