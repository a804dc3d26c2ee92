/*
 * Suspending wrapper that hands value straight to callback and never suspends itself.
 */
package se.torlenor.android.resultlist.ui

internal suspend fun ResultLaunchedCallback(callback: (String) -> Unit, value: String) {
    callback(value)
}
