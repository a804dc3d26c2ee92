/*
 * Builds the Compose pieces of the broker search screen. These are the empty-result view, two
 * agency logo cards and a helper that styles card text. The empty view hides the keyboard and
 * clears focus, draws a layered illustration and then shows two lines of copy. The second line is
 * one annotated sentence with the agency name emphasised. The logo cards differ only in how they
 * load the remote image (a remembered Coil painter versus Coil's AsyncImage) and in whether the
 * caller can pass a modifier.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter

import se.torlenor.android.broker.R
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

/**
 * Shows the illustration, then descriptionPart1 in the secondary text colour, then the sentence
 * built from the prefix resource, agencyName and the suffix resource.
 */
@Composable
fun BrokerSearchEmpty(
    descriptionPart1: String,
    agencyName: String,
) {
    // The prefix and suffix are joined to agencyName with no added spaces, so any spacing around
    // the name must come from the string resources themselves.
    val descriptionPart2 = stringResource(id = R.string.broker_search_empty_description_prefix)
    val descriptionPart3 = stringResource(id = R.string.broker_search_empty_description_suffix)

    // These calls sit in the composable body rather than in an effect, so the keyboard is hidden
    // and focus cleared again on every recomposition of this view.
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
    localSoftwareKeyboardController?.hide()
    val localFocusManager = LocalFocusManager.current
    // Passing true forces the focus to clear even if the focused element would otherwise keep it.
    localFocusManager.clearFocus(true)

    // All three spans use the primary text colour at 16sp, and only the agency name is SemiBold.
    // The first span sets no font family, so it takes the family of the Text that shows it, while
    // the other two use SansSerif.
    val styledAgencyName = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = NestTheme.colors.text.primary,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
            )
        ) {
            append(descriptionPart2)
        }
        withStyle(
            style = SpanStyle(
                color = NestTheme.colors.text.primary,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                fontFamily = FontFamily.SansSerif
            )
        ) {
            append(agencyName)
        }
        withStyle(style = SpanStyle(
            color = NestTheme.colors.text.primary,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            fontFamily = FontFamily.SansSerif
        )) {
            append(descriptionPart3)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Within the 220dp box, the 200dp background is centred, so its top sits at 10dp and its
        // bottom at 210dp. The 180dp agent starts 20dp below the background top, at 30dp, so it
        // ends at 210dp and shares the background's bottom edge.
        ConstraintLayout(
            modifier = Modifier
                .size(220.dp)
        ) {
            val (background, agent) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(background) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .size(200.dp)
            ) {
                Image(
                    painter = NestTheme.illustrations.brokerEmptyBackground(),
                    contentDescription = "empty search background",
                    modifier = Modifier
                        .align(Alignment.Center),
                )
            }

            // The agent is placed on top of the background, offset from its top edge
            Box(
                modifier = Modifier
                    .constrainAs(agent) {
                        top.linkTo(background.top, 20.dp)
                        start.linkTo(background.start)
                        end.linkTo(background.end)
                    }
                    .size(180.dp)
            ) {
                Image(
                    painter = NestTheme.illustrations.womanAgent(),
                    contentDescription = "empty search agent",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxSize()
                        .testTag("broker_search_empty_result_artwork"),
                )
            }
        }

        // The first line of copy gets medium padding on every side, while the sentence row below
        // uses large side padding and a small bottom padding.
        Row(
            modifier = Modifier.padding(NestTheme.size.medium),
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier
                    .testTag("broker_search_empty_result_copy_1"),
                style = NestTheme.typography.body,
                text = descriptionPart1,
                color = NestTheme.colors.text.secondary,
            )
        }
        Row(
            modifier = Modifier
                .padding(
                    top = NestTheme.size.medium,
                    start = NestTheme.size.large,
                    end = NestTheme.size.large,
                    bottom = NestTheme.size.small,
                ),
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier
                    .testTag("broker_search_empty_result_copy_2"),
                text = styledAgencyName,
            )
        }
    }
}

/**
 * size is applied before padding, so logoSize is the outer size, and the logo is fitted into
 * logoSize minus twice the small spacing. For example, 64dp with 8dp padding leaves 48dp.
 */
@Composable
fun BrokerAgencyLogoCard(
    logoUrl: String?,
    logoSize: Dp,
    contentDescription: String? = null,
) {
    // clip comes before background so the background colour is cut to the small rounded corners.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .clip(NestTheme.shape.corners.small)
            .background(NestTheme.colors.background.primary),
    ) {
        Image(
            painter = rememberAsyncImagePainter(logoUrl),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(logoSize)
                .padding(NestTheme.size.small),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Works like BrokerAgencyLogoCard, but loads the image with AsyncImage and applies the caller's
 * modifier first, ahead of the height, clip and background. The clip uses the same small corner
 * shape as the other card.
 */
@Composable
fun BrokerAgencyLogoRoundCard(
    modifier: Modifier = Modifier,
    logoUrl: String?,
    logoSize: Dp,
    contentDescription: String? = null,
) {
    Box(
        modifier = modifier
            .wrapContentHeight()
            .clip(NestTheme.shape.corners.small)
            .background(NestTheme.colors.background.primary),
    ) {
        AsyncImage(
            model = logoUrl,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(logoSize)
                .padding(NestTheme.size.small), contentScale = ContentScale.Fit
        )
    }
}

/**
 * Preview of the logo card at 64dp inside NestApp.
 */
@ThemesPreview
@Composable
fun BrokerAgencyLogoCardPreview() {
    NestApp {
        BrokerAgencyLogoCard(
            logoUrl = "",
            logoSize = 64.dp,
            contentDescription = "test"
        )
    }
}

/**
 * Preview of the empty-result view with short placeholder copy inside NestApp.
 */
@ThemesPreview
@Composable
fun BrokerSearchEmptyPreview() {
    NestApp {
        BrokerSearchEmpty(
            descriptionPart1 = "test1",
            agencyName = "test2"
        )
    }
}

/**
 * Returns regularString, a single space, then boldString, for example ("Listed by", "Sam") gives
 * "Listed by Sam". Both parts are 14sp SansSerif and only boldString is Medium weight. No colour
 * is set, so the colour comes from the Text that displays the result.
 */
fun spannableStringForBrokerSearchCards(regularString: String, boldString: String): AnnotatedString =
    buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.SansSerif
            )
        ) {
            append(regularString)
        }
        // The separating space is appended outside both spans, so it carries neither span's style.
        append(" ")
        withStyle(
            style = SpanStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif
            )
        ) {
            append(boldString)
        }
    }
