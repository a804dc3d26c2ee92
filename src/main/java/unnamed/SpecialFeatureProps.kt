/*
 * Pairs a TCF special feature with whether it is currently checked.
 */
package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature

data class SpecialFeatureProps(
    val checked: Boolean,
    val specialFeature: TCFSpecialFeature
)
