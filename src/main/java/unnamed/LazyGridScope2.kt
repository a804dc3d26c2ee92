/*
 * Declares a grid-building receiver. item registers one cell, and items registers count cells
 * addressed by index. Each takes an optional key, span and content type.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScopeMarker
import androidx.compose.runtime.Composer

@LazyGridScopeMarker
interface LazyGridScope2 {
    fun item(
        key: Any? = null,
        span: Transformer<LazyGridSpanScope, GridItemSpan>? = null,
        contentType: Any? = null,
        content: TriFunction<GridItemScope, Composer, Int, UnitSingleton>
    )

    /**
     * Cell content is a plain function object that receives the Composer and an Int after its
     * scope and index arguments.
     */
    fun items(
        count: Int,
        key: Transformer<Int, Any?>? = null,
        span: BinaryFunction<LazyGridSpanScope, Int, GridItemSpan>? = null,
        contentType: Transformer<Int, Any?> = NullContentType,
        itemContent: FourArgFunction<GridItemScope, Int, Composer, Int, UnitSingleton?>
    )

    /** Default content type for [items]: every index maps to `null`. */
    object NullContentType: Transformer<Int, Any?> {
        override fun invoke(p1: Int): Any? {
            return null
        }
    }
}
