/*
 * Holds seven composable lambdas that each draw BrokerContactCard. All seven pass the same name,
 * agency, image, ids, category and tracking arguments, and they differ only in which of
 * onFirstClick, onSecondClick and onThirdClick they pass. Together they cover every non-empty
 * subset of the three callbacks: all three, each one alone, and each pair. Every lambda gets
 * phoneNumber through stringResource, so it can only be invoked inside composition. Each call also
 * builds fresh tracking data with BrokerProfilePage.brokerData().
 */
package se.torlenor.android.ui.components.broker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.common.analytics.ga4.model.ContactCategory
import unnamed.R.string as StringR

/**
 * Turns off the redundant-qualifier inspection, which would otherwise flag the fully nested
 * ContactCategory.Broker.BrokerContext references repeated in each lambda.
 */
@Suppress("RemoveRedundantQualifierName")
object ComposableSingletonsBrokerContactCardKt {
    /**
     * This is the only variant that passes all three callbacks. Every other variant leaves at
     * least one out, so BrokerContactCard must give defaults for all three.
     */
    internal val brokerContactCardAllActions: @Composable () -> Unit = {
        BrokerContactCard(
            name = "Eva Exempel",
            agencyName = "Mäklarbyrån i Stockholm",
            imageUrl = "https://www.agency.example/broker",
            phoneNumber = stringResource(StringR.broker_contact_form),
            onFirstClick = { },
            onSecondClick = { },
            onThirdClick = { },
            brokerId = "broker-1",
            agencyId = "agency-1",
            contactCategory = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_PROFILE),
            brokerProfilePage = BrokerProfilePage.brokerData()
        )
    }

    /**
     * Passes only onFirstClick, so the second and third callbacks take BrokerContactCard's
     * defaults.
     */
    internal val brokerContactCardFirstAction: @Composable () -> Unit = {
        BrokerContactCard(
            name = "Eva Exempel",
            agencyName = "Mäklarbyrån i Stockholm",
            imageUrl = "https://www.agency.example/broker",
            phoneNumber = stringResource(StringR.broker_contact_form),
            onFirstClick = { },
            brokerId = "broker-1",
            agencyId = "agency-1",
            contactCategory = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_PROFILE),
            brokerProfilePage = BrokerProfilePage.brokerData()
        )
    }

    /**
     * Passes only onSecondClick, which shows the card when the first callback is absent.
     */
    internal val brokerContactCardSecondAction: @Composable () -> Unit = {
        BrokerContactCard(
            name = "Eva Exempel",
            agencyName = "Mäklarbyrån i Stockholm",
            imageUrl = "https://www.agency.example/broker",
            phoneNumber = stringResource(StringR.broker_contact_form),
            onSecondClick = { },
            brokerId = "broker-1",
            agencyId = "agency-1",
            contactCategory = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_PROFILE),
            brokerProfilePage = BrokerProfilePage.brokerData()
        )
    }

    /**
     * Passes only onThirdClick, so both of the earlier callbacks fall back to their defaults.
     */
    internal val brokerContactCardThirdAction: @Composable () -> Unit = {
        BrokerContactCard(
            name = "Eva Exempel",
            agencyName = "Mäklarbyrån i Stockholm",
            imageUrl = "https://www.agency.example/broker",
            phoneNumber = stringResource(StringR.broker_contact_form),
            onThirdClick = { },
            brokerId = "broker-1",
            agencyId = "agency-1",
            contactCategory = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_PROFILE),
            brokerProfilePage = BrokerProfilePage.brokerData()
        )
    }

    /**
     * This pair skips onThirdClick, the last callback.
     */
    internal val brokerContactCardFirstTwoActions: @Composable () -> Unit = {
        BrokerContactCard(
            name = "Eva Exempel",
            agencyName = "Mäklarbyrån i Stockholm",
            imageUrl = "https://www.agency.example/broker",
            phoneNumber = stringResource(StringR.broker_contact_form),
            onFirstClick = { },
            onSecondClick = { },
            brokerId = "broker-1",
            agencyId = "agency-1",
            contactCategory = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_PROFILE),
            brokerProfilePage = BrokerProfilePage.brokerData()
        )
    }

    /**
     * This pair leaves out the middle callback, so it covers the case where the given actions are
     * not next to each other.
     */
    internal val brokerContactCardFirstAndThirdActions: @Composable () -> Unit = {
        BrokerContactCard(
            name = "Eva Exempel",
            agencyName = "Mäklarbyrån i Stockholm",
            imageUrl = "https://www.agency.example/broker",
            phoneNumber = stringResource(StringR.broker_contact_form),
            onFirstClick = { },
            onThirdClick = { },
            brokerId = "broker-1",
            agencyId = "agency-1",
            contactCategory = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_PROFILE),
            brokerProfilePage = BrokerProfilePage.brokerData()
        )
    }

    /**
     * This pair leaves out onFirstClick while keeping the two later callbacks. It completes the
     * set of two-callback combinations.
     */
    internal val brokerContactCardSecondAndThirdActions: @Composable () -> Unit = {
        BrokerContactCard(
            name = "Eva Exempel",
            agencyName = "Mäklarbyrån i Stockholm",
            imageUrl = "https://www.agency.example/broker",
            phoneNumber = stringResource(StringR.broker_contact_form),
            onSecondClick = { },
            onThirdClick = { },
            brokerId = "broker-1",
            agencyId = "agency-1",
            contactCategory = ContactCategory.Broker(ContactCategory.Broker.BrokerContext.BROKER_PROFILE),
            brokerProfilePage = BrokerProfilePage.brokerData()
        )
    }
}
