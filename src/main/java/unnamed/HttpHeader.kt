package unnamed

/**
 * HTTP header data model representing a single header name-value pair.
 *
 * **Structure:**
 * - `name`: Header field name
 * - `value`: Header field value
 *
 * **Example:**
 * ```
 * HttpHeader(
 *     name = "Content-Type",
 *     value = "application/json"
 * )
 *
 * // Custom header
 * HttpHeader(
 *     name = "X-Request-ID",
 *     value = "abc123"
 * )
 * ```
 */
data class HttpHeader(
    val name: String,
    val value: String
)
