/*
 * Provides a single stateless object that implements ModuleMarker.
 */
package unnamed

object DefaultModule : ModuleMarker
