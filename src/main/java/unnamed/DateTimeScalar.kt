package unnamed

public class DateTimeScalar {

  public companion object {
      /**
       * Maps the GraphQL DateTime scalar to kotlin.Double. Adapters look it up by this value.
       */
      public val type: CustomScalar = CustomScalar("DateTime", "kotlin.Double")
  }
}
