/*
 * Draws the frame around a text field as a horizontally padded box. A placeholder shows while the
 * text is empty, the editable field is laid over it, and at most one end-aligned accessory is
 * picked. The accessory depends on the suffix, the focus held in a shared mutable flag, the
 * current text, the trailing icon, the input view state and the success and error flags, tested in
 * a fixed priority order. The clear button edits the same TextFieldState the field reads.
 */
package se.torlenor.android.ui.nest.components.textinput

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.text.input.TextFieldDecorator
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestInputStyle
import unnamed.NestIcon
import unnamed.R

internal class NestTextInputDecoration(
    private val state: TextFieldState,
    private val placeholderText: String?,
    private val style: NestInputStyle,
    private val suffixText: String?,
    private val trailingIcon: IconType?,
    private val inputState: NestInputViewState,
    private val isSuccess: Boolean,
    private val isError: Boolean,
    private val isFocusedDelegate: MutableState<Boolean>,
) : TextFieldDecorator {
    /**
     * The text field calls this with its inner editor. The placeholder is emitted before
     * innerTextField, so in the Box the editor is drawn on top of it.
     */
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = NestTheme.size.m,
                    end = NestTheme.size.m,
                )
        ) {
            if (state.text.isEmpty() && placeholderText.isNotNullNorEmpty()) {
                Text(
                    text = placeholderText,
                    color = style.placeHolderColor,
                    style = NestTheme.typography.bodyM,
                )
            }
            innerTextField()

            // Only the first matching branch draws. A non-empty suffix wins over everything, so
            // while one is set no clear, success or trailing icon appears.
            when {
                suffixText.isNotNullNorEmpty() -> {
                    Text(
                        text = suffixText,
                        color = style.suffixColor,
                        style = NestTheme.typography.bodyM,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(
                                top = NestTheme.size.xs,
                                end = NestTheme.size.s,
                            ),
                    )
                }

                // The clear icon needs focus, non-empty text, no trailing icon and the DEFAULT
                // view state. For example, typing "abc" while focused shows it, and a tap empties
                // the state, which brings the placeholder back.
                isFocusedDelegate.value && state.text.isNotEmpty() && trailingIcon == null && inputState == NestInputViewState.DEFAULT -> {
                    NestIcon(
                        type = IconType.Xmark,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable { state.clearText() },
                        contentDescription = stringResource(R.string.common_clear),
                    )
                }

                isSuccess && trailingIcon == null -> {
                    NestIcon(
                        type = IconType.CircleCheckmark,
                        color = NestTheme.colors.semantic.success,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )
                }

                // With isError and a trailing icon in the DEFAULT state, the icon is drawn without
                // the style colour. In any other state it falls through to the next branch, which
                // tints it with iconColor.
                isError && trailingIcon != null && inputState == NestInputViewState.DEFAULT -> {
                    NestIcon(
                        type = trailingIcon,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )
                }

                trailingIcon != null -> {
                    NestIcon(
                        type = trailingIcon,
                        color = style.iconColor,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )
                }
            }
        }
    }
}
