/*
 * Holds a special purpose with its checked and legitimate-interest checked flags.
 */
package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose

data class SpecialPurposeProps(
    val checked: Boolean,
    val legitimateInterestChecked: Boolean,
    val purpose: TCFSpecialPurpose
)
