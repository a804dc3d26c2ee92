package unnamed

import com.apollographql.apollo.api.n

internal class PriceChangeSectionTypes {
    companion object {
        /**
         * Every read returns the one value built when the companion initializes.
         */
        val type: n
            get() = TYPE

        private val TYPE = n.a("MyHomeFollowedHomeValuationPriceChangeSection").a()
    }
}
