package se.torlenor.android.common_compose.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import resources.R
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Generic Edit Text. If passed an [errorMessage] it will be displayed below the OutlinedTextField
 *
 * @param value - The content of the edit text.
 * @param title - If passed will display the [title] above the EditText.
 * @param label - A composable label to the EditText
 * @param onValueChange - Callback function that is called when the value is changed.
 * @param keyboardOptions - Defines what keyboard will be shown for this EditTexts.
 * @param keyboardActions - Callback function called with the current value of the EditText when the user indicates they are done editing the text.
 * @param errorMessage - Message to show below the EditText; when not blank the EditText is marked as being in error
 * @param minLines - The minimum height in lines of the text field that can be entered, inclusive.
 * @param maxLines - The maximum height in number of lines that can be entered, inclusive
 */
@Composable
fun TorlenorEditText(
    modifier: Modifier = Modifier,
    value: String,
    title: String? = null,
    label: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    errorMessage: String? = null,
    isSingleLine: Boolean,
    leadingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    testTag: String,
) {
    // The fixed top padding is applied before the caller's modifier, so a caller's background or
    // size never covers that top gap.
    Column(
        modifier = Modifier
            .padding(top = TorlenorSize.space_medium)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or blank title shows no title row, and no bottom padding is reserved for it.
        if (title.isNotNullNorBlank()) {
            // Inside this branch the title is never null. The fallback only satisfies the String
            // type, because the extension check does not smart-cast.
            Text(
                text = title ?: "",
                modifier = Modifier.padding(bottom = TorlenorSize.space_small),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // OutlinedTextField requires minLines and maxLines to be at least 1 and minLines to be no
        // greater than maxLines. With isSingleLine set, it lays the text out on one line
        // regardless of these values.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(testTag),
            textStyle = MaterialTheme.typography.bodyLarge,
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = {
                when {
                    // An error takes priority over the clear button. While a non-blank
                    // errorMessage is set, the clear button is hidden even if the field has text,
                    // and this icon does nothing when tapped.
                    errorMessage.isNotNullNorBlank() -> IconButton(
                        onClick = {},
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.ic_error_outlined),
                                contentDescription = null
                            )
                        }
                    )

                    // Shown only when there is text and no error. It asks the caller to clear the
                    // field through onValueChange, so the field empties only if the caller's state
                    // accepts the empty string.
                    value.isNotEmpty() -> IconButton(
                        onClick = { onValueChange("") },
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = null
                            )
                        }
                    )
                }
            },
            supportingText = supportingText,
            isError = errorMessage.isNotNullNorBlank(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = isSingleLine,
            maxLines = maxLines,
            minLines = minLines,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = TorlenorColors.inactiveColor(),
                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                cursorColor = MaterialTheme.colorScheme.primary,
                focusedBorderColor = MaterialTheme.colorScheme.primary,
                unfocusedBorderColor = TorlenorColors.inactiveColor()
            )
        )

        // The same non-blank check drives this row, isError and the trailing icon, so all three
        // appear and disappear together. A blank message shows none of them.
        if (errorMessage.isNotNullNorBlank()) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = TorlenorSize.space_small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier.fillMaxHeight(),
                    painter = painterResource(R.drawable.ic_error_outlined),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.error
                )

                Text(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = TorlenorSize.space_medium),
                    text = errorMessage ?: "",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

//helper for Preview
@ThemesPreview
@Composable
fun PreviewEditText3() {
    TorlenorApp3 {
        TorlenorEditText(
            value = "Text",
            onValueChange = {},
            isSingleLine = true,
            testTag = ""
        )
    }
}

//helper for Preview
@ThemesPreview
@Composable
fun PreviewEditText3WithError() {
    // The value is non-empty, yet the error icon replaces the clear button here.
    TorlenorApp3 {
        TorlenorEditText(
            value = "Text",
            onValueChange = {},
            errorMessage = "Error",
            isSingleLine = true,
            testTag = ""
        )
    }
}
