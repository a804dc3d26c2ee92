package unnamed

import androidx.navigation.NavArgument

/**
 * Pairs an argument name with its [NavArgument].
 */
public class NamedNavArgument(
    public val name: String,
    public val argument: NavArgument,
) {
    /**
     * The [NavArgument] associated with this navigation argument.
     *
     * @return A [NavArgument]
     */
    public operator fun component2(): NavArgument {
        // Together with component1, this lets callers write val (name, argument) = namedArgument.
        return argument
    }

    /**
     * The name of this navigation argument.
     *
     * @return this argument's name
     */
    public operator fun component1(): String {
        return name
    }
}
