/*
 * Holds three composable lambdas for the add-to-calendar sheet. One renders a title string as
 * padded body text inside an AlignmentScope. The other two draw ShowingAddToCalendarBottomSheet
 * with OpenHouse.sample() and no-op callbacks, and differ only in externalUrl: one passes a URL
 * and one passes null, so the sheet is drawn both with and without an external link. Each sheet
 * lambda creates its own sheet state, which is remembered across recompositions.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.AlignmentScope

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LocalVariableName", "ObjectPropertyName", "ClassName")
object `ComposableSingletons$ShowingAddToCalendarBottomSheetKt` {
    /**
     * Takes the title as its String argument and pads it by the theme's horizontal and vertical
     * values.
     */
    internal val `lambda$2146917106`: @Composable AlignmentScope.(String) -> Unit = { title ->
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = NestTheme.size.horizontalPadding,
                vertical = NestTheme.size.verticalPadding
            ),
            style = NestTheme.typography.body
        )
    }

    /**
     * The sheet state starts Expanded, so the sheet is drawn open from the first frame rather than
     * waiting for a show call.
     */
    internal val `lambda$_800684456`: @Composable () -> Unit = {
        val sheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded
        )
        ShowingAddToCalendarBottomSheet(
            externalUrl = "http://example.com",
            openHouse = OpenHouse.sample(),
            onAddToCalender = {},
            onCopyUrl = {},
            onDismissRequest = {},
            sheetState = sheetState
        )
    }

    /**
     * Matches the lambda above except that externalUrl is null.
     */
    internal val `lambda$_376833644`: @Composable () -> Unit = {
        val sheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded
        )
        ShowingAddToCalendarBottomSheet(
            externalUrl = null,
            openHouse = OpenHouse.sample(),
            onAddToCalender = {},
            onCopyUrl = {},
            onDismissRequest = {},
            sheetState = sheetState
        )
    }
}
