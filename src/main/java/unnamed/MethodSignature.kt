package unnamed

/**
 * Represents a method signature.
 *
 * @property parameters List of the method's parameter types.
 * @property returnType Return type of the method.
 */
internal class MethodSignature(
    internal val parameters: List<Class<*>>,
    internal val returnType: Class<*>?
)
