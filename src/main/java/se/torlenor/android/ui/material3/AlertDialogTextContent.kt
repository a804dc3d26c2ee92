/*
 * Invoking this object calls TestContent with the fixed label "AlertDialog text".
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

object AlertDialogTextContent : @Composable () -> Unit by @Composable {
    TestContent("AlertDialog text")
}
