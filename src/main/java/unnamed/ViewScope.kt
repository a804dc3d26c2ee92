/*
 * Describes how a view was instrumented, as one of four presets or a custom value from the caller.
 * All of them report the same instrumentation-type key.
 */
package unnamed

sealed interface ViewScope : ViewScopeBase {
    val value: String

    enum class PresetViewScope(override val value: String) : ViewScope {
        MANUAL("manual"),
        COMPOSE("compose"),
        ACTIVITY("activity"),
        FRAGMENT("fragment");

        override val key: ViewScopeKey = ViewScopeKey.VIEW_SCOPE_INSTRUMENTATION_TYPE
    }

    class CustomViewScope(override val value: String) : ViewScope {
        override val key: ViewScopeKey
            get() = ViewScopeKey.VIEW_SCOPE_INSTRUMENTATION_TYPE

        companion object {
            /**
             * Surrounding whitespace is trimmed, so " compose " becomes "compose". The result is
             * still a CustomViewScope, not the COMPOSE preset.
             */
            fun create(type: String): CustomViewScope {
                return CustomViewScope(type.trim())
            }
        }
    }
}
