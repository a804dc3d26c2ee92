/*
 * Holds composable lambdas as properties of one shared instance. Some wrap the small icon and
 * label Render objects. Two render TorlenorEditText as previews, one empty with no error and one
 * filled with an error message, and each passes a label lambda as its placeholder.
 */
package se.torlenor.android.ui.components.text

import androidx.compose.runtime.Composable

// Composable lambdas used by TorlenorEditText and its previews.
@Suppress("ktlint:standard:property-naming")
internal class ComposableSingletonsTorlenorEditTextKt {
    val `lambda-1`: @Composable () -> Unit = {
        InfoIconContent.Render()
    }

    val `lambda-2`: @Composable () -> Unit = {
        CloseIconContent.Render()
    }

    val `lambda-3`: @Composable () -> Unit = {
        PhoneLabelContent.Render()
    }

    val `lambda-4`: @Composable () -> Unit = {
        TorlenorEditText(
            value = "",
            label = "Telefonnummer",
            placeholder = `lambda-3`,
            onValueChange = {},
            errorMessage = null,
            testTag = "Test_tag",
        )
    }

    val `lambda-5`: @Composable () -> Unit = {
        AddressLabelContent.Render()
    }

    val `lambda-6`: @Composable () -> Unit = {
        TorlenorEditText(
            value = "Götgatan 2",
            label = "Adress",
            placeholder = `lambda-5`,
            onValueChange = {},
            errorMessage = "You need to fill in your address",
            testTag = "Test_Tag",
        )
    }

    companion object {
        /**
         * Callers that go through this instance reuse the same lambda objects instead of creating
         * new ones on each call.
         */
        val instance = ComposableSingletonsTorlenorEditTextKt()
    }
}
