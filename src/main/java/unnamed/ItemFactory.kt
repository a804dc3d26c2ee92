/*
 * Builds a Result for a named item from a context, a main type and a fallback type.
 */
package unnamed

interface ItemFactory {

	fun create(context: ResolverContext, name: String, type: RenderableType, fallbackType: RenderableType): Result

	/**
	 * An item factory that always fails for all items.
	 */
	class UnsupportedFactory private constructor() : ItemFactory {

		override fun create(context: ResolverContext, name: String, type: RenderableType, fallbackType: RenderableType): Result =
				throw IllegalArgumentException("This method should not be used.")

		companion object {
			// The only instance, since the private constructor blocks any others.
			val UNSUPPORTED = UnsupportedFactory()
		}

	}

}
