package unnamed

object ResourceIdentifierFactory {
    /**
     * Creates a new ScopeQualifier from the name on every call.
     */
    fun createResourceIdentifier(name: String): ScopeQualifier = ScopeQualifier(name)
}
