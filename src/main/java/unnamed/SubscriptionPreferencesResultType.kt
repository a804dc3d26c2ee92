package unnamed

/**
 * Schema type for SubscriptionPreferencesResult
 */
public class SubscriptionPreferencesResultType {
  public companion object {
    /**
     * Union members: entity not found, operation failed, or the preferences object itself.
     */
    private val TYPE: CompiledUnionType = CompiledUnionType("SubscriptionPreferencesResult",
            AltResultEntityNotFoundType.getType(), AltResultOperationFailedError.getType(), SubscriptionPreferencesSchema.getType())

    public fun getType(): CompiledUnionType = TYPE
  }
}
