package se.torlenor.android.ui.nest.components.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.components.styles.getNestInputStyle
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.R

@Composable
public fun SecureNestTextInput(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    label: String? = null,
    placeholderText: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    textInputVariant: TextInputVariant = TextInputVariant.DefaultVariant,
    inputState: NestInputViewState = NestInputViewState.DEFAULT,
    isSucceessState: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    testTag: String,
) {
    // Attached to the field below through the focusRequester modifier, so the effect further down
    // can move focus into it.
    val focusRequester = remember { FocusRequester() }
    val currentKeyboardController = LocalSoftwareKeyboardController.current
    // Focus is read from the same interaction source handed to the field, so a caller passing its
    // own source sees the same focus changes that drive the style.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Error and success come only from the variant, not from the view state; the separate
    // isSucceessState parameter has no effect on the icon.
    val isError = textInputVariant == TextInputVariant.Error
    val isSuccess = textInputVariant == TextInputVariant.Success
    val style = getNestInputStyle(isError, isFocused, inputState)
    // Starts false, so text is hidden on first show; plain remember keeps it only while this
    // composable stays in the composition.
    var isTextVisible by remember { mutableStateOf(false) }

    // Focuses the field and opens the keyboard when requested
    LaunchedEffect(isSucceessState) {
        // The effect restarts on every change of the flag but acts only when it becomes or starts
        // true; if no keyboard controller is available, focus still moves but the keyboard is not
        // shown.
        if (isSucceessState) {
            focusRequester.requestFocus()
            currentKeyboardController?.show()
        }
    }

    // Merging descendants lets accessibility services read the label, field and message as one
    // node.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.Start,
    ) {
        if (label.isNotNullNorEmpty()) {
            Text(
                text = label,
                modifier = Modifier.padding(
                    start = NestTheme.size.spacing,
                    top = NestTheme.size.spacing,
                    end = NestTheme.size.spacing,
                    bottom = NestTheme.size.labelSpacing,
                ),
                color = style.labelColor,
                textAlign = TextAlign.Start,
                style = NestTheme.typography.label,
            )
        }

        // Enabled and readOnly are derived separately, so DISABLED turns input off entirely while
        // READONLY keeps the field focusable but blocks edits.
        BasicSecureTextField(
            state = state,
            modifier = style.modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(color = style.backgroundColor)
                .border(
                    width = NestTheme.size.borderWidth,
                    color = style.borderColor,
                    shape = NestTheme.shape.materialShapes.medium,
                )
                .focusRequester(focusRequester)
                .testTag(testTag),
            enabled = inputState != NestInputViewState.DISABLED,
            readOnly = inputState == NestInputViewState.READONLY,
            textStyle = NestTheme.typography.input.copy(color = style.textColor),
            interactionSource = interactionSource,
            cursorBrush = SolidColor(style.textColor),
            textObfuscationMode = if (isTextVisible) {
                TextObfuscationMode.Visible
            } else {
                TextObfuscationMode.Hidden
            },
            onKeyboardAction = remember(keyboardOptions, keyboardActions) {
                // Remembered with keyboardOptions and keyboardActions as keys, so a new handler is
                // built whenever either changes and never runs stale callbacks.
                KeyboardActionHandler { performDefaultAction ->
                    val actionScope = FallbackActionScope(performDefaultAction)
                    // Runs the caller's action for the configured IME action, else the default one
                    val action = when (keyboardOptions.imeAction) {
                        // Only the callback matching the configured IME action is used; for
                        // example imeAction Done with an onDone set runs onDone, while Done with
                        // onDone left null, or an action such as Default not listed here, falls
                        // through to the default.
                        ImeAction.Done -> keyboardActions.onDone
                        ImeAction.Go -> keyboardActions.onGo
                        ImeAction.Next -> keyboardActions.onNext
                        ImeAction.Previous -> keyboardActions.onPrevious
                        ImeAction.Search -> keyboardActions.onSearch
                        ImeAction.Send -> keyboardActions.onSend
                        else -> null
                    }
                    // The callback receives a FallbackActionScope wrapping performDefaultAction,
                    // so calling defaultKeyboardAction inside it runs the field's own behaviour.
                    if (action != null) {
                        action(actionScope)
                    } else {
                        performDefaultAction()
                    }
                }
            },
            keyboardOptions = keyboardOptions,
            decorator = { content ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = NestTheme.size.fieldPadding,
                            end = NestTheme.size.fieldPadding,
                        ),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    when {
                        // The placeholder shows only while the text is empty and is composed
                        // before the content, so the cursor and typed text draw over it at the
                        // same start alignment.
                        state.text.isEmpty() && placeholderText.isNotNullNorEmpty() -> {
                            Text(
                                color = style.placeholderColor,
                                text = placeholderText,
                                style = NestTheme.typography.input,
                            )
                        }
                    }
                    content()
                    // The Success variant replaces the eye toggle with a checkmark, so in that
                    // variant the user has no way to reveal the text.
                    if (isSuccess) {
                        NestIcon(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            type = IconType.CircleCheckmark,
                            color = NestTheme.colors.icon.success,
                        )
                    } else {
                        // Clipping before clickable keeps the touch ripple inside the rounded
                        // shape.
                        NestIcon(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clip(shape = NestTheme.shape.materialShapes.medium)
                                .clickable(
                                    enabled = inputState != NestInputViewState.DISABLED,
                                    onClick = {
                                        if (inputState != NestInputViewState.DISABLED) {
                                            isTextVisible = !isTextVisible
                                        }
                                    },
                                ),
                            type = if (isTextVisible) {
                                // The icon shows the current state: Eye while text is visible,
                                // EyeSlash while hidden.
                                IconType.Eye
                            } else {
                                IconType.EyeSlash
                            },
                            color = style.trailingIconColor,
                            contentDescription =
                                if (isTextVisible) {
                                    // The description names the action a tap will do, so it reads
                                    // hide while text is visible.
                                    stringResource(R.string.common_hide)
                                } else {
                                    stringResource(R.string.common_show)
                                },
                        )
                    }
                }
            },
        )

        // The Error variant shows only errorText; with errorText null, nothing is shown even when
        // supportingText is set.
        val message = if (isError) errorText else supportingText
        if (message.isNotNullNorEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(NestTheme.size.spacing),
                verticalAlignment = Alignment.Top,
            ) {
                when {
                    // The danger sign appears only for the Error variant, ahead of the message
                    // text.
                    isError -> {
                        NestIcon(
                            modifier = Modifier.padding(
                                end = NestTheme.size.spacing,
                            ),
                            type = IconType.DangerSign,
                            color = style.errorIconColor,
                            size = IconSize.Small,
                        )
                    }
                }

                // Vertically centered within the row even though the row aligns children to the
                // top.
                Text(
                    modifier = Modifier
                        .padding(
                            end = NestTheme.size.spacing,
                        )
                        .align(Alignment.CenterVertically),
                    color = style.messageColor,
                    text = message,
                    style = NestTheme.typography.helper,
                )
            }
        }
    }
}

/**
 * Preview with an empty remembered state, so it shows the label and the placeholder with the text
 * hidden.
 */
@ThemesPreview
@Composable
public fun SecureNestTextInputPreview() {
    NestApp {
        // Only the required state and testTag plus label and placeholder are given, so every other
        // parameter takes its default.
        SecureNestTextInput(
            state = rememberTextFieldState(),
            label = "Label",
            placeholderText = "Placeholder",
            testTag = "preview",
        )
    }
}
