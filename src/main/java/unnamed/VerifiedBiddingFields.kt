/*
 * Declares the VerifiedBidding Apollo object type once, for shared reuse.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class VerifiedBiddingFields {
    public companion object {
        public val VerifiedBidding: ObjectType = ObjectType.Builder("VerifiedBidding").build()
    }
}
