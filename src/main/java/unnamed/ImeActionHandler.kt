/*
 * Carries out keyboard IME actions. performImeAction looks up a callback in keyboardActions for
 * the action and runs it with this handler as scope. If no callback is found, it falls back to
 * handleDefaultImeAction, which either moves focus or hides the keyboard. Both lateinit properties
 * must be set before either method runs, or an UninitializedPropertyAccessException is thrown.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.text.input.ImeAction
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import androidx.compose.foundation.text.KeyboardActionScope

class ImeActionHandler(
  val keyboardController: Presentable?,
) : KeyboardActionScope {
  lateinit var focusManager: FocusManager
  lateinit var keyboardActions: KeyboardActions

  /**
   * Returns true only when a default behaviour actually ran.
   */
  fun handleDefaultImeAction(imeAction: Int): Boolean =
    when (imeAction) {
      ImeAction.b.d() -> {
        focusManager.moveFocus_3ESFkO8(FocusDirection.b.e())
        true
      }

      ImeAction.b.f() -> {
        focusManager.moveFocus_3ESFkO8(FocusDirection.b.f())
        true
      }

      ImeAction.b.b() -> {
        // If there is no controller, the keyboard cannot be hidden and the action counts as
        // unhandled.
        if (keyboardController != null) {
          keyboardController.hide()
          true
        } else {
          false
        }
      }

      else -> {
        false
      }
    }

  fun performImeAction(imeAction: Int): Boolean {
    val action: ((KeyboardActionScope) -> Unit)? =
      when (imeAction) {
        ImeAction.b.b() -> keyboardActions.b()

        ImeAction.b.c() -> keyboardActions.c()

        ImeAction.b.d() -> keyboardActions.d()

        ImeAction.b.f() -> keyboardActions.e()

        ImeAction.b.g() -> keyboardActions.f()

        ImeAction.b.h() -> keyboardActions.g()

        // These two actions never have a callback and go straight to the default handling.
        ImeAction.b.a(), ImeAction.b.e() -> null

        else -> {
          // An unknown action value is reported and returns false without trying any default.
          ErrorReporter.report("invalid ImeAction")
          return false
        }
      }

    // A null callback, whether left unset in keyboardActions or forced above, leads to the default
    // behaviour.
    return if (action != null) {
      action(this)
      true
    } else {
      handleDefaultImeAction(imeAction)
    }
  }
}
