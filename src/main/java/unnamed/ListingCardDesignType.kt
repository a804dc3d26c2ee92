package unnamed

import com.apollographql.apollo.api.n

class ListingCardDesignType {
    companion object {
        /**
         * Built once in the companion and shared by every caller.
         */
        val LISTING_CARD_DESIGN_TYPE: n =
            n.a("ListingCardDesign").a()
    }
}
