package unnamed

public class UpcomingShowing {

    /**
     * type is created once and shared by every caller.
     */
    public companion object {
        public val type: com.apollographql.apollo.api.n =
            com.apollographql.apollo.api.n.a("UpcomingShowing").a()
    }
}
