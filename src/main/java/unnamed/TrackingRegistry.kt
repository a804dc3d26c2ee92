package unnamed

/**
 * The consent templates of the tracking services that the app registers at start; a service is
 * registered once, however often it is named.
 */
object TrackingRegistry {
    private val services = mutableSetOf<String>()

    fun registerService(templateId: String) {
        services.add(templateId)
    }
}
