/*
 * Immutable holder pairing a TCF purpose with its consent checkbox state and its
 * legitimate-interest checkbox state, compared by value.
 */
package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose

class PurposeProps(
  val checked: Boolean,
  val legitimateInterestChecked: Boolean,
  val purpose: TCFPurpose
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PurposeProps) return false

    if (checked != other.checked) return false
    if (legitimateInterestChecked != other.legitimateInterestChecked) return false
    // Purpose equality delegates to TCFPurpose's own equals. hashCode combines the three fields
    // with the usual 31 multiplier.
    if (purpose != other.purpose) return false

    return true
  }

  override fun hashCode(): Int {
    var result = checked.hashCode()
    result = 31 * result + legitimateInterestChecked.hashCode()
    result = 31 * result + purpose.hashCode()
    return result
  }

  override fun toString(): String {
    return """PurposeProps(checked=$checked, legitimateInterestChecked=$legitimateInterestChecked, purpose=$purpose)"""
  }
}
