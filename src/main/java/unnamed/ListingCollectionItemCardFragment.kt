package unnamed

class ListingCollectionItemCardFragment{
	companion object {
		val type: CompiledObjectType
			get() = LISTING_COLLECTION_ITEM_CARD_TYPE

		/**
		 * Built once and shared, so the getter always returns this same instance.
		 */
		private val LISTING_COLLECTION_ITEM_CARD_TYPE = CompiledObjectType("ListingCollectionItemCard", ListingCardType.type, SaleCardFragments.saleCardType)
	}
}
