package unnamed

/**
 * data object: a single instance with value equality and a readable toString.
 */
data object NetworkError : SettingsError()
