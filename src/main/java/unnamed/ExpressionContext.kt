package unnamed

class ExpressionContext(
    val context: ContextValue,
    type: Type2,
    private val source: ScreenRequest?,
    fragment: Fragment2?
) : TypedElement(type, fragment), ListingFragment {
    override fun getFragmentData(): ScreenRequest? = source

    /**
     * Shows only the context; type, source and fragment are left out.
     */
    override fun toString() = "Cxt { $context }"
}
