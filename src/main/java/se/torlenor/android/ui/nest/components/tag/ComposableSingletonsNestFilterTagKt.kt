/*
 * Holds a stored preview lambda that stacks two NestFilterTag samples with the same label. The
 * first leaves selected at its default and the second passes selected = true, with an 8 dp spacer
 * between them.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.NestFilterTag

@Suppress("ktlint")
internal object ComposableSingletonsNestFilterTagKt {
    internal val filterTagPreviewsLambda: @Composable () -> Unit = {
        Column {
            NestFilterTag(label = "Filter Tag", onClick = { })
            Spacer(modifier = Modifier.size(8.dp))
            NestFilterTag(label = "Filter Tag", onClick = { }, selected = true)
        }
    }

}
