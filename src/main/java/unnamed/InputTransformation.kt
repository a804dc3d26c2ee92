/*
 * Hooks for editing text field input in place on its buffer, with optional semantics and keyboard
 * options that default to nothing; Default is a transformation that leaves input unchanged.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldBuffer

interface InputTransformation {
    fun TextFieldBuffer.transformInput()

    fun MutableAttributes.applySemantics() {}

    val keyboardOptions: KeyboardOptions?
        get() = null

    companion object {
        val Default: InputTransformation = NoOp
    }

    private object NoOp : InputTransformation {
        override fun TextFieldBuffer.transformInput() {}
    }
}
