package unnamed

/**
 * One-shot step of the optional-fields wizard: the next field page, the completed page after a
 * save, or the error page.
 */
sealed interface NavigationTarget {
    data object Destination : NavigationTarget
    data object Finished : NavigationTarget
    data object Error : NavigationTarget
}
