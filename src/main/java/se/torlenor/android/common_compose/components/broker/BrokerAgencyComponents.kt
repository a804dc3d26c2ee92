/*
 * Jetpack Compose pieces that show a broker agency's logo, name and an optional link to the agency
 * page, each centred in a Column. BrokerAgencySection is the entry point. It passes its
 * showAboutLink flag down as onBrokerProfile, so one flag switches the logo and name to a smaller,
 * spacer-free profile layout and adds the link at the bottom. The logo and name appear only when
 * their strings are non-null and non-empty. Each public composable has a ThemesPreview wrapped in
 * TorlenorApp3 so it renders under the app theme.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.R
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.components.GetMultiScreenModifierForNarrowContent
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Shows the agency name as centred text. On the broker profile it is 16sp with no spacers;
 * elsewhere it is 18sp, with a large spacer above and a small one below.
 */
@Composable
fun BrokerAgencyName (
    text: String,
    onBrokerProfile: Boolean
)   {
    Modifier.GetMultiScreenModifierForNarrowContent()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textSize =  if(onBrokerProfile)16.sp else 18.sp
        if (!onBrokerProfile) {
            CardSpacers.Large()
        }
        // The explicit fontSize overrides the size from headlineSmall while the style's other
        // settings stay. The test tag lets UI tests find the name.
        Text(
            modifier = Modifier
                .padding(start = TorlenorSize.space_normal, end = TorlenorSize.space_normal)
                .testTag("broker_agency"),
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
            fontSize = textSize,
            color = MaterialTheme.colorScheme.onSurface
        )
        if (!onBrokerProfile) {
            CardSpacers.Small()
        }
    }
}

@ThemesPreview
@Composable
fun BrokerAgencyNamePreview() = TorlenorApp3 {
    BrokerAgencyName(
        text = "This Is A Name",
        onBrokerProfile = true
    )
}

/**
 * Loads the logo from url asynchronously with Coil and draws it inside a rounded box filled with
 * the theme's logo background colour. Its spacers mirror BrokerAgencyName: small above and large
 * below, and only when not on the profile.
 */
@Composable
fun BrokerAgencyImage(
    url: String,
    onBrokerProfile: Boolean,
    contentDescription: String? = null,
) {
    Modifier.GetMultiScreenModifierForNarrowContent()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!onBrokerProfile) {
            CardSpacers.Small()
        }

        // The profile and non-profile layouts take two different TorlenorSize values for the
        // logo's size.
        val sizeToUse = if(onBrokerProfile) TorlenorSize.broker_agency_logo_on_broker_profile else TorlenorSize.broker_agency_logo_size
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
                .background(color = TorlenorTheme.colors.logoBackground)
        ){
            // Padding comes after size, so the picture is inset within the fixed size rather than
            // enlarging it. The surrounding box wraps the image, so the rounded background matches
            // the logo size.
            Image(
                modifier = Modifier
                    .size(sizeToUse)
                    .padding(TorlenorSize.space_small)
                    .testTag("broker_agency_logo"),
                    painter = rememberAsyncImagePainter(model = url),
                    contentDescription = contentDescription,
                )
        }
        if (!onBrokerProfile) {
            CardSpacers.Large()
        }
    }
}

@ThemesPreview
@Composable
fun BrokerAgencyImagePreview() = TorlenorApp3 {
    BrokerAgencyImage(
        url = "L4Q3lTfDUTinjmU.png",
        onBrokerProfile = true
    )
}

/**
 * Stacks logo, name and link vertically. A null or empty logoUrl or name omits that piece, so with
 * both empty and showAboutLink false nothing visible is drawn.
 */
@Composable
fun BrokerAgencySection (
    logoUrl : String?,
    name: String?,
    showAboutLink: Boolean,
    onAboutBrokerAgency: (() -> Unit)?
) {
    Column (
        modifier = Modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // For example, the preview below passes an empty logoUrl, so only the name appears, with
        // its non-profile spacers.
        if(logoUrl.isNotNullNorEmpty()){
            logoUrl?.let {
                BrokerAgencyImage(url = it, onBrokerProfile = showAboutLink)
            }

        }
        if(name.isNotNullNorEmpty()){
            name?.let {
                BrokerAgencyName(
                    text = it,
                    onBrokerProfile = showAboutLink
                )
            }
        }
        // showAboutLink also stands for being on a broker profile, so the link is added only
        // together with the compact logo and name layout.
        if(showAboutLink){
            BrokerProfileToAgencyLink(
                onAboutBrokerAgency = onAboutBrokerAgency
            )
        }
    }
}

@ThemesPreview
@Composable
fun BrokerAgencySectionPreview() = TorlenorApp3 {
    // Previews the non-profile layout with no logo, showing just the spaced name.
    BrokerAgencySection(
        logoUrl = "",
        name = "Jane Doe",
        showAboutLink = false,
        onAboutBrokerAgency = { }
    )
}

/**
 * A text button with the about-agency label followed by a right arrow, and a large spacer below
 * it. Tapping calls onAboutBrokerAgency when one was given and does nothing when it is null.
 */
@Composable
fun BrokerProfileToAgencyLink (
    onAboutBrokerAgency: (() -> Unit)?
) {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextButton(
            modifier = Modifier.testTag("broker_profile_to_agency_link"),
            onClick = { onAboutBrokerAgency?.invoke() },
            content = {
                Row (
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.section_about_broker_agency),
                    )
                    // Small gap between the label and the arrow.
                    Spacer(modifier = Modifier.size(TorlenorSize.space_small))
                    // The arrow has its own content description, so accessibility services can
                    // announce it separately from the label.
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowRight,
                        contentDescription = stringResource(R.string.cd_about_broker_agency),
                    )
                }
            }
        )
        CardSpacers.Large()
    }
}

@ThemesPreview
@Composable
fun BrokerProfileToAgencyLinkPreview() = TorlenorApp3 {
    BrokerProfileToAgencyLink(
        onAboutBrokerAgency = { }
    )
}
