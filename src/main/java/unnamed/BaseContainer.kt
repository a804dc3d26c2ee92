/*
 * Declares an open class that adds nothing to BaseContainerImpl.
 */
package unnamed

public open class BaseContainer : BaseContainerImpl()
