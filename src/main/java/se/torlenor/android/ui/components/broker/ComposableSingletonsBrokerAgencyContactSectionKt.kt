/*
 * Holds one composable lambda that draws BrokerAgencyContactSection from fixed literal arguments
 * and no-op click callbacks. Each time it runs, it calls BrokerAgencyPage.brokerData() again.
 */
package se.torlenor.android.ui.components.broker

import androidx.compose.runtime.Composable
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage

@Suppress("RemoveRedundantQualifierName")
object ComposableSingletonsBrokerAgencyContactSectionKt {
    /**
     * isAgencyDisable, linkToFindHomesPhoneVisible and showFindYourAgent are true, while
     * displayVerticalLayout and showReferralLink are false, so this is one fixed flag combination.
     */
    internal val brokerAgencyContactSection: @Composable () -> Unit = {
        BrokerAgencyContactSection(
            phoneNumber = "23232",
            linkToFindHomes = "22233",
            onBrokerFormClick = { },
            onBrokerClick = { },
            brokerAgencyPage = BrokerAgencyPage.brokerData(),
            referralUrl = "123",
            agencyDisplayName = "12323",
            isAgencyDisable = true,
            linkToFindHomesPhoneVisible = true,
            showFindYourAgent = true,
            displayVerticalLayout = false,
            showReferralLink = false
        )
    }
}
