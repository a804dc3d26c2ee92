/*
 * Groups PlacementCallbacks under a separate interface without adding members.
 */
package unnamed

interface Tagged2 : PlacementCallbacks
