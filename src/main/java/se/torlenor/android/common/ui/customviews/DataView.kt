/*
 * Adds spinner and retry show and hide calls to the TabView contract.
 */
package se.torlenor.android.common.ui.customviews

interface DataView : TabView {
    fun showSpinner()
    fun showRetry()
    fun hideSpinner()
    fun hideRetry()
}
