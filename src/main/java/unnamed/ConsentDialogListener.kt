/*
 * Takes button clicks by type and supplies an optional status-bar color.
 */
package unnamed

internal interface ConsentDialogListener {
    fun onButtonClick(type: com.usercentrics.sdk.ui.components.a)
    fun getStatusBarColor(): Int?
}
