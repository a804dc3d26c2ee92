/*
 * Immutable bundle of a controller id, its consent UI variant and predefined UI settings.
 */
package unnamed

class ControllerConfig(val controllerId: String, val uiVariant: ConsentVariant, val settings: PredefinedUiConfig)
