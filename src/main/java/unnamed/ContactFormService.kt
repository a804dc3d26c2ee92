/*
 * Declares three calls: sending a contact lead to a broker or an agency, asking to be told the
 * sold price of a property, and streaming a broker's contact data. followSellingPrice requires the
 * property id, email, both names and the terms flag, and only phone may be null.
 * getBrokerContactData returns a Flow whose Result items carry either the broker or an Exception,
 * rather than throwing.
 */
package unnamed

import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LeadSourceEnum
import kotlinx.coroutines.flow.Flow

/**
 * Sends contact-form leads and sold-price watches; ContactFormGraphService is the GraphQL
 * implementation. Members are those its callers use.
 */
interface ContactFormService {

    /**
     * Every argument is nullable, so a caller may leave out any lead field, and the nullable
     * LeadResponse return means a caller must also handle getting no response object.
     */
    suspend fun createLead(
        brokerId: String?,
        agencyId: String?,
        firstName: String?,
        lastName: String?,
        message: String?,
        contactPreference: ContactPreferenceEnum?,
        contactReason: ContactReasonEnum?,
        email: String?,
        phone: String?,
        streetName: String?,
        streetNumber: String?,
        streetLocationId: String?,
        preapprovedMortgage: Boolean?,
        sourceReferenceId: String?,
        leadSourceEnum: LeadSourceEnum?,
        captchaToken: String?
    ): LeadResponse?

    suspend fun followSellingPrice(
        propertyId: String,
        email: String,
        phone: String?,
        firstName: String,
        lastName: String,
        acceptedTerms: Boolean
    ): WatchSoldPriceMutation.Data2?

    fun getBrokerContactData(brokerId: String): Flow<Result<BrandingVariables.Broker, Exception>>
}
