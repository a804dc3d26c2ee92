/*
 * Calls the save callback with the card's id and whether its listingCollectionIds is non-empty.
 */
package se.torlenor.android.collections.details

import se.torlenor.android.domain.dtos.Card

internal class SaveClickAction(
    val card: Card,
    val onSaveClick: (String, Boolean) -> Unit,
) : () -> Unit {

    override fun invoke() = handleSaveClick()

    private fun handleSaveClick() {
        card.id.let { id ->
            onSaveClick(id, card.listingCollectionIds.isNotEmpty())
        }
    }
}
