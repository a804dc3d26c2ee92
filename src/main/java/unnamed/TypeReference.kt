/*
 * Empty open generic class; a subclass that fixes `T` keeps it readable via reflection.
 */
package unnamed

open class TypeReference<T>
