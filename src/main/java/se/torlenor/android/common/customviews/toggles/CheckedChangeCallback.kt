/*
 * A Compose switch callback that writes the new value into the SwitchRowView's state flow before
 * notifying its listeners, so any listener that reads isChecked() sees the new value.
 */
package se.torlenor.android.common.customviews.toggles

class CheckedChangeCallback(
    private val view: SwitchRowView
) : (Boolean) -> Unit {
    private fun applyChecked(checked: Boolean) {
        view._enabledState.value = checked
        view.onCheckedChanged(null, checked)
    }

    override fun invoke(checked: Boolean) {
        applyChecked(checked)
    }
}
