/*
 * Renders the design system's single-line text input in two flavours: one bound to a
 * TextFieldState that the field edits directly, and one driven by a plain String plus an
 * onTextChanged callback. Both draw the same stack: an optional state label above, a fixed-height
 * bordered field with placeholder and trailing suffix or icon, and an optional supporting-text row
 * below. Colours and the outer field modifier come from getNestInputStyle, computed from the error
 * flag, live focus and the input view state. The String flavour computes that style and focus
 * handling in its public overload, then hands everything to a private TextInput that lays it out.
 * Two preview screens exercise both flavours with their typical states.
 */
package se.torlenor.android.ui.nest.components.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.styles.getNestInputStyle
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestInputStyle
import unnamed.NestApp
import unnamed.NestIcon

/**
 * TextFieldState-based input: the caller owns the state object, and the field writes edits
 * straight into it, so no change callback exists. Error and success come from the variant argument
 * rather than from separate flags.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun NestTextInput(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    stateLabel: String? = null,
    label: String? = null,
    defaultSupportingText: String? = null,
    errorSupportingText: String? = null,
    suffix: String? = null,
    icon: IconType? = null,
    variant: TextInputVariant = TextInputVariant.DefaultVariant,
    inputState: NestInputViewState = NestInputViewState.DEFAULT,
    requestFocus: Boolean = false,
    interactionHandler: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    testTag: String,
) {
    // The requester is remembered so the same instance is attached to the field's modifier and
    // used by the focus effect below across recompositions.
    val focusRequester = remember { FocusRequester() }
    // May be null when no software keyboard controller is available, hence the safe call when
    // showing it.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Focus is read from the shared interaction source, so a source passed in by the caller
    // reports the same focus the style and placeholder logic see here.
    val isFocused by interactionHandler.collectIsFocusedAsState()
    // Only the Error and Success variants are singled out; any other variant renders neutrally.
    val isError = variant == TextInputVariant.Error
    val isSuccess = variant == TextInputVariant.Success

    // The returned style supplies every colour and the outer modifier used below, so a change of
    // error, focus or input state restyles the whole input.
    val nestInputStyle = getNestInputStyle(isError, isFocused, inputState)

    // Keyed on requestFocus, so the effect runs on first composition and again each time the flag
    // flips; it acts only when the flag is true, so toggling false then true requests focus again.
    // Effects run after composition, by which point the focusRequester modifier is attached to the
    // field.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // Merging descendants makes the label, field and supporting text read as one accessibility
    // node.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label row is drawn only for a non-empty stateLabel; otherwise the field sits at the
        // top of the column.
        if (stateLabel.isNotNullNorEmpty()) {
            Text(
                text = stateLabel,
                color = nestInputStyle.labelColor,
                style = NestTheme.typography.labelM,
                modifier =
                    Modifier.padding(
                        start = NestTheme.size.s,
                        end = NestTheme.size.s,
                        top = NestTheme.size.s,
                        bottom = NestTheme.size.xs,
                    ),
                textAlign = TextAlign.Start,
            )
        }

        // Modifier order matters: the style's own modifier comes first, background is painted
        // before the border, and the focus requester and test tag sit on the field itself so tests
        // and focus target the editable node.
        BasicTextField(
            state = state,
            modifier =
                nestInputStyle.modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(color = nestInputStyle.backgroundColor)
                    .border(
                        width = NestTheme.size.xxxs,
                        color = nestInputStyle.borderColor,
                        shape = NestTheme.shape.rounded.medium,
                    ).focusRequester(focusRequester)
                    .testTag(testTag),
            enabled = inputState != NestInputViewState.DISABLED,
            readOnly = inputState == NestInputViewState.READONLY,
            textStyle =
                NestTheme.typography.bodyM.copy(
                    color = nestInputStyle.textColor,
                ),
            keyboardOptions = keyboardOptions,
            // Routes the IME action to the matching keyboard action, falling back to the default behaviour
            onKeyboardAction = { performDefaultAction ->
                val actionScope =
                    object : KeyboardActionScope {
                        // The ImeAction passed in is ignored; a custom handler asking for the
                        // default behaviour always gets whatever the field would have done for its
                        // configured action.
                        override fun defaultKeyboardAction(imeAction: ImeAction) {
                            performDefaultAction()
                        }
                    }
                val action =
                    when (keyboardOptions.imeAction) {
                        // Only the action configured in keyboardOptions is looked up. For example,
                        // imeAction Next with onNext null gives a null action, and the default
                        // behaviour runs instead.
                        ImeAction.Done -> keyboardActions.onDone
                        ImeAction.Go -> keyboardActions.onGo
                        ImeAction.Next -> keyboardActions.onNext
                        ImeAction.Previous -> keyboardActions.onPrevious
                        ImeAction.Search -> keyboardActions.onSearch
                        ImeAction.Send -> keyboardActions.onSend
                        else -> null
                    }
                if (action != null) {
                    // The chosen handler runs with actionScope as its receiver, so calling
                    // defaultKeyboardAction inside it falls through to performDefaultAction.
                    action(actionScope)
                } else {
                    // Reached for actions without a mapping and for mapped actions whose handler
                    // is null.
                    performDefaultAction()
                }
            },
            lineLimits = TextFieldLineLimits.SingleLine,
            interactionSource = interactionHandler,
            cursorBrush = SolidColor(nestInputStyle.textColor),
            decorator =
                object : TextFieldDecorator {
                    // The decorator wraps the inner text in a box with horizontal padding.
                    // Placeholder, text and trailing content are stacked in the box, with trailing
                    // items aligned to the centre-end.
                    @Composable
                    override fun Decoration(innerTextField: @Composable () -> Unit) {
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = NestTheme.size.m, end = NestTheme.size.m),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // The label acts as placeholder while the field is empty and unfocused
                            if (state.text.isEmpty() && !isFocused && label.isNotNullNorEmpty()) {
                                Text(
                                    text = label,
                                    color = nestInputStyle.placeholderColor,
                                    style = NestTheme.typography.bodyM,
                                )
                            }
                            // Drawn after the placeholder, so typed text and cursor sit over it in
                            // the same start-aligned slot.
                            innerTextField()
                            // Trailing slot priority: a suffix wins; otherwise an error shows the
                            // caller's icon unless disabled; otherwise success shows a checkmark
                            // only when no icon was given. For example, Success with icon set to
                            // any value shows nothing here.
                            if (suffix.isNotNullNorEmpty()) {
                                Text(
                                    text = suffix,
                                    modifier =
                                        Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(top = 4.dp, end = 8.dp),
                                    color = nestInputStyle.suffixColor,
                                    style = NestTheme.typography.bodyM,
                                )
                            } else if (isError && icon != null && inputState != NestInputViewState.DISABLED) {
                                NestIcon(
                                    type = icon,
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                )
                            } else if (isSuccess && icon == null) {
                                NestIcon(
                                    type = IconType.CircleCheckmark,
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    color = NestTheme.colors.foundation.success,
                                )
                            }
                        }
                    }
                },
        )

        // The error text is chosen whenever the variant is Error, even if it is null. For example,
        // Error with errorSupportingText null and defaultSupportingText set shows no supporting
        // row at all.
        val supportingText = if (isError) errorSupportingText else defaultSupportingText

        if (supportingText.isNotNullNorEmpty()) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(NestTheme.size.s),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // In the error case a small danger sign precedes the text; otherwise the text
                // stands alone.
                if (isError) {
                    NestIcon(
                        type = IconType.DangerSign,
                        size = IconSize.Small,
                        color = nestInputStyle.errorIconColor,
                        modifier = Modifier.padding(end = NestTheme.size.s),
                    )
                }

                Text(
                    modifier =
                        Modifier
                            .padding(end = NestTheme.size.s)
                            .align(Alignment.CenterVertically),
                    text = supportingText,
                    style = NestTheme.typography.bodyXs,
                    color = nestInputStyle.supportingTextColor,
                )
            }
        }
    }
}

/**
 * String-based input: the caller owns the text and must feed each onTextChanged value back as text
 * for the field to change. It computes style and focus handling here and delegates layout to
 * TextInput.
 */
@Suppress("LongParameterList")
@Composable
fun NestTextInput(
    modifier: Modifier = Modifier,
    text: String,
    stateLabel: String? = null,
    label: String? = null,
    suffix: String? = null,
    supportingText: String? = null,
    supportingIcon: IconType? = null,
    trailingIcon: IconType? = null,
    isPassword: Boolean? = null,
    isError: Boolean = false,
    isSuccess: Boolean = false,
    requestFocus: Boolean = false,
    inputState: NestInputViewState = NestInputViewState.DEFAULT,
    onTextChanged: (String) -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    testTag: String,
) {
    // Created here rather than in TextInput so the focus effect below and the field's modifier
    // share one requester.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Focus is tracked on the interaction source that is also passed to the inner field, so the
    // style reacts to the field's real focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Seeded from inputState and reseeded whenever the parameter changes. Otherwise only the reset
    // in onTextChanged writes to it.
    var currentInputState by remember(inputState) { mutableStateOf(inputState) }

    // Styling uses the caller's isError flag directly but the locally held view state, so the
    // reset below changes the look without the caller passing a new inputState.
    val nestInputStyle = getNestInputStyle(isError, isFocused, currentInputState)

    // Same focus-on-request behaviour as the state-based overload: runs on each change of
    // requestFocus and acts only when it is true.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    TextInput(
        text = text,
        modifier = modifier,
        stateLabel = stateLabel,
        label = label,
        suffix = suffix,
        supportingText = supportingText,
        supportingIcon = supportingIcon,
        trailingIcon = trailingIcon,
        isPassword = isPassword,
        isError = isError,
        isSuccess = isSuccess,
        interactionSource = interactionSource,
        onTextChanged = { updatedText ->
            onTextChanged(updatedText)
            // Editing clears a shown error or success result
            if (isError || isSuccess) {
                currentInputState = NestInputViewState.DEFAULT
            }
        },
        inputState = currentInputState,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        testTag = testTag,
        nestInputStyle = nestInputStyle,
        focusRequester = focusRequester,
    )
}

/**
 * Lays out the value-based field. Every state decision (error, success, view state, style, focus
 * requester) is made by the caller and passed in, and the only local state is password visibility.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun TextInput(
    text: String,
    modifier: Modifier,
    stateLabel: String? = null,
    label: String? = null,
    suffix: String? = null,
    supportingText: String? = null,
    supportingIcon: IconType? = null,
    trailingIcon: IconType? = null,
    isPassword: Boolean?,
    isError: Boolean,
    isSuccess: Boolean,
    interactionSource: MutableInteractionSource,
    onTextChanged: (String) -> Unit,
    inputState: NestInputViewState,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    testTag: String,
    nestInputStyle: NestInputStyle,
    focusRequester: FocusRequester,
) {
    // Remembered without a key, so it keeps its own toggled value across recompositions. A null
    // isPassword starts it at false, and later changes to isPassword do not reset it.
    var isPasswordHidden by remember { mutableStateOf(isPassword ?: false) }

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (stateLabel.isNotNullNorEmpty()) {
            Text(
                text = stateLabel,
                color = nestInputStyle.labelColor,
                style = NestTheme.typography.labelM,
                modifier =
                    Modifier.padding(
                        start = NestTheme.size.s,
                        end = NestTheme.size.s,
                        top = NestTheme.size.s,
                        bottom = NestTheme.size.xs,
                    ),
                textAlign = TextAlign.Start,
            )
        }

        // Controlled field: each keystroke is reported through onTextChanged, and the shown text
        // changes only when the caller recomposes with the new value.
        BasicTextField(
            value = text,
            onValueChange = { updatedText -> onTextChanged(updatedText) },
            modifier =
                nestInputStyle.modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(color = nestInputStyle.backgroundColor)
                    .border(
                        width = 1.dp,
                        color = nestInputStyle.borderColor,
                        shape = NestTheme.shape.rounded.medium,
                    ).focusRequester(focusRequester)
                    .testTag(testTag),
            enabled = inputState != NestInputViewState.DISABLED && inputState != NestInputViewState.READONLY,
            textStyle =
                NestTheme.typography.bodyM.copy(
                    color = nestInputStyle.textColor,
                ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation =
                if (isPassword != null && isPasswordHidden) {
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
            interactionSource = interactionSource,
            cursorBrush = SolidColor(nestInputStyle.textColor),
            decorationBox = { innerTextField ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = NestTheme.size.m, end = NestTheme.size.m),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The placeholder depends only on empty text, not on focus, so it stays
                    // visible while the empty field is focused. In read-only mode the same
                    // supporting text can appear both here and in the row below.
                    if (text.isEmpty()) {
                        // A read-only input shows its supporting text as placeholder
                        val placeholder =
                            if (inputState == NestInputViewState.READONLY) supportingText else label
                        if (placeholder.isNotNullNorEmpty()) {
                            Text(
                                text = placeholder,
                                color = nestInputStyle.placeholderColor,
                                style = NestTheme.typography.bodyM,
                            )
                        }
                    }

                    innerTextField()

                    // The caller's trailing icon is shown only in the error state, and only when
                    // there is no suffix and the field is not disabled.
                    if (isError) {
                        if (trailingIcon != null && suffix.isNullOrEmpty() && inputState != NestInputViewState.DISABLED) {
                            NestIcon(
                                type = trailingIcon,
                                modifier = Modifier.align(Alignment.CenterEnd),
                            )
                        }
                    }

                    // The clear button needs a suffix-free field holding text, no password toggle,
                    // no trailing icon, no success mark and an editable state. Tapping it sends an
                    // empty string through onTextChanged, which also triggers the caller's reset
                    // of a shown error or success.
                    if (suffix.isNullOrEmpty()) {
                        if (text.isNotEmpty() &&
                            isPassword == null &&
                            trailingIcon == null &&
                            !isSuccess &&
                            inputState != NestInputViewState.DISABLED &&
                            inputState != NestInputViewState.READONLY
                        ) {
                            NestIcon(
                                type = IconType.Xmark,
                                modifier =
                                    Modifier
                                        .align(Alignment.CenterEnd)
                                        .clickable { onTextChanged("") },
                                contentDescription = "Close",
                            )
                        }
                    }

                    // Any non-null isPassword shows the toggle. The icon is Eye while the text is
                    // masked and EyeSlash while shown, and clipping before clickable keeps the
                    // touch ripple inside the rounded shape.
                    if (isPassword != null) {
                        NestIcon(
                            type = if (isPasswordHidden) IconType.Eye else IconType.EyeSlash,
                            modifier =
                                Modifier
                                    .align(Alignment.CenterEnd)
                                    .clip(NestTheme.shape.rounded.medium)
                                    .clickable { isPasswordHidden = !isPasswordHidden },
                            color = nestInputStyle.iconColor,
                            contentDescription = if (isPasswordHidden) "Hide Password" else "Show Password",
                        )
                    }

                    // Suffix text is inset slightly from the end and top so it lines up with the
                    // body text.
                    if (suffix.isNotNullNorEmpty()) {
                        Text(
                            text = suffix,
                            modifier =
                                Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(top = 4.dp, end = 8.dp),
                            color = nestInputStyle.suffixColor,
                            style = NestTheme.typography.bodyM,
                        )
                    }

                    // The success checkmark yields to a suffix or a caller-supplied trailing icon.
                    if (isSuccess && suffix.isNullOrEmpty() && trailingIcon == null) {
                        NestIcon(
                            type = IconType.CircleCheckmark,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            color = NestTheme.colors.foundation.success,
                        )
                    }
                }
            },
        )

        // Error takes precedence: its danger sign replaces any supportingIcon, and the text is the
        // same supportingText in both cases, with no separate error message.
        if (supportingText.isNotNullNorEmpty()) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (isError) {
                    NestIcon(
                        type = IconType.DangerSign,
                        size = IconSize.Small,
                        color = nestInputStyle.errorIconColor,
                        modifier = Modifier.padding(end = 4.dp),
                    )
                } else if (supportingIcon != null) {
                    NestIcon(
                        type = supportingIcon,
                        size = IconSize.Small,
                        color = nestInputStyle.supportingTextColor,
                        modifier = Modifier.padding(end = 4.dp),
                    )
                }

                Text(
                    modifier =
                        Modifier
                            .padding(end = 4.dp)
                            .align(Alignment.CenterVertically),
                    text = supportingText,
                    style = NestTheme.typography.bodyXs,
                    color = nestInputStyle.supportingTextColor,
                )
            }
        }
    }
}

/**
 * Demo screen for the value-based overload. Each input keeps its text in local state and writes
 * edits back through onTextChanged, and Next moves focus down to the following input.
 */
@Composable
@Suppress("LongMethod")
fun NestInputTextScreen() {
    var inputText by remember { mutableStateOf("Success input") }
    var successInputText by remember { mutableStateOf("") }
    var messageInputText by remember { mutableStateOf("") }
    var suffixInputText by remember { mutableStateOf("") }
    var updateStateLabel by remember { mutableStateOf("") }

    // Each input gets its own view-state holder, seeded with DEFAULT, READONLY or DISABLED to show
    // those modes.
    var viewStateDefault by remember { mutableStateOf(NestInputViewState.DEFAULT) }
    var viewStateFocused by remember { mutableStateOf(NestInputViewState.DEFAULT) }
    var viewStateWithSuffix by remember { mutableStateOf(NestInputViewState.DEFAULT) }
    var viewStateSuccessState by remember { mutableStateOf(NestInputViewState.DEFAULT) }
    var viewStateReadonly by remember { mutableStateOf(NestInputViewState.READONLY) }
    var viewStateDisabled by remember { mutableStateOf(NestInputViewState.DISABLED) }

    // The last input starts in the error state so the error styling is visible immediately.
    var isErrorState by remember { mutableStateOf(true) }
    var isSuccessState by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    Column(
        modifier =
            Modifier
                .padding(NestTheme.size.m)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        NestTextInput(
            text = inputText,
            stateLabel = "Success state",
            label = "Enter text",
            supportingText = "Default Supporting Text",
            inputState = viewStateDefault,
            keyboardOptions =
                KeyboardOptions(
                    imeAction = ImeAction.Next,
                ),
            keyboardActions =
                KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                ),
            onTextChanged = { updatedText -> inputText = updatedText },
            testTag = INPUT_TEXT_TEST_TAG,
        )

        // isPassword true starts the text masked and shows the eye toggle, and the Password
        // keyboard type asks the IME for password input.
        NestTextInput(
            text = successInputText,
            stateLabel = "Password",
            label = "Enter text",
            inputState = viewStateFocused,
            isPassword = true,
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
            keyboardActions =
                KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                ),
            onTextChanged = { updatedText -> successInputText = updatedText },
            testTag = INPUT_TEXT_TEST_TAG,
        )

        // A trailing icon suppresses the clear button and shows only in error. Without error, the
        // supporting row shows the envelope icon before the text.
        NestTextInput(
            text = messageInputText,
            stateLabel = "Supporting Text",
            label = "Enter text",
            supportingText = "Default Supporting TextDefault Supporting Text",
            supportingIcon = IconType.Envelope,
            trailingIcon = IconType.CircleInfo,
            inputState = viewStateWithSuffix,
            keyboardOptions =
                KeyboardOptions(
                    imeAction = ImeAction.Next,
                ),
            keyboardActions =
                KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                ),
            testTag = INPUT_TEXT_TEST_TAG,
            onTextChanged = { updatedText -> messageInputText = updatedText },
        )

        // A suffix takes the trailing slot, so no clear button or checkmark appears here.
        NestTextInput(
            text = suffixInputText,
            stateLabel = "Text with Suffix",
            label = "Enter text",
            suffix = "Suffix",
            supportingText = "Default Supporting Text",
            inputState = viewStateSuccessState,
            keyboardOptions =
                KeyboardOptions(
                    imeAction = ImeAction.Next,
                ),
            keyboardActions =
                KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                ),
            testTag = INPUT_TEXT_TEST_TAG,
            onTextChanged = { updatedText -> suffixInputText = updatedText },
        )

        // Empty text in READONLY mode makes the placeholder show the supporting text instead of a
        // label.
        NestTextInput(
            text = "",
            stateLabel = "Read Only",
            supportingText = "Default Supporting Text",
            inputState = viewStateReadonly,
            testTag = INPUT_TEXT_TEST_TAG,
            onTextChanged = { },
        )

        // Disabled with text present, so no placeholder and no clear button are drawn.
        NestTextInput(
            text = "Read only description",
            stateLabel = "Disabled",
            label = "Disabled",
            supportingText = "Default Supporting Text",
            inputState = viewStateDisabled,
            testTag = INPUT_TEXT_TEST_TAG,
            onTextChanged = { },
        )

        // Error and success are driven by screen state. The first edit clears both flags here,
        // while the component's own reset returns its view state to DEFAULT, so the input goes
        // back to neutral.
        NestTextInput(
            text = updateStateLabel,
            stateLabel = "Update States Label",
            label = "Error",
            supportingText = "Default Supporting Text",
            isError = isErrorState,
            isSuccess = isSuccessState,
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
            keyboardActions =
                KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Previous) },
                ),
            testTag = INPUT_TEXT_TEST_TAG,
            onTextChanged = { updatedText ->
                if (isErrorState || isSuccessState) {
                    isErrorState = false
                    isSuccessState = false
                }

                updateStateLabel = updatedText
            },
        )

        // Sets success and clears error, so the checkmark replaces the error styling until the
        // next edit.
        NestButton(
            onClick = {
                isErrorState = false
                isSuccessState = true
            },
            label = "Apply success",
        )

        // Restores the error state; the next edit clears it again.
        NestButton(
            onClick = {
                isErrorState = true
                isSuccessState = false
            },
            label = "Apply error",
        )
    }
}

/**
 * Preview of the value-based demo screen, wrapped in NestApp.
 */
@ThemesPreview
@Composable
private fun NestInputTextPreview() {
    NestApp {
        NestInputTextScreen()
    }
}

/**
 * Preview of the TextFieldState-based overload. Each rememberTextFieldState call only seeds its
 * state from the local string, so later edits live in the TextFieldState and do not write back to
 * those strings.
 */
@ThemesPreview
@Composable
@Suppress("LongMethod")
fun NestTextInputStatePreview() {
    var inputText by remember { mutableStateOf("Success input") }
    var passwordInputText by remember { mutableStateOf("asdf") }
    var suffixInputText by remember { mutableStateOf("") }
    var updateStateInputText by remember { mutableStateOf("") }

    var viewStateDefault by remember { mutableStateOf(NestInputViewState.DEFAULT) }
    var viewStatePassword by remember { mutableStateOf(NestInputViewState.DEFAULT) }
    var viewStateWithSuffix by remember { mutableStateOf(NestInputViewState.DEFAULT) }
    var viewStateReadonly by remember { mutableStateOf(NestInputViewState.READONLY) }
    var viewStateDisabled by remember { mutableStateOf(NestInputViewState.DISABLED) }

    var isErrorState by remember { mutableStateOf(true) }
    var isSuccessState by remember { mutableStateOf(false) }

    // Error takes precedence over success. For example, isErrorState true and isSuccessState false
    // gives Error, and both false gives DefaultVariant.
    val variant =
        if (isErrorState) {
            TextInputVariant.Error
        } else if (isSuccessState) {
            TextInputVariant.Success
        } else {
            TextInputVariant.DefaultVariant
        }
    val focusManager = LocalFocusManager.current

    NestApp {
        Column(
            modifier = Modifier.padding(NestTheme.size.m),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            // No keyboardActions mapping runs unless imeAction matches; here Next maps to onNext,
            // which moves focus down.
            NestTextInput(
                state = rememberTextFieldState(inputText),
                stateLabel = "Success state",
                label = "Enter text",
                defaultSupportingText = "Default Supporting Text",
                inputState = viewStateDefault,
                keyboardActions =
                    KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) },
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        imeAction = ImeAction.Next,
                    ),
                testTag = INPUT_TEXT_TEST_TAG,
            )

            SecureNestTextInput(
                inputState = viewStatePassword,
                state = rememberTextFieldState(passwordInputText),
                label = "Password",
                placeholderText = "Enter text",
                keyboardActions =
                    KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) },
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next,
                    ),
                testTag = INPUT_TEXT_TEST_TAG,
            )

            NestTextInput(
                inputState = viewStateWithSuffix,
                state = rememberTextFieldState(suffixInputText),
                stateLabel = "Text with Suffix",
                label = "Enter text",
                defaultSupportingText = "Default Supporting Text",
                suffix = "Suffix",
                keyboardActions =
                    KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) },
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        imeAction = ImeAction.Next,
                    ),
                testTag = INPUT_TEXT_TEST_TAG,
            )

            // READONLY keeps this field enabled but uneditable, and its seeded text hides the
            // label placeholder.
            NestTextInput(
                inputState = viewStateReadonly,
                state = rememberTextFieldState("Uneditable Text"),
                stateLabel = "Read Only",
                defaultSupportingText = "Default Supporting Text",
                testTag = INPUT_TEXT_TEST_TAG,
            )

            NestTextInput(
                inputState = viewStateDisabled,
                state = rememberTextFieldState("Read only description"),
                stateLabel = "Disabled",
                label = "Disabled",
                defaultSupportingText = "Default Supporting Text",
                testTag = INPUT_TEXT_TEST_TAG,
            )

            // With the Error variant, the supporting row shows "Wrong Answer" with the danger
            // sign; with any other variant it shows the default text.
            NestTextInput(
                state = rememberTextFieldState(updateStateInputText),
                stateLabel = "Update States Label",
                label = "Error",
                defaultSupportingText = "Default Supporting Text",
                errorSupportingText = "Wrong Answer",
                variant = variant,
                keyboardActions =
                    KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Previous) },
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                testTag = INPUT_TEXT_TEST_TAG,
            )
        }
    }
}

/**
 * Every input in both preview screens shares this tag, so tests lookup by tag matches several
 * nodes here.
 */
private const val INPUT_TEXT_TEST_TAG = "INPUT_TEXT_TEST_TAG"
