/*
 * Listener for load start, success and error; every handler defaults to doing nothing.
 */
package unnamed

public interface LoadCallback {
    public fun onStart(placeholder: ShareableCanvasItem?) {
    }

    public fun onSuccess(result: ShareableCanvasItem) {
    }

    public fun onError(error: ShareableCanvasItem?) {
    }
}
