/*
 * An abstract string-keyed lookup that subclasses implement through indexing and the in operator.
 */
package unnamed

abstract class KeyValueMap {
    public abstract operator fun get(key: String): Any?
    public abstract operator fun contains(key: String): Boolean
}
