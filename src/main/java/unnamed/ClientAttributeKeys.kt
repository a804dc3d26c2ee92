/*
 * Holds typed Ktor attribute keys under which a request, a response, a body, an error and an extra
 * body can be stored and read back.
 */
package unnamed
import io.ktor.util.AttributeKey

object ClientAttributeKeys {
    val requestKey: AttributeKey<io.ktor.client.request.a> = AttributeKey()
    val responseKey: AttributeKey<io.ktor.client.request.a> = AttributeKey()
    val bodyKey: AttributeKey<AbstractHttpResponse> = AttributeKey()
    val errorKey: AttributeKey<ResponseFailure> = AttributeKey()

    val extraBodyKey: AttributeKey<AbstractHttpResponse> = AttributeKey()
}
