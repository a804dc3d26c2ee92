/*
 * Composables that draw a broker header: a circular logo loaded from a URL, with an optional
 * centred name beneath it. BrokerSection stacks BrokerImage and BrokerName in a full-width column
 * centred horizontally. Each child wraps its content in a column built with the shared
 * narrow-content modifier. The logo and the name carry test tags so UI tests can find them.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import coil.compose.rememberAsyncImagePainter
import se.torlenor.android.common.kotlin.extensions.hasText
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.components.GetMultiScreenModifierForNarrowContent
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * The logo is sized to broker_logo_size, cropped to fill that square and clipped to a circle, so
 * the circle has no empty edges; card spacers sit above and below it.
 */
@Composable
fun BrokerImage(
    url: String,
    contentDescription: String? = null,
) {
    val modifier = Modifier.GetMultiScreenModifierForNarrowContent()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CardSpacers.Top()
        Image(
            painter = rememberAsyncImagePainter(url),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(TorlenorSize.broker_logo_size)
                .clip(CircleShape)
                .testTag("broker_section_logo"),
            contentScale = ContentScale.Crop,
        )
        CardSpacers.Bottom()
    }
}

@Composable
fun BrokerName(
    text: String,
) {
    val modifier = Modifier.GetMultiScreenModifierForNarrowContent()
    // Typography and colours below are read from MaterialTheme inside TorlenorApp3.
    TorlenorApp3 {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding is set on start, top and end only, so the bottom edge stays flush.
            // TextAlign.Center keeps each line centred when a long name wraps.
            Text(
                modifier = Modifier
                    .padding(start = TorlenorSize.space_normal, top = TorlenorSize.space_normal, end = TorlenorSize.space_normal)
                    .testTag("broker_section_name"),
                text = text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

@Composable
@ThemesPreview
fun BrokerNamePreview() {
    TorlenorTheme {
        // The name is fixed sample text, so the preview depends on no data.
        BrokerName("Some name")
    }
}

/**
 * The image is always drawn. When name is null, the condition is false and only the logo appears.
 */
@Composable
fun BrokerSection(
    name: String?,
    imageUrl: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrokerImage(imageUrl)
        // The explicit null check lets Kotlin smart-cast name to the non-null String that
        // BrokerName takes.
        if (name.hasText() && name != null) {
            BrokerName(name)
        }
    }
}
