/*
 * Holds one composable lambda that draws AllaBrfAllaBrfReportErrorBottomSheetContent with a fixed
 * association and email, where pressing send runs an empty callback.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.runtime.Composable

@Suppress("LocalVariableName", "ObjectPropertyName", "ClassName")
object `ComposableSingletons$AllaBrfReportErrorBottomSheetKt` {
    internal val `lambda$_887021529`: @Composable () -> Unit = {
        AllaBrfAllaBrfReportErrorBottomSheetContent(
            association = "Association",
            email = "email@mail.example",
            onSendClicked = {}
        )
    }
}
