/*
 * Formats URI components by their toString, ignoring the image options.
 */
package unnamed

class ResponseStringifier : DataFormatter<UriComponents> {

    override fun format(
            data: UriComponents,
            options: ImageOptions
    ): String = data.toString()
}
