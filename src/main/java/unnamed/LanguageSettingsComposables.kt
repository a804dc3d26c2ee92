package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stored once in an object, so every caller shares the same lambda instance.
 */
object LanguageSettingsComposables {

    // Fills the space left by the given content padding with an empty box.
    val paddingLambda: @Composable (PaddingValues) -> Unit = { values ->
        Box(Modifier.padding(values))
    }
}
