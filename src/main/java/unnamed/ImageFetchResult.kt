/*
 * Holds the result of fetching an image: the image, whether it was sampled, and its data source,
 * all compared by value.
 */
package unnamed

/**
 * @param isSampled Whether the image has been sampled.
 * @param dataSource The location the image was retrieved.
 */
class ImageFetchResult(
    val image: ShareableCanvasItem,
    val isSampled: Boolean,
    val dataSource: DataSource
) : FetchResult {

    /**
     * Two results are equal only when image, isSampled and dataSource are all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ImageFetchResult) return false

        if (image != other.image) return false
        if (isSampled != other.isSampled) return false
        if (dataSource != other.dataSource) return false

        return true
    }

    /**
     * Combines the same three fields with the multiplier 31, so equal results give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageFetchResult(image=$image, isSampled=$isSampled, dataSource=$dataSource)"
    }


}
