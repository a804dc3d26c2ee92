/*
 * Holds broker search ad fragment data as three read-only properties, with nested ProfileImage and
 * BrokerSearchParams types. All three classes have hand-written value semantics. equals compares
 * every property, and lists are compared element by element through List.equals. hashCode folds in
 * the same properties, so equal objects hash alike.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Broker search ad fragment data.
 */
class GraphBrokerSearchAd(
    val typename: String,
    val profileImages: List<ProfileImage>,
    val brokerSearchParams: BrokerSearchParams?
) : Fragment.Data {

    /**
     * Checks identity first as a shortcut, then the type, then each property in declaration order.
     * A null brokerSearchParams equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphBrokerSearchAd) return false
        if (typename != other.typename) return false
        if (profileImages != other.profileImages) return false
        if (brokerSearchParams != other.brokerSearchParams) return false
        return true
    }

    /**
     * With h as the hash of typename, the result is 31 * (31 * h + profileImages hash) + params
     * hash, where a null brokerSearchParams counts as 0.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + profileImages.hashCode()
        result = 31 * result + (brokerSearchParams?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels print __typename even though the property is named typename.
     */
    override fun toString(): String {
        return "GraphBrokerSearchAd(__typename=$typename, profileImages=$profileImages, " +
                "brokerSearchParams=$brokerSearchParams)"
    }

    class ProfileImage(val typename: String, val url: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileImage) return false
            if (typename != other.typename) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProfileImage(__typename=$typename, url=$url)"
        }
    }

    /**
     * Order in locationIds matters for both equality and hash, because lists compare position by
     * position.
     */
    class BrokerSearchParams(val typename: String, val locationIds: List<String>) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrokerSearchParams) return false
            if (typename != other.typename) return false
            if (locationIds != other.locationIds) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + locationIds.hashCode()
            return result
        }

        override fun toString(): String {
            return "BrokerSearchParams(__typename=$typename, locationIds=$locationIds)"
        }
    }
}
