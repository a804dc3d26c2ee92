/*
 * Renders NestAppContent for this fragment inside the NestApp theme when the wrapper is composed.
 */
package se.torlenor.android.myhemnet

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestApp

internal class NestAppWrapper(private val fragment: MyTorlenorFragment) {

    @Composable
    fun renderContent() {
        NestApp { NestAppContent(fragment).invoke() }
    }
}
