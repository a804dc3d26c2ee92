package unnamed

/**
 * Declares no members, so its instances carry no state of their own.
 */
public class EmptyHolder
