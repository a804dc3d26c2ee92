/*
 * Shows a Material3 alert dialog whose body hosts an Android WebView loading the given url, with
 * one text button that calls onClick; back press or tapping outside calls onDismissRequest
 * instead.
 */
package se.torlenor.android.ui.components.dialog

import android.webkit.WebView
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Neither callback closes the dialog by itself, so the caller must stop composing it from onClick
 * or onDismissRequest.
 */
@Composable
fun WebViewDialog(
    url: String,
    buttonText: String,
    onClick: () -> Unit,
    onDismissRequest: (() -> Unit)
) {
    // The factory builds the WebView once, while update calls loadUrl after creation and again
    // whenever it reruns on recomposition, so a new url reloads the view.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = {
                    onClick()
                },
                content = { Text(buttonText, style = NestTheme.typography.buttonRegular) }
            )
        },
        shape = NestTheme.shape.medium,
        containerColor = NestTheme.colors.background.dialog,
        tonalElevation = 0.dp,
        text = {
            AndroidView(
                factory = { context ->
                    val webView = WebView(context)
                    webView
                },
                update = { it.loadUrl(url) },
            )
        },
    )
}
