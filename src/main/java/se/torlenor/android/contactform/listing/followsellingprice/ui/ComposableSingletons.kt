package se.torlenor.android.contactform.listing.followsellingprice.ui

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.domain.dtos.BrokerAgency

/**
 * Fixed form states, each lambda built once and reused. Every callback is a no-op, so nothing here
 * submits or closes.
 */
object `ComposableSingletons$FollowSellingPriceContactFormScreenKt` {
    /**
     * Baseline: empty fields, no prefill, no errors.
     */
    internal val `lambda$1916643536`: @Composable () -> Unit = {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.emptyBuilder().build(),
            brokerName = BrokerAgency.Companion.sample.name,
            brokerImage = BrokerAgency.Companion.sample.websiteUrl,
            prefilledInfo = null,
            isJobAdListing = false,
            isSoldListing = false,
            errors = persistentListOf(),
            onAction = {},
            onCancel = {},
        )
    }

    internal val `lambda$1142021088`: @Composable () -> Unit = {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.sampleFilled(),
            brokerName = BrokerAgency.Companion.sample.name,
            brokerImage = BrokerAgency.Companion.sample.websiteUrl,
            prefilledInfo = null,
            isJobAdListing = false,
            isSoldListing = false,
            errors = persistentListOf(),
            onAction = {},
            onCancel = {},
        )
    }

    /**
     * Field-level errors from the sample plus one form-wide message in errors.
     */
    internal val `lambda$1038831113`: @Composable () -> Unit = {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.sampleWithErrors(),
            brokerName = BrokerAgency.Companion.sample.name,
            brokerImage = BrokerAgency.Companion.sample.websiteUrl,
            prefilledInfo = null,
            isJobAdListing = false,
            isSoldListing = false,
            errors = persistentListOf("Något gick fel"),
            onAction = {},
            onCancel = {},
        )
    }

    /**
     * Prefill lacking a phone number, with job-ad and sold flags both on, shows the form when
     * contact details are only partly known. Fields and prefilledInfo share one object so they
     * agree.
     */
    internal val `lambda$1367470843`: @Composable () -> Unit = {
        val prefilledInfo = PrefilledInfo.example.copy(phoneNumber = null)
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.fromPrefilled(prefilledInfo),
            brokerName = BrokerAgency.Companion.sample.name,
            brokerImage = BrokerAgency.Companion.sample.websiteUrl,
            prefilledInfo = prefilledInfo,
            isJobAdListing = true,
            isSoldListing = true,
            errors = persistentListOf(),
            onAction = {},
            onCancel = {},
        )
    }

    /**
     * Same flags as above but with the complete example prefill, for comparison.
     */
    internal val `lambda$-2068321463`: @Composable () -> Unit = {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.fromPrefilled(PrefilledInfo.example),
            brokerName = BrokerAgency.Companion.sample.name,
            brokerImage = BrokerAgency.Companion.sample.websiteUrl,
            prefilledInfo = PrefilledInfo.example,
            isJobAdListing = true,
            isSoldListing = true,
            errors = persistentListOf(),
            onAction = {},
            onCancel = {},
        )
    }
}
