/*
 * Navigation entry whose panes are exposed as a list and whose drain does nothing unless
 * overridden.
 */
package unnamed

internal interface StreamSource<T> : NavEntry<T> {
    override val items: List<ComposablePane<T>>

    override suspend fun drain() {}
}
