/*
 * Holds photo attribution fields as Apollo fragment data, with equality over all five properties.
 * hashCode mixes the same five through the usual multiply-by-31 chain, so equal objects hash
 * alike.
 */
package unnamed

class GraphPhotoAttribution(
    val __typename: String,
    val logoUrl: String?,
    val photoAgencyName: String,
    val photographerName: String?,
    val websiteUrl: String?
) : com.apollographql.apollo.api.Fragment.Data {
    /**
     * Checks identity first, then type, then each property in turn; nullable properties compare
     * with ==, so two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other !is GraphPhotoAttribution) {
            return false
        }
        if(__typename != other.__typename) {
            return false
        }
        if(this.logoUrl != other.logoUrl) {
            return false
        }
        if(photoAgencyName != other.photoAgencyName) {
            return false
        }
        if(this.photographerName != other.photographerName) {
            return false
        }
        if(websiteUrl != other.websiteUrl) {
            return false
        }
        return true
    }
	override fun hashCode(): Int {
        var result = 0
        result = 31 * result + __typename.hashCode()
        // hashCode on a null String? resolves to Kotlin's Any?.hashCode extension, which gives 0
        // rather than throwing.
        result = 31 * result + logoUrl.hashCode()
        result = 31 * result + photoAgencyName.hashCode()
        result = 31 * result + photographerName.hashCode()
        result = 31 * result + websiteUrl.hashCode()
        return result
    }
	/**
	 * The printed name is the fragment's, GraphPhotoAttribution.
	 */
	override fun toString() = "GraphPhotoAttribution(__typename=${__typename}, logoUrl=${logoUrl}, photoAgencyName=${photoAgencyName}, photographerName=${photographerName}, websiteUrl=${websiteUrl})"
}
