/*
 * Shows a broker's contact card with call, SMS and form actions. It picks the headline and the
 * subtext from the two name parameters, and picks the form button's label from the kind of page.
 */
package se.torlenor.android.contactform.options.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.ga4.model.BrokerClickPage
import se.torlenor.android.common.analytics.ga4.model.ContactCategory
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import se.torlenor.android.ui.components.broker.BrokerContactCard
import se.torlenor.android.ui.utils.preview.FullPreview
import se.torlenor.android.R
import unnamed.NestApp

@Composable
fun ListingBrokerContactSelectionModal(
    phoneNumber: String?,
    profileUrl: String?,
    firstName: String?,
    textMessageNumber: String?,
    lastName: String,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onFormClick: () -> Unit,
    page: BrokerClickPage,
    modifier: Modifier = Modifier,
) {

    // The headline is firstName when set, else lastName, and lastName appears as subtext only
    // beside a firstName. For example, ("A", "B") gives headline A and subtext B, while (null,
    // "B") gives headline B and no subtext.
    val fullName = firstName ?: lastName
    val altName = if (firstName != null) {
        lastName
    } else {
        null
    }
    // Listing, sold-listing and recommended-broker pages get the email label; every other page
    // gets the form label.
    val buttonText = if (page is ListingOrSoldPage || page is MyHomeRecommendedBrokersPage) {
        // only use email contact button here
        stringResource(id = R.string.broker_contact_email)
    } else {
        stringResource(id = R.string.broker_contact_form)
    }

    BrokerContactCard(
        headline = fullName,
        supportingText = altName,
        imageUri = profileUrl,
        sectionTitle = buttonText,
        onCallClick = onCallClick,
        onSmsClick = onSmsClick,
        onFormClick = onFormClick,
        phoneNumber = phoneNumber,
        smsNumber = textMessageNumber,
        page = page,
        category = ContactCategory.Broker(context = ContactCategory.Broker.BrokerContext.STICKY_BROKER_SECTION),
        modifier = modifier
    )
}

/**
 * Renders a listing-page sample inside NestApp with all three actions as no-ops.
 */
@FullPreview
@Composable
fun ListingBrokerContactSelectionModalPreview() {
    NestApp {
        ListingBrokerContactSelectionModal(
            phoneNumber = "1223",
            textMessageNumber = "1232",
            onCallClick = {},
            onSmsClick = {},
            onFormClick = {},
            profileUrl = "https://www.homes.example/broker",
            firstName = "Karin",
            lastName = "lindqvist",
            page = ListingOrSoldPage.ListingPage.Example
        )
    }
}
