package unnamed

import com.apollographql.apollo.api.n

public class MapBoundsType {
  public companion object {
    /**
     * Built once in the companion and shared by reference.
     */
    public val MapBoundsType: n = n.a("MapBounds").a()
  }
}
