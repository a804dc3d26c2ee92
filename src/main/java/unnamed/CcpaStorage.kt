/*
 * Declares the contract for reading and writing stored CCPA opt-out data, its string form, the IAB
 * agreement flag and a reset.
 */
package unnamed

import com.usercentrics.ccpa.CCPAData

internal interface CcpaStorage {
    fun getCcpaData(): CCPAData?

    fun setCcpaStorage(
        isOptedOut: Boolean,
        isNoticeGiven: Boolean? = true,
    )

    fun getCcpaString(): String

    fun setIabAgreementExists(iabAgreementExists: Boolean?)

    fun reset()
}
