/*
 * Carries LazyStaggeredGridScopeMarker, a DSL marker, to any scope type that implements it; it has
 * no members.
 */
package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScopeMarker

@LazyStaggeredGridScopeMarker
internal interface StaggeredGridDslMarker {

}
