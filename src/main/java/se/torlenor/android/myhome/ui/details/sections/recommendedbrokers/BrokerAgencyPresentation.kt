/*
 * Shows a broker agency either as a remote logo or as its name in text, depending on which
 * BrokerPartnerStatus variant it gets. The name is a centered text line in a fixed-height row. The
 * logo path picks a URL by theme and draws nothing, only logging a warning, when that URL is null
 * or blank. Otherwise it fits the image into a width-capped box of the same row height, so both
 * variants line up. Two theme previews render one variant each, and the test tags are internal so
 * UI tests in the module can find either variant.
 */
package se.torlenor.android.myhome.ui.details.sections.recommendedbrokers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.BrokerPartnerStatus
import unnamed.Logger2
import unnamed.NestApp
import unnamed.RemoteImage
import unnamed.isDarkTheme
import unnamed.rememberIllustrationPainter

@Composable
fun BrokerAgencyPresentation(partnerStatus: BrokerPartnerStatus, modifier: Modifier = Modifier) {
    // Both branches receive the caller's modifier and end up AGENCY_ROW_HEIGHT tall.
    when (partnerStatus) {
        is BrokerPartnerStatus.Logo -> LogoPresentation(partnerStatus, modifier = modifier)
        is BrokerPartnerStatus.Name -> Text(
            text = partnerStatus.name,
            style = NestTheme.typography.bodyMedium,
            color = NestTheme.colors.text.primary,
            modifier = modifier
                .height(AGENCY_ROW_HEIGHT.dp)
                .wrapContentSize(Alignment.Center)
                .testTag(AGENCY_NAME_TEST_TAG),
        )
    }
}

@Composable
private fun LogoPresentation(logo: BrokerPartnerStatus.Logo, modifier: Modifier) {
    val isDark = isDarkTheme()
    // In dark mode, fall back to the light logo when no dark one exists.
    val uri: String? = if (isDark) logo.darkUrl ?: logo.lightUrl else logo.lightUrl
    // The elvis above falls back only on null, so in dark theme a darkUrl of "" is not replaced by
    // lightUrl and also ends here. Returning emits no layout at all, so the agency takes up no
    // space.
    if (uri == null || uri.isBlank()) {
        Logger2.warn("LogoPresentation with blank URLs (light=${logo.lightUrl}, dark=${logo.darkUrl})")
        return
    }

    // A white backdrop keeps the light logo readable when it is shown in dark mode.
    val usesLightBackdrop = isDark && logo.darkUrl == null
    val logoPainter = rememberIllustrationPainter(RemoteImage(uri = uri))

    Box(
        modifier = modifier
            .widthIn(max = LOGO_MAX_WIDTH.dp)
            .height(AGENCY_ROW_HEIGHT.dp)
            .testTag(AGENCY_LOGO_TEST_TAG),
        contentAlignment = Alignment.Center,
    ) {
        // Clip comes before background so the white backdrop takes the rounded small shape.
        // Padding comes after background so the backdrop shows as a border around the logo. With
        // an 80dp box the logo fits within 72 by 26 dp.
        Image(
            painter = logoPainter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(NestTheme.shape.material.small)
                .background(if (usesLightBackdrop) Color.White else Color.Transparent)
                .padding(LOGO_INNER_PADDING.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
@ThemesPreview
fun BrokerAgencyPresentationLogoPreview() {
    NestApp { BrokerAgencyPresentation(BrokerPartnerStatus.Logo.DEFAULT) }
}

@Composable
@ThemesPreview
fun BrokerAgencyPresentationNamePreview() {
    NestApp { BrokerAgencyPresentation(BrokerPartnerStatus.Name.DEFAULT) }
}

internal const val AGENCY_NAME_TEST_TAG = "recommended_broker_agency_name"
internal const val AGENCY_LOGO_TEST_TAG = "recommended_broker_agency_logo"

/**
 * Sizes in dp. Only the logo width is capped; the name's width follows its text.
 */
private const val AGENCY_ROW_HEIGHT = 34
private const val LOGO_INNER_PADDING = 4
private const val LOGO_MAX_WIDTH = 80
