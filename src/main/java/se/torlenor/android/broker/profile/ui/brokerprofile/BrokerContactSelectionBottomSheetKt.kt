/*
 * Shows a bottom sheet that lets the user contact a broker by call, SMS or form. The public
 * composable opens a NestBottomSheet without a drag handle and hands the sheet's padding to a
 * private content composable. That composable decides for each channel whether it is usable and
 * passes either the callback or null into BrokerContactCard. A preview renders the sheet with
 * sample listing, sale and analytics data.
 */
package se.torlenor.android.broker.profile.ui.brokerprofile

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.ga4.model.ContactCategory
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.ui.components.broker.BrokerContactCard
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.rememberCanDialPhoneNumber
import se.torlenor.android.ui.utils.rememberCanSendSmsToPhoneNumber
import unnamed.BrokerProfileData
import unnamed.BrokerProfileInfo
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.R.string as BrokerContactStrings
import se.torlenor.android.R.string as ContactStrings
import unnamed.NestApp

/**
 * The three click callbacks are only forwarded; whether each reaches the card depends on the
 * checks in the content composable.
 */
@Composable
fun BrokerContactSelectionBottomSheet(
    data: BrokerProfileData,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onFormClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    NestBottomSheet(
        dismissAction = onDismissRequest,
        title = stringResource(ContactStrings.contact_broker_section_headline),
        showDragHandle = false,
    ) {
        BrokerContactSelectionBottomSheetContent(
            modifier = Modifier.padding(this),
            data = data,
            onCallClick = onCallClick,
            onSmsClick = onSmsClick,
            onFormClick = onFormClick,
        )
    }
}

@Composable
private fun BrokerContactSelectionBottomSheetContent(
    modifier: Modifier = Modifier,
    data: BrokerProfileData,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onFormClick: () -> Unit,
) {
    // Calling needs both a device that can dial and a phone number that is neither null nor blank,
    // for example a blank number turns the call action off even on a phone.
    val canCall = rememberCanDialPhoneNumber() &&
        data.broker.phoneNumber.isNotNullNorBlank()

    // SMS checks textMessageNumber, not phoneNumber, so a broker with only a phone number can be
    // called but not texted.
    val canSms = rememberCanSendSmsToPhoneNumber() &&
        data.broker.textMessageNumber.isNotNullNorBlank()

    // The form depends only on the broker having a non-blank email, with no device capability
    // check.
    val canSendForm = data.broker.email.isNotNullNorBlank()

    BrokerContactCard(
        modifier = modifier.padding(horizontal = NestTheme.size.horizontalPadding),
        headline = data.broker.name.orEmpty(),
        supportingText = data.broker.primaryBrokerAgency?.name,
        imageUri = data.broker.profileImageUrl,
        sectionTitle = stringResource(BrokerContactStrings.broker_contact_form),
        onCallClick = onCallClick.takeIf { canCall },
        onSmsClick = onSmsClick.takeIf { canSms },
        onFormClick = onFormClick.takeIf { canSendForm },
        phoneNumber = data.broker.phoneNumber,
        smsNumber = data.broker.textMessageNumber,
        page = data.analytics,
        category = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_SECTION),
        testTag = "listing_broker_section_broker"
    )
}

/**
 * Preview with sample broker info, one listing in each of the two listing lists, one sale and a
 * page built from default BrokerData.
 */
@ThemesPreview
@Composable
fun BrokerContactSelectionBottomSheetPreview() {
    NestApp {
        BrokerContactSelectionBottomSheet(
            data = BrokerProfileData(
                BrokerProfileInfo.SAMPLE,
                listOf(ListingCard.example),
                listOf(ListingCard.example),
                listOf(SaleCard.Example),
                BrokerProfilePage(brokerData = BrokerData()),
            ),
            onCallClick = {},
            onSmsClick = {},
            onFormClick = {},
            onDismissRequest = {},
        )
    }
}
