/*
 * Content subtype holding one services list; its data-class equality compares that list.
 */
package unnamed

internal data class PredefinedUIServicesCardContent(val services: List<com.usercentrics.sdk.models.settings.b>) : Content()
