/*
 * Declares a member-less interface; implementing it requires no methods.
 */
package unnamed

interface Marker2
