/*
 * Holds one shared composable lambda that renders the sorting section preview, exposed as a plain
 * JVM field.
 */
package se.torlenor.android.savedlisting.list.sections

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
internal object ComposableSingletonsSavedPropertyListSortingSection {

    @JvmField
    val lambda: @Composable () -> Unit = {
        SortingSectionPreview()
    }
}
