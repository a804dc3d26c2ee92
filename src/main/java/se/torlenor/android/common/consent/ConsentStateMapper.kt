/*
 * Watches six consent streams (five service consents and one vendor consent) from
 * ConsentsRepository and merges them into one snapshot. It pairs each snapshot with the one before
 * and writes the current states to UserDao, with a flag for whether the device id should rotate.
 * All work starts in init on the given scope and has no public entry point. Rotation is requested
 * only when a consent flips directly between granted and revoked from one snapshot to the next.
 */
package se.torlenor.android.common.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.previousAndCurrent
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.Consent
import se.torlenor.android.core.models.VendorConsent

class ConsentStateMapper(
  consentsRepository: ConsentsRepository,
  userDao: UserDao,
  coroutineScope: CoroutineScope
) {

  init {
    // Collection begins as soon as the object is built and lasts as long as coroutineScope does.
    coroutineScope.launch {
      // combine emits only after every source flow has emitted once. The lambda reads values by
      // position, so the order of the arguments must match the indices and casts below.
      combine(
        consentsRepository.consentFlowFor(ConsentDependentService.AMPLITUDE),
        consentsRepository.consentFlowFor(ConsentDependentService.TORLENOR_ANALYTICS),
        consentsRepository.consentFlowFor(ConsentDependentService.TORLENOR_PERSONALISATION),
        consentsRepository.consentFlowFor(ConsentDependentService.TORLENOR_MARKETING),
        consentsRepository.consentFlowFor(ConsentDependentService.CUSTOMER_IO),
        consentsRepository.consentFlowForVendor(VendorConsentDependentService.GOOGLE_ADVERTISING_PRODUCTS),
      ) { consents ->
        DeviceIdDependentConsents(
          amplitudeConsent = consents[0] as Consent,
          torlenorAnalyticsConsent = consents[1] as Consent,
          torlenorPersonalisationConsent = consents[2] as Consent,
          torlenorMarketingConsent = consents[3] as Consent,
          customerIoConsent = consents[4] as Consent,
          googleAdProductsConsent = consents[5] as VendorConsent,
        )
      }
        .previousAndCurrent()
        .collect { (previousConsents, currentConsents) ->
          userDao.updateAnalyticsConsentState(
            shouldRotateDeviceId =
              shouldRotateDeviceId(
                previousConsentsOrNull = previousConsents,
                currentConsents = currentConsents
              ),
            amplitudeConsentState = currentConsents.amplitudeConsent,
            torlenorMarketingConsentState = currentConsents.torlenorMarketingConsent,
            torlenorPersonalisationConsentState = currentConsents.torlenorPersonalisationConsent,
            torlenorCustomerIoConsentState = currentConsents.customerIoConsent,
            torlenorAnalyticsConsentState = currentConsents.torlenorAnalyticsConsent,
            adProductsConsentState = currentConsents.googleAdProductsConsent
          )
        }
    }
  }

  /**
   * One snapshot of the consents whose changes can rotate the device id.
   */
  private data class DeviceIdDependentConsents(
    val amplitudeConsent: Consent,
    val torlenorAnalyticsConsent: Consent,
    val torlenorPersonalisationConsent: Consent,
    val torlenorMarketingConsent: Consent,
    val customerIoConsent: Consent,
    val googleAdProductsConsent: VendorConsent,
  )

  /** The device id is rotated when any tracked consent was explicitly granted or revoked. */
  private fun shouldRotateDeviceId(
    previousConsentsOrNull: DeviceIdDependentConsents?,
    currentConsents: DeviceIdDependentConsents
  ): Boolean {
    /**
     * The first snapshot has nothing to compare against, so it never asks for rotation.
     */
    if(previousConsentsOrNull == null) return false
    /**
     * All six comparisons are evaluated before any(), and a single explicit change is enough to
     * rotate.
     */
    return listOf(
      hasConsentChangedExplicitly(
        previousConsent = previousConsentsOrNull.amplitudeConsent,
        currentConsent = currentConsents.amplitudeConsent
      ),
      hasConsentChangedExplicitly(
        previousConsent = previousConsentsOrNull.torlenorMarketingConsent,
        currentConsent = currentConsents.torlenorMarketingConsent
      ),
      hasConsentChangedExplicitly(
        previousConsent = previousConsentsOrNull.torlenorPersonalisationConsent,
        currentConsent = currentConsents.torlenorPersonalisationConsent
      ),
      hasConsentChangedExplicitly(
        previousConsent = previousConsentsOrNull.customerIoConsent,
        currentConsent = currentConsents.customerIoConsent
      ),
      hasConsentChangedExplicitly(
        previousConsent = previousConsentsOrNull.torlenorAnalyticsConsent,
        currentConsent = currentConsents.torlenorAnalyticsConsent
      ),
      hasVendorConsentChangedExplicitly(
        previousConsent = previousConsentsOrNull.googleAdProductsConsent,
        currentConsent = currentConsents.googleAdProductsConsent
      ),
    ).any { it }
  }

  /**
   * Only Granted to Revoked or Revoked to Granted counts. For example, Revoked then Granted gives
   * true, while Granted then Granted gives false, as does any pair involving another Consent
   * subtype.
   */
  private fun hasConsentChangedExplicitly(previousConsent: Consent, currentConsent: Consent): Boolean {
    return previousConsent is Consent.Granted && currentConsent is Consent.Revoked ||
      previousConsent is Consent.Revoked && currentConsent is Consent.Granted
  }

  /**
   * Same rule for the vendor enum, compared by equality: REVOKED to GRANTED or GRANTED to REVOKED
   * gives true, and any other pair gives false.
   */
  private fun hasVendorConsentChangedExplicitly(previousConsent: VendorConsent, currentConsent: VendorConsent): Boolean {
    return previousConsent == VendorConsent.REVOKED && currentConsent == VendorConsent.GRANTED ||
      previousConsent == VendorConsent.GRANTED && currentConsent == VendorConsent.REVOKED
  }
}
