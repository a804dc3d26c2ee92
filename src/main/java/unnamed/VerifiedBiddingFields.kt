package unnamed

import com.apollographql.apollo.api.n

public class VerifiedBiddingFields {
    public companion object {
        /**
         * Built once on first companion access and shared afterwards.
         */
        public val VerifiedBidding: n = n.a("VerifiedBidding").a()
    }
}
