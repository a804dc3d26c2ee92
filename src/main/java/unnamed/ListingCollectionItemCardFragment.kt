/*
 * Exposes the GraphQL union ListingCollectionItemCard, whose possible members are the listing-card
 * and sale-card types.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class ListingCollectionItemCardFragment{
	companion object {
		val type: UnionType
			get() = LISTING_COLLECTION_ITEM_CARD_TYPE

		private val LISTING_COLLECTION_ITEM_CARD_TYPE = UnionType("ListingCollectionItemCard", ListingCardType.type, SaleCardFragments.saleCardType)
	}
}
