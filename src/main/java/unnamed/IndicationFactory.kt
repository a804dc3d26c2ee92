package unnamed
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.Indication

/**
 * An interface to provide indications based on the [InteractionSource] interactions.
 */
interface IndicationFactory : Indication {
    /** Creates a new instance of [IndicationInstance]. */
    fun create(interactionSource: InteractionSource): IndicationInstance

    /**
     * Redeclared here so the hash code is part of the interface's contract.
     */
    override fun hashCode(): Int
}
