/*
 * Invoking this object emits a Material3 Scaffold whose body is ThemeReferenceScaffoldContent.
 */
package se.torlenor.android.ui.material3

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

object ScaffoldContent3 : @Composable () -> Unit by @Composable {
    Scaffold { ThemeReferenceScaffoldContent() }
}
