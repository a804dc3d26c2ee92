package unnamed

import com.apollographql.apollo.api.ObjectType

public class LabeledIntType {
  public companion object {
    /**
     * Schema object type named LabeledInt, with no fields or interfaces listed.
     */
    public val type: ObjectType = ObjectType.Builder("LabeledInt").build()
  }
}
