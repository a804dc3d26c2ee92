/*
 * Receiver scope exposing lineSpan, marked as a lazy grid DSL scope.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScopeMarker

@LazyGridScopeMarker
public interface LazyGridSpanScope {
    public val lineSpan: Int
}
