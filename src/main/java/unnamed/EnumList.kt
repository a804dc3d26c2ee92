/*
 * Marker list type whose elements are all constants of enum E.
 */
package unnamed

internal interface EnumList<E : Enum<E>> : List<E>
