/*
 * Lays out one row for an agency: an image loaded by Coil in a box sized by the prominence's width
 * and height, followed by the label. Nothing is remembered between compositions. Each flag only
 * adds or drops a modifier or a child.
 */
package se.torlenor.android.ui.nest.components.logo

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * An agency logo at the size of its prominence with the agency name beside it. The row is
 * clickable only when onClick is given; while loading, the logo is left out.
 */
@Composable
fun NestLogoItem(
    modifier: Modifier = Modifier,
    label: String,
    imageUrl: String?,
    prominence: NestLogoItemProminence,
    isLoading: Boolean = false,
    showBorder: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // clickable comes before padding, so the tap area and its ripple cover the whole padded row;
    // without onClick the row gets no click handling at all.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(NestTheme.size.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is dropped, not replaced, so while loading the label moves to the row's start
        // and shifts right once loading ends.
        if (!isLoading) {
            // ContentScale.Fit keeps the image's aspect ratio inside the prominence box, so a wide
            // logo leaves space above and below it; the border is drawn around the box, not the
            // image.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(prominence.width, prominence.height)
                    .then(
                        if (showBorder) Modifier.border(NestTheme.size.borderWidth, NestTheme.colors.border.standard)
                        else Modifier
                    ),
                contentScale = ContentScale.Fit,
            )
        }
        // The label has no maxLines or weight, so a long name wraps onto more lines rather than
        // being cut.
        Text(text = label, style = NestTheme.typography.body, color = NestTheme.colors.text.primary)
    }
}

