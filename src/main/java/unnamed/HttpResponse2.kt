package unnamed

/** Simple Http response holding the payload and its headers */
class HttpResponse2(val payload: ByteArray, private val headers: Map<String, List<String>>) {
    /**
     * Matches only the first value exactly; "image/svg+xml; charset=utf-8" gives false.
     */
    fun isSvgContent(): Boolean = headers["content-type"]?.firstOrNull() == "image/svg+xml"
}
