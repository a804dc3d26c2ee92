/*
 * Holds one composable lambda that draws BrokerContactSection from literal link values, three
 * no-op click callbacks and tracking data from BrokerProfilePage.brokerData(). Because phoneNumber
 * comes from stringResource, the lambda must be invoked inside composition.
 */
package se.torlenor.android.ui.components.broker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.common.analytics.ga4.model.ContactCategory
import unnamed.R.string as StringR

@Suppress("RemoveRedundantQualifierName")
object ComposableSingletonsBrokerContactSectionKt {
    /**
     * Unlike the card variants, this one uses the BROKER_SECTION category context and passes its
     * tracking data through the trackingAttribute parameter.
     */
    internal val brokerContactSectionWithActions: @Composable () -> Unit = {
        BrokerContactSection(
            phoneNumber = stringResource(StringR.broker_contact_form),
            linkToFindHomes = "23232",
            linkToPhoneNumber = "22233",
            onBrokerClick = { },
            onBrokerClickNative = { },
            onBrokerClickGoToReferralWebPage = { },
            trackingAttribute = BrokerProfilePage.brokerData(),
            contactCategory = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_SECTION)
        )
    }
}
