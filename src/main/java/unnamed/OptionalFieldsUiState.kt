/*
 * State for the optional home fields screen: the fields that are still null, counters and an
 * optional navigation target.
 */
package unnamed

import se.torlenor.android.corehome.domain.model.HomeOptionalField

data class OptionalFieldsUiState(
    val nullOptionalFields: List<HomeOptionalField> = emptyList(),
    val completedFieldsCount: Int = 0,
    val initialNullFieldsCount: Int = 0,
    val navigationTarget: NavigationTarget? = null,
) {
    /**
     * Example: 5 initial null fields, 3 still null and 1 completed give 5 - 3 + 1 + 1 = 4.
     */
    val remainingFieldsCount get() = initialNullFieldsCount - nullOptionalFields.size + completedFieldsCount + 1

}
