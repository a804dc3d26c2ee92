/*
 * Shows the localized phone input string as plain Material 3 Text, used as the placeholder slot in
 * the phone field preview.
 */
package se.torlenor.android.ui.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R.string as StringRes

internal object PhoneLabelContent {
    @Composable
    fun Render() {
        Text(text = stringResource(StringRes.common_input_phone))
    }
}
