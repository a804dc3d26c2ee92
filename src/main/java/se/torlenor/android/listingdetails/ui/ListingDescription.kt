/*
 * Renders a listing's description section as one column: an optional formatted title, the
 * description text, an optional two-part foreclosure notice, and a centered button that reports
 * the broker's contact name and URL to the caller. The column takes the shared content width and
 * is centered inside a full-width box. The button exists only when the broker has a URL, and its
 * label depends on the foreclosure flag. A preview function renders the section with sample data.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import broker.BrokerDetails

import se.torlenor.android.common_compose.components.broker.ExpandableText
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.material3.foreclosurePrefix
import se.torlenor.android.common_compose.material3.foreclosureText
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.listingdetails.R

/**
 * Navigation is left to the caller: onReadMoreClick receives the broker contact's name, which may
 * be null, together with the broker URL.
 */
@Composable
fun ListingDescription(
    title: String?,
    description: String?,
    broker: BrokerDetails,
    showTitle: Boolean,
    isForeclosure: Boolean,
    onReadMoreClick: (name: String?, url: String) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The content-width modifier can make the column narrower than the screen, and the
        // enclosing Box with center alignment keeps that narrower column centered.
        Column(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title row depends only on showTitle, so a null title still renders when the flag
            // is set; the title is substituted into the resource's format pattern.
            if (showTitle) {
                Text(
                    text = stringResource(id = R.string.project_description_title).format(title),
                    modifier = Modifier.padding(horizontal = TorlenorSize.space_medium),
                    color = MaterialTheme.colorScheme.a0(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.c(),
                    fontFamily = FontFamily.d(),
                    textAlign = TextAlign.Start,
                )
            }

            // A null description renders nothing, while an empty string falls through to the plain
            // Text branch below.
            description?.let {
                // At 300 or more characters the expandable form is used, so substring(0, 300) is
                // always in range. A 300-character text gets a header equal to the whole body, and
                // a 299-character text renders plainly.
                if (it.length >= 300) {
                    val header = it.substring(0, 300)
                    // The header is the first 300 characters and the body is the full text.
                    ExpandableText(
                        header = header,
                        body = it,
                        showMoreText = stringResource(id = se.torlenor.android.common_compose.R.string.show_property_info_text),
                        fixedLength = true,
                    )
                } else {
                    // This short text is padded on every side, whereas the title and the
                    // foreclosure notice are padded horizontally only.
                    Text(
                        text = it,
                        modifier = Modifier.padding(TorlenorSize.space_medium),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamily.d(),
                        textAlign = TextAlign.Start
                    )
                }
            }

            if (isForeclosure) {
                Text(
                    AnnotatedString.Builder().apply {
                        withStyle(
                            style = foreclosurePrefix()
                        ) {
                            append(stringResource(R.string.property_details_foreclosure_info_prefix))
                            // The separating space is appended inside the prefix span so the
                            // prefix and the info text do not run together.
                            append(" ")
                        }
                        withStyle(
                            style = foreclosureText()
                        ) {
                            append(stringResource(R.string.property_details_foreclosure_info_text))
                        }
                    }.toAnnotatedString(),
                    modifier = Modifier.padding(horizontal = TorlenorSize.space_medium),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.d(),
                    fontFamily = FontFamily.d(),
                    textAlign = TextAlign.Start
                )
            }

            // Read more button
            val brokerLabel = if (isForeclosure) {
                stringResource(id = R.string.property_details_foreclosure_read_more)
            } else {
                stringResource(id = R.string.read_more)
            }
            // Without a broker URL, neither the Row nor the button is composed.
            broker.url?.let { brokerUrl ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The click passes brokerUrl, which the let has already confirmed is non-null,
                    // while the contact name is read when the click happens.
                    TorlenorPrimaryButton(
                        modifier = Modifier.padding(horizontal = TorlenorSize.space_medium),
                        text = brokerLabel,
                        onClick = {
                            onReadMoreClick(
                                broker.contact?.name,
                                brokerUrl
                            )
                        },
                        fontWeight = FontWeight.c(),
                        textStyle = MaterialTheme.typography.bodyMedium
                    )
                }

            }
        }
    }
}

@ThemesPreview
@Composable
fun ListingDescriptionPreview() {
    TorlenorApp3 {
        // The sample description is well under 300 characters, so the preview shows the plain Text
        // branch. showTitle and isForeclosure are true and a URL is set, so the title, the notice
        // and the button all appear.
        ListingDescription(
            title = "Acme Test Address Title",
            description = "As long as this is for testing purposes00000000000000000000000000000 00000000000000000000000000000000000000000 0000 ",
            broker = BrokerDetails(
                id = 1234567890,
                logoSmall = null,
                logoLarge = null,
                complementOriginal = null,
                complementTranslated = null,
                url = "https://www.broker.example",
                originalText = null,
                translatedText = null,
                contact = null
            ),
            showTitle = true,
            isForeclosure = true,
            onReadMoreClick = { _, _ -> },
        )
    }
}
