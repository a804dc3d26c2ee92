/*
 * An empty sealed interface; implementers must share this module and package.
 */
package unnamed

sealed interface Marker {

}
