package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * How a translated text is drawn inside a TranslationProvider: the content that the provider calls
 * with the text in the user's language.
 */
object TranslationTextStyle {
    /** A small label, such as an article's category. */
    val Label: @Composable BoxScope.(String) -> Unit = { text ->
        Text(text = text, style = NestTheme.typography.caption, color = NestTheme.colors.text.secondary)
    }

    /** A title, such as an article's headline. */
    val Title: @Composable BoxScope.(String) -> Unit = { text ->
        Text(text = text, style = NestTheme.typography.subtitle, color = NestTheme.colors.text.primary)
    }
}
