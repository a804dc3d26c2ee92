/*
 * Singleton SettingsError value; as a data object it gets a readable toString.
 */
package unnamed

data object MappingError : SettingsError
