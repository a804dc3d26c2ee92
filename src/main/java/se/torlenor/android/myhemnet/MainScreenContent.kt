/*
 * Renders the held MyAccountFragment's MyTorlenorMainScreen composable as this object's content.
 */
package se.torlenor.android.myhemnet

import androidx.compose.runtime.Composable

internal class MainScreenContent(private val fragment: MyAccountFragment) {
    @Composable
    fun Content() {
        fragment.MyTorlenorMainScreen()
    }
}
