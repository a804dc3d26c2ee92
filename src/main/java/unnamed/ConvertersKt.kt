/*
 * Copies homeId and label from invitation fields into a BankCostItem.
 */
package unnamed

internal fun InvitationFields.toSummary(): BankCostItem = BankCostItem(
        homeId = homeId(),
        label = label()
)
