package se.torlenor.android.explore.ui

import se.torlenor.android.domain.models.ListingCollectionPreview

/**
 * Forwards a collection card click to [onModel], then the collection's id to [onModelId].
 */
internal class ModelClickCallback(
    private val onModel: (Int, ListingCollectionPreview) -> Unit,
    private val onModelId: (String) -> Unit,
) : (Int, ListingCollectionPreview) -> Unit {
    override fun invoke(index: Int, model: ListingCollectionPreview) {
        // onModel runs first with the index and model; onModelId then gets only model.id.
        onModel(index, model)
        onModelId(model.id)
    }
}
