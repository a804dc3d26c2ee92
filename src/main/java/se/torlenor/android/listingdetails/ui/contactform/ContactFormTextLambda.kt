/*
 * Composable content that shows a fixed string in the theme's onSurface color. The string is
 * captured when the object is built, so showing different text needs a new instance.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ContactFormTextLambda(private val text: String) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
