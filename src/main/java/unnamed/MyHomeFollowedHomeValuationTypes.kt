package unnamed

public class MyHomeFollowedHomeValuation {
  public companion object {
    /**
     * Created once on first companion access. The five types follow the name in the order passed.
     */
    public val type: CompiledObjectType = CompiledObjectType(
      name = "MyHomeFollowedHomeValuation",
      FollowedHomeValuationSuccessType.type,
      ValuationErrors.getError(),
      FollowedHomeValuationPendingType.getType(),
      FollowedHomeValuationErrors.getServiceErrorType(),
      FollowedHomeValuationUnavailableType.type
    )
  }
}
