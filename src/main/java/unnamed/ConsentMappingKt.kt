/*
 * Maps each ConsentSetting to the UserInteraction of the same name, so any new setting must be
 * added to this exhaustive when.
 */
package unnamed

internal fun ConsentSetting.toConsentMode() = when (this) {
    ConsentSetting.ACCEPT_ALL -> UserInteraction.ACCEPT_ALL
    ConsentSetting.DENY_ALL -> UserInteraction.DENY_ALL
    ConsentSetting.GRANULAR -> UserInteraction.GRANULAR
    ConsentSetting.NO_INTERACTION -> UserInteraction.NO_INTERACTION
}
