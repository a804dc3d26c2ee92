/*
 * Shows a full-screen error state, with an image, a title, a subtitle and a retry button stacked
 * and centred. The text defaults come from string resources, and tapping the button calls the
 * caller's onRetryClick. A preview renders the view inside TorlenorApp3 under each theme of
 * ThemesPreview.
 */
package se.torlenor.android.common_compose.material3.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

import se.torlenor.android.common_compose.components.SpacerAboveButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * The text defaults call stringResource, so they are resolved during composition in the current
 * locale. Only onRetryClick has to be passed in.
 */
@Composable
fun TorlenorErrorView(
    title: String = stringResource(ResourceStrings.hemneterror_view_title),
    subtitle: String = stringResource(ResourceStrings.hemneterror_view_subtitle),
    retryText: String = stringResource(ResourceStrings.common_retry),
    onRetryClick: () -> Unit,
) {
    // Filling the height is what lets Arrangement.Center centre the whole group vertically on the
    // screen, not just pack it at the top.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and read the title and subtitle instead.
        Image(painter = painterResource(DrawableIds.torlenor_error_image), contentDescription = null)
        Text(
            text = title,
            modifier = Modifier.padding(TorlenorSize.space_normal),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium,
        )
        // wrapContentWidth centres the text block, and TextAlign.Center also centres each line
        // when a long subtitle wraps.
        Text(
            text = subtitle,
            modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
        )
        SpacerAboveButton()
        // The retry callback is handed straight to the button, so each tap calls onRetryClick
        // once.
        TorlenorPrimaryButton(text = retryText, onClick = onRetryClick)
    }
}

@ThemesPreview
@Composable
fun TorlenorErrorViewPreview() {
    TorlenorApp3 {
        // Only the callback is supplied, so the preview shows the default resource texts.
        TorlenorErrorView(onRetryClick = {})
    }
}
