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
import unnamed.BrokerContactSelectionData
import se.torlenor.android.R.string as BrokerContactStrings
import se.torlenor.android.R.string as ContactStrings
import unnamed.NestApp

@Composable
fun BrokerContactSelectionBottomSheet(
    data: BrokerContactSelectionData,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onFormClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    NestBottomSheet(
        false,
        title = stringResource(ContactStrings.contact_broker_section_headline),
        onDismissRequest = onDismissRequest,
    ) { paddingValues ->
        BrokerContactSelectionBottomSheetContent(
            modifier = Modifier.padding(paddingValues),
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
    data: BrokerContactSelectionData,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onFormClick: () -> Unit,
) {
    // Calling needs both a device that can dial and a non-blank phoneNumber. If either is missing,
    // no call handler is passed.
    val canCall = rememberCanDialPhoneNumber() &&
        data.broker.phoneNumber.isNotNullNorBlank()

    // SMS checks mobilePhoneNumber, not phoneNumber, so a broker with only phoneNumber set gets no
    // SMS handler.
    val canSms = rememberCanSendSmsToPhoneNumber() &&
        data.broker.mobilePhoneNumber.isNotNullNorBlank()

    // The form depends only on a non-blank email, with no device capability check.
    val canSendForm = data.broker.email.isNotNullNorBlank()

    // takeIf passes null instead of the handler when its condition is false. Each action is
    // therefore wired only when the matching flag above holds.
    BrokerContactCard(
        modifier = modifier.padding(horizontal = NestTheme.size.horizontalPadding),
        name = data.broker.name.orEmpty(),
        secondaryName = data.broker.agency?.name,
        title = data.broker.title,
        onActiveTitle = stringResource(BrokerContactStrings.broker_contact_form),
        onCallClick = onCallClick.takeIf { canCall },
        onSmsClick = onSmsClick.takeIf { canSms },
        onFormClick = onFormClick.takeIf { canSendForm },
        thumbnailUrl = data.broker.thumbnailUrl,
        agencyThumbnailUrl = data.broker.agency?.logoUrl,
        latency = data.latency,
        contactCategory = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_SECTION),
        testTag = "listing_broker_section_broker"
    )
}

@ThemesPreview
@Composable
fun BrokerContactSelectionBottomSheetPreview() {
    NestApp {
        BrokerContactSelectionBottomSheet(
            data = BrokerContactSelectionData(
                broker = FakeItem.broker(),
                latency = FakeItem.latency(),
            ),
            onCallClick = {},
            onSmsClick = {},
            onFormClick = {},
            onDismissRequest = {},
        )
    }
}
