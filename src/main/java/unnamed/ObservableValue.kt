/*
 * A value that is read by invoking it as a no-argument function.
 */
package unnamed

interface ObservableValue<T> : () -> T
