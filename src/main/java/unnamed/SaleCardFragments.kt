package unnamed

import com.apollographql.apollo.api.ObjectType

public class SaleCardFragments {
  public companion object {
    public val saleCardType: ObjectType = ObjectType.Builder("SaleCard").build()

    public val formatArgument: ColumnSpec = ColumnSpec.Builder("format").build()

    /**
     * Built identically to formatArgument, from the same "format" column name.
     */
    public val formatArgumentAlt: ColumnSpec = ColumnSpec.Builder("format").build()
  }
}
