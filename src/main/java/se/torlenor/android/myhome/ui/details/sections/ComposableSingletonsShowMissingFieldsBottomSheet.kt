/*
 * Renders the missing-fields sheet twice. The first uses ShowMissingFieldsBottomSheet, which also
 * takes dismiss and save callbacks. The second uses ShowMissingFieldsBottomSheetContent, which
 * takes only the input callbacks. Both get the same inputs: LIVING_AREA and TENURE listed as
 * missing, home id "123", null living area and tenure, and miniToolsEnabled set to true. Every
 * callback does nothing.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.runtime.Composable

import se.torlenor.android.corehome.domain.model.MissingRequiredField

internal object `ComposableSingletons$ShowMissingFieldsBottomSheetKt` {

    internal val `lambda$-11210487`: @Composable () -> Unit = {
        ShowMissingFieldsBottomSheet(
            missingFields = listOf(
                MissingRequiredField.LIVING_AREA,
                MissingRequiredField.TENURE,
            ),
            owningHomeId = "123",
            livingArea = null,
            tenure = null,
            miniToolsEnabled = true,
            onUserTyped = {
            },
            onUserSelectedOwnershipType = {
            },
            onDismissRequest = {
            },
            onSaveClicked = {
            },
        )
    }

    /**
     * Because this call leaves out the dismiss and save handlers, it shows the sheet's content
     * without those two actions wired.
     */
    internal val `lambda$-942109612`: @Composable () -> Unit = {
        ShowMissingFieldsBottomSheetContent(
            missingFields = listOf(
                MissingRequiredField.LIVING_AREA,
                MissingRequiredField.TENURE,
            ),
            owningHomeId = "123",
            livingArea = null,
            tenure = null,
            miniToolsEnabled = true,
            onUserTyped = {
            },
            onUserSelectedOwnershipType = {
            },
        )
    }
}
