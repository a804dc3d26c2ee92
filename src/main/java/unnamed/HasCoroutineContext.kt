/*
 * Declares one member: the CoroutineContext that an implementing object exposes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface HasCoroutineContext {
    public abstract val coroutineContext: CoroutineContext
}
