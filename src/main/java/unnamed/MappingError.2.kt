/*
 * Singleton data object serving as one fixed case of SyntheticBase.
 */
package unnamed

data object MappingError : SyntheticBase()
