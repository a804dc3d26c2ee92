package unnamed

import androidx.compose.runtime.Composable

/** Wraps a preview in the app theme (NestApp), as the screens are drawn in the app. */
@Composable
fun PreviewTheme(content: @Composable () -> Unit) {
    NestApp(content)
}

/** Wraps a component preview in the app theme (NestApp). */
@Composable
fun PreviewContainer(content: @Composable () -> Unit) {
    NestApp(content)
}

/** Wraps a preview in the app theme (NestApp). */
@Composable
fun NestPreview(content: @Composable () -> Unit) {
    NestApp(content)
}

/** Wraps a preview in the app theme (NestApp). */
@Composable
fun NestPreviewTheme(content: @Composable () -> Unit) {
    NestApp(content)
}
