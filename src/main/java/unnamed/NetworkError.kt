/*
 * A single shared error value that is both an AbstractBase and a SettingsError.
 */
package unnamed

public data object NetworkError : AbstractBase(), SettingsError
