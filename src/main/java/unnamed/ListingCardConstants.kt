package unnamed

import com.apollographql.apollo.api.ObjectType

class ListingCardConstants {
    companion object {
        @JvmStatic
        val FORMAT_KEY: ColumnSpec = ColumnSpec.ColumnSpecBuilder("format").build()

        /**
         * Both values are built once, when the companion initializes.
         */
        @JvmStatic
        val LISTING_CARD_TYPE: ObjectType = ObjectType.Builder("ListingCard").build()
    }
}
