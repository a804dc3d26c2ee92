/*
 * Holds one shared composable lambda that renders the filter bottom sheet preview, exposed as a
 * plain JVM field.
 */
package se.torlenor.android.savedlisting.list.sections

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
internal object ComposableSingletonsSavedPropertyListFilterBottomSheet {

    @JvmField
    val lambda: @Composable () -> Unit = {
        FilterBottomSheetPreview()
    }
}
