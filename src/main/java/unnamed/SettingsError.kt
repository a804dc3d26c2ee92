package unnamed

/**
 * Why the communication settings could not be loaded: the repository reports NetworkError for a
 * failed or erroneous response and NoResponse when the response holds no subscription.
 */
sealed interface SettingsError

data object NoResponse : SettingsError
