package unnamed

import com.datadog.android.rum.RumMonitor

/**
 * Records a RUM tap action for targetName, then runs the wrapped handler, so it can serve as a
 * click lambda.
 */
class TapAction(
    private val targetName: String,
    private val attributes: Map<String, Any?>,
    private val onTap: Lazy<() -> Unit>,
    private val rumMonitor: RumMonitor
) : () -> Unit {

    override fun invoke() {
        sendTapAction()
    }

    private fun sendTapAction() {
        // The title attribute overrides any same-named key in attributes.
        rumMonitor.addAction(
            type = GestureType.TAP,
            name = targetName,
            attributes = attributes + mapOf("action.target.title" to targetName),
        )

        onTap.value()
    }
}
