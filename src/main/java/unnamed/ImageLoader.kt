/*
 * Fetches the image at a URL as an HttpResponse.
 */
package unnamed

interface ImageLoader {
    fun getImage(imageUrl: String): HttpResponse
}
