package unnamed
import kotlinx.serialization.SerializationException as IllegalArgumentError

/**
 * Thrown when there is no field for the given [index].
 */
public class UnknownFieldException(message: String) : IllegalArgumentError(message) {

    /**
     * For example, index 3 gives "An unknown field for index 3".
     */
    public constructor(index: Int) : this("An unknown field for index $index")
}
