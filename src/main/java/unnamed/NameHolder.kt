package unnamed

/**
 * Holds one fixed name. Without an equals override, holders compare by identity.
 */
public class NameHolder(
    val name: String
)
