package unnamed

import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.State

/**
 * Implementation of [StatefulConstraintSet] built from a [ConstraintSetScope] description.
 *
 * This class encapsulates a ConstraintSetScope and applies its constraints to the given [State].
 * When [extendFrom] is also a [ConstraintSetImpl], the new scope starts from its container object.
 */
internal class ConstraintSetImpl(
    private val description: ConstraintSetScope.() -> Unit,
    extendFrom: ConstraintSetSpec? = null,
) : StatefulConstraintSet {
    /**
     * Only another ConstraintSetImpl supplies a container object to start from. Other specs, or
     * null, start a fresh scope.
     */
    private val scope = ConstraintSetScope((extendFrom as? ConstraintSetImpl)?.scope?.containerObject)

    override var fallback: ConstraintSetSpec? = null

    /**
     * description runs once at construction, and every applyLocal call reuses the scope it built.
     */
    init {
        description(scope)
    }

    override fun applyLocal(state: State) {
        scope.applyTo(state)
    }

    /**
     * Equality and hashCode depend only on scope. description and fallback are ignored.
     */
    override fun equals(other: Any?) = other is ConstraintSetImpl && scope == other.scope

    override fun hashCode() = scope.hashCode()
}
