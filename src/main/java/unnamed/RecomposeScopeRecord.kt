/*
 * Holds a recompose scope with mutable location and instances, and checks validity against those
 * instances.
 */
package unnamed

import androidx.compose.runtime.RecomposeScopeImpl

class RecomposeScopeRecord(
    val scope: RecomposeScopeImpl,
    var location: Int,
    var instances: Any?
) {

    val isInvalid
        get() = scope.isInvalidFor(instances)
}
