/*
 * Declares a single dispose operation for implementing types to define.
 */
package unnamed

public interface Disposable4 {
    public fun dispose()
}
