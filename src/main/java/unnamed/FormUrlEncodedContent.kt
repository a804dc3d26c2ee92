package unnamed

import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.content.OutgoingContent
import io.ktor.http.formUrlEncode
import io.ktor.http.withCharset
import io.ktor.utils.io.core.toByteArray

/**
 *  Represents form url encoded content.
 *
 *  @param formData instance of [Parameters] containing the data to be submitted
 */

public class FormUrlEncodedContent(public val formData: Parameters) :  OutgoingContent.ByteArrayContent() {

    /**
     * The form data is encoded once at construction. Every bytes() call returns this same array,
     * and contentLength is its size.
     */
    private val bodyBytes: ByteArray = formData.formUrlEncode().toByteArray()

    override fun bytes(): ByteArray  = bodyBytes

    override val contentLength: Long = bodyBytes.size.toLong()

    override val contentType: ContentType = ContentType.Application.FormUrlEncoded.withCharset(Charsets.UTF_8)
}
