/*
 * Sealed hierarchy with one case, TTID, which optionally carries a TtidRumContextModel.
 */
package unnamed

sealed class TtidSource {

    data class TTID(
        val rumContext: TtidRumContextModel? = null
    ) : TtidSource()
}
