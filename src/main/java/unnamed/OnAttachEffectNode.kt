package unnamed

import androidx.compose.ui.Modifier

/**
 * This runs on each attach, including reattachment. Because the callback is a var, it can be
 * replaced without recreating the node.
 */
internal class OnAttachEffectNode(var updateStateOnAttach: Function0<UnitSingleton>) : Modifier.Node() {
    override fun onAttach() {
        updateStateOnAttach.invoke()
    }
}
