/*
 * Holds Apollo definitions for a format argument and the ListingCard object type; @JvmStatic gives
 * Java callers static getters.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class ListingCardConstants {
    companion object {
        @JvmStatic
        val FORMAT_KEY: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

        @JvmStatic
        val LISTING_CARD_TYPE: ObjectType = ObjectType.Builder("ListingCard").build()
    }
}
