/*
 * Holds a replaceable callback and runs it on the main dispatcher for each non-null message passed
 * to dispatch.
 */
package unnamed

import com.usercentrics.sdk.core.application.UsercentricsApplication

public class MainThreadCallback<T : Any> (public var callback: ((T) -> Unit)? = null) {

    public fun dispatch(message: T?) {
        if (message != null) {
            UsercentricsApplication.a()?.application?.dispatcher?.dispatchMain {
                callback?.invoke(message)
            }
        }
    }
}
