/*
 * Caches one composable lambda that calls BrokerProfileScreen. It passes a Success result wrapping
 * fixed profile data, a new ContactForm with ContactFormState.SelectionShown, an empty string, an
 * empty list and fixed flags. Every callback is an empty lambda.
 */
package se.torlenor.android.broker.profile.ui.brokerprofile

import androidx.compose.runtime.Composable

import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

import unnamed.BrokerProfileData
import unnamed.BrokerProfileInfo
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import unnamed.BrokerStatsData
import unnamed.ContactForm
import unnamed.ContactFormState
import unnamed.Result as Result3

/**
 * As a Kotlin object, this gives the lambda below a single shared instance.
 */
object ComposableSingletonsBrokerProfileScreenKt {
    /**
     * All arguments are positional, so each value's meaning depends on BrokerProfileScreen's
     * parameter order. If that signature is reordered, values can shift to other parameters and
     * the empty lambdas may still compile as long as their arity matches. The single two-argument
     * lambda must stay on the parameter that takes two values.
     */
    @Suppress("SpellCheckingInspection", "ObjectPropertyName")
    internal val `lambda$-647255594`: @Composable () -> Unit = {
        BrokerProfileScreen(
            BrokerStatsData(),
            Result3.Success(
                BrokerProfileData(
                    BrokerProfileInfo.SAMPLE,
                    listOf(ListingCard.example),
                    listOf(ListingCard.example),
                    listOf(SaleCard.Example),
                    BrokerProfilePage(brokerData = BrokerData())
                )
            ),
            ContactForm(),
            ContactFormState.SelectionShown,
            "",
            true,
            true,
            {
            },
            {
            },
            {
            },
            { _, _ ->
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            emptyList(),
            false,
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            }
        )
    }
}
