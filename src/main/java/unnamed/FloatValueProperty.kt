/*
 * Routes the generic value property through floatValue, so implementers supply only floatValue.
 */
package unnamed
import androidx.compose.runtime.FloatState

internal interface FloatValueProperty : FloatState, DelegatedState<Float> {

    override var value: Float
        get() = floatValue
        set(value) {
            this.floatValue = value
        }

    override var floatValue: Float
}
