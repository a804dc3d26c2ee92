/*
 * Builds a preview in a chain. translatorPreviewLambda provides a PreviewTranslator as
 * LocalTranslationService and renders originalAndTranslatedPreviewLambda. That lambda places a
 * TogglableTranslationContainer, which draws its text through textPreviewLambda. PreviewTranslator
 * reports translation as enabled and returns one fixed string for any input, so the preview shows
 * a translated state without a real service.
 */
package se.torlenor.android.ui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.MutableStateFlow

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.AlignmentScope
import unnamed.LocalTranslationService
import unnamed.MutableValue
import unnamed.TranslationService

/**
 * Each lambda is held in a val, so it is created once and shared by every preview that uses the
 * chain.
 */
internal object `ComposableSingletons$TextExtensionsKt` {
    val textPreviewLambda: @Composable AlignmentScope.(String) -> Unit = { text ->
        Text(
            text = text,
            color = NestTheme.colors.content.onSurface,
            style = NestTheme.typography.bodyMedium,
        )
    }
    val originalAndTranslatedPreviewLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Whatever string the container hands to content is drawn with the theme's onSurface
            // color and bodyMedium style.
            TogglableTranslationContainer(
                text = "Original Text Lorem ipsum dolor sit amet, consectetur adipiscing elit",
                modifier = Modifier.fillMaxWidth(),
                content = textPreviewLambda,
            )
        }
    }
    val translatorPreviewLambda: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalTranslationService provides PreviewTranslator(),
            content = originalAndTranslatedPreviewLambda,
        )
    }
}
internal class PreviewTranslator : TranslationService {
    /**
     * Starts as true, and nothing here changes it.
     */
    private val enabledFlow: MutableValue<Boolean> = MutableStateFlow(true)

    override fun isEnabled(): MutableValue<Boolean> = enabledFlow

    /**
     * Ignores text and returns the same sentence at once, without suspending.
     */
    override suspend fun translate(text: String): String = "Translated text Lorem ipsum dolor sit amet, consectetur adipiscing elit"

}
