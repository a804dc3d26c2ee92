/*
 * An empty sealed root, so its direct subclasses must live in this module and package.
 */
package unnamed

sealed class ScreenBase
