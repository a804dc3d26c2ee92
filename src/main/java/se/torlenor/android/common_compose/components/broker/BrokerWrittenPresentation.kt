/*
 * Shows a broker's written presentation under a heading, as a placeholder, the full text or a
 * collapsible view depending on the text's length. BrokerWrittenPresentation picks the case and,
 * for texts over 200 characters, passes ExpandableText a 200-character prefix together with the
 * full text. ExpandableText keeps the shown string in remembered state and switches it between the
 * two on each button press. The arrow icon and the bottom fade overlay change along with it. The
 * two previews cover the short case and the expandable case.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

import resources.R.drawable as Drawables
import resources.R.string as Strings

/**
 * The whole section is built inside TorlenorApp3, so every MaterialTheme lookup below reads the
 * colours and typography that wrapper provides.
 */
@Composable
fun BrokerWrittenPresentation(text: String?) {
    TorlenorApp3 {
        Column(
            modifier = Modifier.fillMaxWidth().padding(TorlenorSize.space_medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the heading carries the test tag, so UI tests find the section in all three
            // cases. It has no bottom padding because each body text below adds its own.
            Text(
                text = stringResource(Strings.broker_about_me),
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_medium,
                        end = TorlenorSize.space_medium,
                    )
                    .testTag("broker_section_written_presentation"),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Start,
            )
            when {
                // Null and empty both show the placeholder, but a whitespace-only string is not
                // empty and falls through. The later branches read text.length without a null
                // check because they are reached only after this condition is false.
                text == null || text.isEmpty() -> {
                    Text(
                        text = stringResource(Strings.broker_presentation_empty),
                        modifier = Modifier.padding(TorlenorSize.space_medium),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily.SansSerif,
                        textAlign = TextAlign.Start,
                    )
                }

                // Texts of up to 200 characters are shown in full; anything longer goes to the else
                // branch, where taking the first 200 characters cannot go out of range.
                text.length <= 200 -> {
                    Text(
                        text = text,
                        modifier = Modifier.padding(TorlenorSize.space_medium),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamily.SansSerif,
                        textAlign = TextAlign.Start,
                    )
                }

                else -> {
                    // Long presentations start collapsed to their first 200 characters.
                    ExpandableText(
                        shortText = text.substring(0, 200),
                        longText = text,
                        buttonText = stringResource(Strings.broker_read_whole_description),
                    )
                }
            }
        }
    }
}

@ThemesPreview
@Composable
fun BrokerWrittenPresentationPreview() {
    TorlenorApp3 {
        // This text is 27 characters, which is within the limit, so the preview shows it in full
        // with no button.
        BrokerWrittenPresentation(text = "Lorem ipsum dolor sit amet.")
    }
}

@ThemesPreview
@Composable
fun BrokerWrittenPresentationExpandablePreview() {
    TorlenorApp3 {
        // The 28-character sentence repeated ten times gives 280 characters, which is past 200, so
        // this preview starts collapsed on a 200-character prefix.
        BrokerWrittenPresentation(text = "Lorem ipsum dolor sit amet. ".repeat(10))
    }
}

/**
 * The shown string is compared with shortText and longText by content, so if the two are equal a
 * press changes nothing visible. buttonText labels the button in both states, and fillWidth
 * affects only the button.
 */
@Composable
fun ExpandableText(shortText: String, longText: String, buttonText: String, fillWidth: Boolean = false) {
    // remember has no keys, so the state is created once from the first shortText and keeps its
    // value across recompositions. It starts collapsed.
    var currentText by remember { mutableStateOf(shortText) }

    // Both stops are transparent, so this brush paints nothing. It is the one used while the full
    // text is shown.
    val gradientBrushCollapsed = Brush.verticalGradient(
        0.0f to Color.Transparent,
        0.0f to Color.Transparent,
    )

    // Fades from transparent at the top of the 100 dp overlay to opaque surface colour at its
    // bottom. It is used while only shortText is shown, so the cut-off end of the text fades out.
    val gradientBrushExpanded = Brush.verticalGradient(
        0.0f to Color.Transparent,
        1.0f to MaterialTheme.colorScheme.surface.copy(alpha = 1.0f),
    )

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The overlay is stacked over the text, and the box takes the taller child's height, so it
        // is at least 100 dp high even for a short text.
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        ) {
            val text = if (currentText == shortText) shortText else longText
            // animateContentSize comes before padding, so switching strings animates the whole
            // padded size.
            Text(
                text = text,
                modifier = Modifier.animateContentSize().padding(TorlenorSize.space_medium),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontFamily = FontFamily.SansSerif,
            )
            // The overlay is pinned to the bottom of the box. It gets the fading brush while the
            // state equals shortText and the transparent one otherwise.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(
                        if (currentText == shortText) {
                            gradientBrushExpanded
                        } else {
                            gradientBrushCollapsed
                        }
                    )
                    .align(Alignment.BottomCenter),
            )
        }
        // With fillWidth the button spans the column minus medium horizontal padding. By default
        // it wraps its content and is centred.
        val buttonModifier = if (fillWidth) {
            Modifier
                .fillMaxWidth()
                .padding(horizontal = TorlenorSize.space_medium)
        } else {
            Modifier.wrapContentWidth(align = Alignment.CenterHorizontally)
        }

        // The arrow points up while longText is shown, when the next press collapses the text, and
        // down otherwise.
        val iconId = if (currentText == longText) Drawables.ic_arrow_up else Drawables.ic_arrow_down

        // Each press flips the state between the two strings. The text, overlay and icon above are
        // all derived from it, so one recomposition updates them together.
        TorlenorSecondaryButton(
            modifier = buttonModifier,
            text = buttonText,
            icon = iconId,
            onClick = {
                currentText = if (currentText == shortText) {
                    longText
                } else {
                    shortText
                }
            },
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Medium,
        )
    }
}
