/*
 * Declares the contact-form operations: fetching a broker's contact data and three submissions,
 * each for a different form. Every method returns a Flow of Result3. The three submit methods
 * share the type Result3<ContactFormError, SubmissionError>, so their results can be handled the
 * same way.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.contactform.broker.model.BrokerContactData
import se.torlenor.android.contactform.data.ListingPagePublicationType
import se.torlenor.android.contactform.model.ContactFormError
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.SubmissionError

interface ContactFormApi {

    fun getBrokerContactData(brokerId: String): Flow<Result3<BrokerContactData, Any>>

    /**
     * brokerId may be null here, unlike in submitMyHomeBrokerContactForm, while the agency and
     * listing ids are required.
     */
    fun submitListingContactForm(
        brokerId: String?,
        brokerAgencyId: String,
        listingId: String,
        listingPagePublicationType: ListingPagePublicationType,
        fields: ContactFormFields,
    ): Flow<Result3<ContactFormError, SubmissionError>>

    fun submitMyHomeBrokerContactForm(
        brokerId: String,
        brokerAgencyId: String,
        streetName: String?,
        streetNumber: String?,
        fields: ContactFormFields,
    ): Flow<Result3<ContactFormError, SubmissionError>>

    fun submitFollowSellingPriceContactForm(
        propertyId: String,
        email: String,
        phone: String?,
        firstName: String,
        lastName: String,
        acceptedTerms: Boolean,
    ): Flow<Result3<ContactFormError, SubmissionError>>
}
