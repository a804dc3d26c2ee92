/*
 * Immutable row state for one expandable consent item, carrying callbacks for expanding, opening
 * links and changing the yes/no choice. State changes return copies, and the radio group's checked
 * id is mapped back to a Boolean.
 */
package se.torlenor.android.consent.model

import android.widget.RadioGroup
import se.torlenor.android.consent.R

data class ConsentExpandable(
    val isExpanded: Boolean = false,
    val isApproved: Boolean?,
    val consent: ConsentItem,
    val onExpandToggleClick: ((ConsentExpandable) -> Unit)? = null,
    val onLinkClick: (String) -> Unit,
    val onChoiceChanged: (ConsentExpandable, Boolean) -> Unit
) {

    /**
     * Null when nothing is chosen, so no radio button is preselected.
     */
    val selectedChoiceRadioButton: Int?
        get() = isApproved?.let { if (it) R.id.consent_yes else R.id.consent_no }

    fun toggledExpanded() = copy(isExpanded = isExpanded.not())
    fun chosen(isApproved: Boolean?) = copy(isApproved = isApproved)

    fun onChoiceChanged(radioGroup: RadioGroup) {
        // Other ids, such as -1 for a cleared group, are ignored.
        when (radioGroup.checkedRadioButtonId) {
            R.id.consent_yes -> onChoiceChanged(this, true)
            R.id.consent_no -> onChoiceChanged(this, false)
            else -> Unit
        }
    }

    fun onConsentExpandToggleButtonClick() {
        onExpandToggleClick?.invoke(this)
    }


    fun onConsentLinkButtonClick() {
        consent.link?.let { onLinkClick(it.url) }
    }
}
