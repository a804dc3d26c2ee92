/*
 * Exposes one ObjectType, built once when the companion initializes, through the type getter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal class PriceChangeSectionTypes {
    companion object {
        val type: ObjectType
            get() = TYPE

        private val TYPE = ObjectType.Builder("MyHomeFollowedHomeValuationPriceChangeSection").build()
    }
}
