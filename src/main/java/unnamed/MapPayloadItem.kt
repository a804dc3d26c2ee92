package unnamed

/**
 * Wraps a payload map together with an optional id that serves as its Identifiable3 id.
 */
class MapPayloadItem(
    private val itemId: String?,
    val payload: Map<String, Any?>,
) : Identifiable3 {

    override val id: String?
        get() = itemId
}
