package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** Whether a user is signed in, for the components that show members more (teased listings). Signed out unless provided. */
val LocalIsLoggedIn = staticCompositionLocalOf { false }
