/*
 * Turns contact-form input into lead and selling-price requests on the contact form service, and
 * maps their replies into Result flows for the screens. Broker-profile, listing and my-home
 * submissions all go through the private submitLead. It emits Loading, sends createLead, then
 * folds the reply into a Success carrying a ContactFormError value or a Failure carrying a
 * SubmissionError. When a lead is created or awaits verification and the phone field asks for it,
 * the phone number is stored on the profile and then in the local user store. Broker lookup and
 * selling-price following are mapped on their own paths.
 */
package se.torlenor.android.contactform.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LeadSourceEnum
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType
import se.torlenor.android.contactform.broker.model.BrokerContactData
import se.torlenor.android.contactform.model.ContactFormError
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.FieldId
import se.torlenor.android.contactform.model.FormField
import se.torlenor.android.contactform.model.SubmissionError
import se.torlenor.android.contactform.model.requireEmailField
import se.torlenor.android.contactform.model.requireFirstNameField
import se.torlenor.android.contactform.model.requireLastNameField
import se.torlenor.android.contactform.model.requireMessageField
import se.torlenor.android.contactform.model.requirePhoneField
import se.torlenor.android.core.datastore.UserDao
import unnamed.BuildConfigProvider
import unnamed.ContactFormApi
import unnamed.ContactFormService
import unnamed.Logger2
import unnamed.NetworkError3 as NetworkError
import unnamed.Profile
import unnamed.ProfileDataSource
import unnamed.Result
import unnamed.toAgencyBranding

class ContactFormRepositoryImpl @Inject constructor(
    private val contactFormService: ContactFormService,
    private val profileService: ProfileDataSource,
    private val userDao: UserDao,
    private val buildConfigProvider: BuildConfigProvider,
) : ContactFormApi {
    companion object {
        /**
         * In debug builds every lead is sent with this agency id in place of the broker's own
         * agency id.
         */
        private const val DEBUG_AGENCY_ID = "0"
    }

    /**
     * Each upstream Result is mapped one to one. Loading and Failure keep their kind, with the
     * failure's error wrapped in NetworkError, and only Success is rebuilt as BrokerContactData.
     */
    override fun getBrokerContactData(brokerId: String): Flow<Result<BrokerContactData, Any>> {
        return contactFormService.getBrokerContactData(brokerId)
            .map { result ->
                when (result) {
                    is Result.Loading -> Result.Loading<BrokerContactData, Any>()
                    is Result.Failure -> Result.Failure(NetworkError(result.error))
                    is Result.Success -> {
                        // A missing name, agency id or agency name becomes an empty string, while
                        // website, text number and branding stay null. For example, a broker
                        // without a phone whose agency has one gets the agency phone, and the
                        // phone is null only when both are missing.
                        val broker = result.data
                        // broker contact details fall back to the agency's when missing
                        val data = BrokerContactData(
                            broker.id,
                            broker.name ?: "",
                            broker.image.url,
                            broker.agency?.id ?: "",
                            broker.agency?.name ?: "",
                            broker.agency?.websiteUrl,
                            broker.phoneNumber ?: broker.agency?.phoneNumber,
                            broker.textMessageNumber,
                            broker.email ?: broker.agency?.email,
                            broker.agency?.toAgencyBranding(),
                        )
                        Result.Success(data)
                    }
                }
            }
    }

    /**
     * No listing id is passed, so the lead's sourceReferenceId is null. The phone is saved only
     * when the phone field exists and has updateOnSubmit set; without a phone field this is false.
     */
    fun submitBrokerProfileContactForm(
        brokerId: String,
        brokerAgencyId: String,
        fields: ContactFormFields,
    ): Flow<Result<ContactFormError, SubmissionError>> {
        return submitLead(
            brokerId,
            brokerAgencyId,
            null,
            LeadSourceEnum.BROKER_PROFILE_CONTACT_FORM,
            fields,
            (fields.requirePhoneField()?.updateOnSubmit ?: false)
        )
    }

    /**
     * Emits exactly two values: Loading, then one final Result. Unlike submitLead, the service
     * call is not wrapped in runCatching, so anything followSellingPrice throws reaches the
     * collector instead of becoming a Failure.
     */
    override fun submitFollowSellingPriceContactForm(
        propertyId: String,
        email: String,
        phone: String?,
        firstName: String,
        lastName: String,
        acceptedTerms: Boolean
    ): Flow<Result<ContactFormError, SubmissionError>> = flow {
        // emit Loading before the request is made
        emit(Result.Loading())

        val result = contactFormService.followSellingPrice(
            propertyId,
            email,
            phone,
            firstName,
            lastName,
            acceptedTerms
        )

        // A null reply also ends here as null through the safe call, so both cases take the
        // ServerError branch below.
        val submissionError = result?.watchSellingPrice

        if (submissionError == null) {
            // when for some reason the submission error is null we return an error
            val error = SubmissionError.ServerError
            emit(Result.Failure(error))
        } else {
            // The error list is checked before wasCreated, so any entry at all leads to a Failure
            // even if wasCreated is true.
            if (submissionError.errors.isNotEmpty()) {
                // keep the messages of the errors that can be shown to the user
                val messages = submissionError.errors.mapNotNull { error ->
                    when (error.type) {
                        // Listing-not-found, does-not-offer-selling-price and unknown errors carry
                        // no message for the user and are dropped here.
                        WatchSellingPriceErrorType.LISTING_NOT_FOUND -> null
                        WatchSellingPriceErrorType.EMAIL_INVALID_OR_MISSING -> error.message
                        WatchSellingPriceErrorType.PHONE_NUMBER_MISSING -> error.message
                        WatchSellingPriceErrorType.TERMS_NOT_ACCEPTED -> error.message
                        WatchSellingPriceErrorType.VALIDATION_ERROR -> error.message
                        WatchSellingPriceErrorType.DOES_NOT_OFFER_SELLING_PRICE -> null
                        WatchSellingPriceErrorType.UNKNOWN__ -> null
                    }
                }

                // With errors [LISTING_NOT_FOUND], messages is empty and the result is
                // ServerError. With [TERMS_NOT_ACCEPTED, LISTING_NOT_FOUND], it is a ClientError
                // holding one message.
                if (messages.isNotEmpty()) {
                    val error = SubmissionError.ClientError(messages)
                    emit(Result.Failure(error))
                } else {
                    val error = SubmissionError.ServerError
                    emit(Result.Failure(error))
                }
            } else {
                if (!submissionError.wasCreated) {
                    val error = SubmissionError.ServerError
                    emit(Result.Failure(error))
                } else {
                    // Success carries EmailError built from the email argument, not from any form
                    // field.
                    val error = ContactFormError.EmailError(email)
                    emit(Result.Success(error))
                }
            }
        }
    }

    /**
     * The lead source follows the listing's publication type through toLeadSourceEnum. brokerId
     * may be null here, and it is passed on as is.
     */
    override fun submitListingContactForm(
        brokerId: String?,
        brokerAgencyId: String,
        listingId: String,
        listingPagePublicationType: ListingPagePublicationType,
        fields: ContactFormFields,
    ): Flow<Result<ContactFormError, SubmissionError>> {
        return submitLead(
            brokerId = brokerId,
            brokerAgencyId = brokerAgencyId,
            listingId = listingId,
            leadSource = listingPagePublicationType.toLeadSourceEnum(),
            fields = fields,
            savePhoneNumber = (fields.requirePhoneField()?.updateOnSubmit ?: false)
        )
    }

    /**
     * Only this entry point sends a street name and number with the lead.
     */
    override fun submitMyHomeBrokerContactForm(
        brokerId: String,
        brokerAgencyId: String,
        streetName: String?,
        streetNumber: String?,
        fields: ContactFormFields
    ): Flow<Result<ContactFormError, SubmissionError>> {
        return submitLead(
            brokerId = brokerId,
            brokerAgencyId = brokerAgencyId,
            listingId = null,
            leadSource = LeadSourceEnum.MY_HOME_CONTACT_FORM,
            fields = fields,
            savePhoneNumber = (fields.requirePhoneField()?.updateOnSubmit ?: false),
            streetName = streetName,
            streetNumber = streetNumber
        )
    }

    /**
     * @param streetName and @param streetNumber only used for [LeadSourceEnum.MY_HOME_CONTACT_FORM]
     */
    private fun submitLead(
        brokerId: String?,
        brokerAgencyId: String,
        listingId: String?,
        leadSource: LeadSourceEnum,
        fields: ContactFormFields,
        savePhoneNumber: Boolean,
        streetName: String? = null,
        streetNumber: String? = null
    ): Flow<Result<ContactFormError, SubmissionError>> {
        return flow {
            // emit Loading before the request is made
            emit(Result.Loading())

            // runCatching turns both a thrown exception and a null createLead reply, raised
            // through error(), into a failure. Either way, onFailure below maps it to ServerError.
            val result = runCatching {
                // In a debug build, the DEBUG_AGENCY_ID constant is sent and brokerAgencyId is
                // ignored.
                val agencyId = if (buildConfigProvider.isDebug) {
                    DEBUG_AGENCY_ID
                } else {
                    brokerAgencyId
                }

                // Missing text fields are sent as empty strings, but an empty phone becomes null,
                // so no phone is sent. Contact preference and reason are fixed.
                // preapprovedMortgage is null unless the option field holds a Boolean, and a
                // missing captcha sends an empty token.
                contactFormService.createLead(
                    brokerId = brokerId,
                    agencyId = agencyId,
                    firstName = fields.requireFirstNameField()?.value?.text?.toString().orEmpty(),
                    lastName = fields.requireLastNameField()?.value?.text?.toString().orEmpty(),
                    message = fields.requireMessageField()?.value?.text?.toString().orEmpty(),
                    contactPreference = ContactPreferenceEnum.EMAIL,
                    contactReason = ContactReasonEnum.OTHER,
                    email = fields.requireEmailField()?.value?.text?.toString().orEmpty(),
                    phone = fields.requirePhoneField()?.value?.text?.toString().orEmpty().ifEmpty { null },
                    streetName = streetName,
                    streetNumber = streetNumber,
                    streetLocationId = null,
                    preapprovedMortgage = (fields[FieldId.PREAPPROVED_MORTGAGE] as? FormField.Options<*>)?.value as? Boolean,
                    sourceReferenceId = listingId,
                    leadSourceEnum = leadSource,
                    captchaToken = (fields[FieldId.CAPTCHA] as? FormField.Captcha)?.value ?: "",
                ) ?: error("No createLead response")
            }

            // needsVerification is checked before wasCreated; both end in Success and may save
            // the phone. Without either flag, an empty error list gives
            // ServerError; otherwise every message is passed on in a ClientError.
            val createLeadResult: Result<ContactFormError, SubmissionError> = result.fold(
                onSuccess = { success ->
                    if (success.needsVerification) {
                        val phoneNumber = fields.requirePhoneField()?.value?.text?.toString().orEmpty()
                        // The profile update runs and finishes before the Result is built and
                        // emitted. A slow store therefore delays the final emission, but its
                        // failure never changes the result.
                        if (savePhoneNumber && phoneNumber.isNotEmpty()) {
                            updatePhoneNumber(phoneNumber)
                        }
                        // A lead awaiting verification gives PhoneError carrying the email text,
                        // while a created lead gives EmailError (confirmed).
                        Result.Success(ContactFormError.PhoneError(fields.requireEmailField()?.value?.text?.toString().orEmpty()))
                    } else if (success.wasCreated) {
                        val phoneNumber = fields.requirePhoneField()?.value?.text?.toString().orEmpty()
                        if (savePhoneNumber && phoneNumber.isNotEmpty()) {
                            updatePhoneNumber(phoneNumber)
                        }
                        Result.Success(ContactFormError.EmailError(fields.requireEmailField()?.value?.text?.toString().orEmpty()))
                    } else {
                        if (success.errors.isEmpty()) {
                            Result.Failure(SubmissionError.ServerError)
                        } else {
                            // Unlike the selling-price path, every error's message is passed on
                            // without filtering by type.
                            val error = SubmissionError.ClientError(success.errors.map { it.message })
                            Result.Failure(error)
                        }
                    }
                },
                onFailure = { e ->
                    Logger2.error(e)
                    val error = SubmissionError.ServerError
                    Result.Failure(error)
                }
            )

            // Exactly one final value follows the earlier Loading.
            emit(createLeadResult)
        }
    }

    /**
     * Stores a profile that holds only the phone number. On success, the local user store gets the
     * phone number from the returned profile, with null written as an empty string. On failure, a
     * warning is logged and the local store is left untouched.
     */
    private suspend fun updatePhoneNumber(phoneNumber: String) {
        val storeProfileResult = runCatching {
            val profile = Profile(
                phoneNumber = phoneNumber,
            )
            profileService.store(profile)
        }

        storeProfileResult
            .onSuccess { profile ->
                userDao.setPhoneNumber(profile.phoneNumber.orEmpty())
            }.onFailure { e ->
                Logger2.warn("Failed to update user phone number", e)
            }
    }

    /**
     * The when covers every publication type without an else, so adding a new
     * ListingPagePublicationType fails to compile until it is mapped here.
     */
    private fun ListingPagePublicationType.toLeadSourceEnum(): LeadSourceEnum {
        return when (this) {
            ListingPagePublicationType.FOR_SALE -> LeadSourceEnum.LISTING_FOR_SALE_CONTACT_FORM
            ListingPagePublicationType.UPCOMING -> LeadSourceEnum.LISTING_UPCOMING_CONTACT_FORM
            ListingPagePublicationType.SOLD -> LeadSourceEnum.LISTING_SOLD_CONTACT_FORM
        }
    }
}
