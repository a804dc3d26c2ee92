/*
 * Sealed actions: two singletons and two data cases with payloads.
 */
package unnamed

sealed class Action2 {
    object Close : Action2()
    object Back : Action2()
    data class Url(val url: String) : Action2()
    data class More(val initialSection: String? = null) : Action2()
}
