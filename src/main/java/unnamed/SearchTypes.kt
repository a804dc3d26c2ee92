package unnamed

import com.apollographql.apollo.api.n

public class SearchTypes {
    public companion object {
        /**
         * Built once, when the class is first initialised.
         */
        public val operation: n = n.a("ListingSearchForSale").a()
    }
}
