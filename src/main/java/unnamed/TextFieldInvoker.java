/*
 * Captures every argument of a Material 3 text field call at construction and replays them on
 * invoke, so the text field can be passed around as a two-argument function that receives a
 * Composer and an Integer. All fields are final, so each invoke renders the same configuration,
 * and only the Composer and the Integer change between calls.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.Modifier;

public final class TextFieldInvoker implements BinaryFunction {
  /**
   * Holds the caller's TextFieldState reference, not a copy.
   */
  public final TextFieldState state;

  /**
   * The modifier is passed on exactly as given; this class neither adds to it nor inspects it.
   */
  public final Modifier modifier;

  public final boolean enabled;

  public final boolean readOnly;

  public final androidx.compose.ui.text.l textStyle;

  public final androidx.compose.material3.w1 shape;

  /**
   * The only content slot typed TriFunction; the other content slots are BinaryFunction.
   */
  public final TriFunction placeholderSlot;

  public final BinaryFunction leadingIcon;

  public final BinaryFunction trailingIcon;

  public final BinaryFunction prefix;

  public final BinaryFunction suffix;

  public final BinaryFunction label;

  public final BinaryFunction placeholder;

  /**
   * singleLine is passed alongside lineLimits, both reach TextFieldKt.c unchanged, and nothing
   * here reconciles them.
   */
  public final boolean singleLine;

  /**
   * Despite its name, this field holds an InputTransform, and it is passed in the slot just before
   * outputTransform.
   */
  public final InputTransform visualTransformation;

  public final OutputTransform outputTransform;

  public final KeyboardOptions keyboardOptions;

  public final KeyboardActionCallback keyboardActions;

  public final TextFieldLineLimits lineLimits;

  public final BinaryFunction supportingText;

  public final ScrollState scrollState;

  /**
   * Typed OutlineProvider, and passed in the slot after scrollState.
   */
  public final OutlineProvider interactionSource;

  public final TextFieldColors colors;

  public final PaddingValues contentPadding;

  public final InteractionHandler containerShape;

  /**
   * minLines, maxLines, minWidth and maxWidth are plain ints copied verbatim with no range check,
   * so a minLines above maxLines reaches TextFieldKt.c as given.
   */
  public final int minLines;

  public final int maxLines;

  public final int minWidth;

  public final int maxWidth;

  /**
   * outputTransform is stored and passed by invoke in its position.
   */
  public TextFieldInvoker(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, androidx.compose.ui.text.l textStyle, androidx.compose.material3.w1 shape, TriFunction placeholderSlot, BinaryFunction leadingIcon, BinaryFunction trailingIcon, BinaryFunction prefix, BinaryFunction suffix, BinaryFunction label, BinaryFunction placeholder, boolean singleLine, InputTransform visualTransformation, OutputTransform outputTransform, KeyboardOptions keyboardOptions, KeyboardActionCallback keyboardActions, TextFieldLineLimits lineLimits, BinaryFunction supportingText, ScrollState scrollState, OutlineProvider interactionSource, TextFieldColors colors, PaddingValues contentPadding, InteractionHandler containerShape, int minLines, int maxLines, int minWidth, int maxWidth) {
    // Every argument is stored as is, with no null checks, so a null shows up only when
    // TextFieldKt.c uses it.
    this.state = state;
    this.modifier = modifier;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.textStyle = textStyle;
    this.shape = shape;
    this.placeholderSlot = placeholderSlot;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.prefix = prefix;
    this.suffix = suffix;
    this.label = label;
    this.placeholder = placeholder;
    this.singleLine = singleLine;
    this.visualTransformation = visualTransformation;
    this.outputTransform = outputTransform;
    this.keyboardOptions = keyboardOptions;
    this.keyboardActions = keyboardActions;
    this.lineLimits = lineLimits;
    this.supportingText = supportingText;
    this.scrollState = scrollState;
    this.interactionSource = interactionSource;
    this.colors = colors;
    this.contentPadding = contentPadding;
    this.containerShape = containerShape;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.minWidth = minWidth;
    this.maxWidth = maxWidth;
  }

  /**
   * Returns TextFieldKt.c's result unchanged.
   */
  @Override public Object invoke(Object param1, Object param2) {
    // param1 must be an androidx.compose.runtime.Composer and param2 an Integer, or the casts throw
    // ClassCastException. The argument order must match TextFieldKt.c exactly. Many slots share
    // the type BinaryFunction, so swapping two of them still compiles but wires the wrong content
    // into the wrong slot.
    return TextFieldKt.c(state, modifier, enabled, readOnly, textStyle, shape, placeholderSlot, leadingIcon, trailingIcon, prefix, suffix, label, placeholder, singleLine, visualTransformation, outputTransform, keyboardOptions, keyboardActions, lineLimits, supportingText, scrollState, interactionSource, colors, contentPadding, containerShape, minLines, maxLines, minWidth, maxWidth, (androidx.compose.runtime.Composer) param1, (Integer) param2);
  }
}
