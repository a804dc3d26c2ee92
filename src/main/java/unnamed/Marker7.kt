/*
 * Declares an empty interface, contravariant in T, with no members.
 */
package unnamed

interface Marker7<in T>
