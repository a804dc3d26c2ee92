/*
 * An empty open generic class that subclasses can extend for any type T.
 */
package unnamed

open class Wrapper<T>
