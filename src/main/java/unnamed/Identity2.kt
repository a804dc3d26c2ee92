/*
 * Optional user and device identifiers, plus user properties that are empty by default.
 */
package unnamed

data class Identity(
        val userId: String? = null,
        val deviceId: String? = null,
        val userProperties: Map<String, Any> = emptyMap()
)
