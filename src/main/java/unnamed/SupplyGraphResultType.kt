package unnamed

public class SupplyGraphResultType {

    public companion object {
        /**
         * A union of exactly these two member types.
         */
        public val type: UnionType = UnionType("SupplyGraphResult", AltResultInvalidArgumentType.type,
                SupplyGraphType.type)
    }
}
