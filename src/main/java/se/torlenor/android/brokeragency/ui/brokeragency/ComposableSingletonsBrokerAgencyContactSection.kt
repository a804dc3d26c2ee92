/*
 * Holds two composable lambdas that draw the contact section and its buttons with fixed sample
 * data and no-op handlers, so clicks do nothing.
 */
package se.torlenor.android.brokeragency.ui.brokeragency

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.brokeragency.viewmodel.BrokerAgencyScreenViewModel

/**
 * Lead access is on, and the sample number is passed as the telephone.
 */
internal val LambdaContactSectionPreview: @Composable () -> Unit = {
    BrokerAgencyContactSection(
        telePhone = "123 456 789",
        onViewEvent = {},
        hasLeadAccess = true,
    )
}

/**
 * The buttons stack from the top, aligned to the start edge.
 */
internal val LambdaContactButtons: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The CallBroker event carries the same sample number used above.
        ContactBrokerButton(
            text = stringResource(ResourceIds.broker_contact_call),
            iconId = DrawableIds.ic_phone,
            viewEvent = BrokerAgencyScreenViewModel.ViewEvent.CallBroker(
                "123 456 789",
            ),
            onViewEvent = {},
        )
        // Its label is a literal, unlike the call button's string resource.
        ContactFormButton(
            text = "Kontakta",
            contactReason = BrokerAgencyScreenViewModel.ViewEvent.ContactAgency(agencyId = "1"),
            onContactFormButtonClicked = {},
        )
    }
}
