/*
 * Copies each app state the view model emits into the activity's appState value.
 */
package se.torlenor.android.main

internal class AppStateObserver(private val activity: MainActivity) {
    suspend fun observe() {
        activity.viewModel.appState.collect { appState -> activity.appState.value = appState }
    }
}
