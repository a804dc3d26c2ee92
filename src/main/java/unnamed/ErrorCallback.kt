/*
 * Single-method callback that receives any Throwable reported as an error.
 */
package unnamed

public interface ErrorCallback {
    public fun onError(exception: Throwable)
}
