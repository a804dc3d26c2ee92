package unnamed

/**
 * The toInt call keeps the low 32 bits. For example, packed 0x500000003 gives span 3.
 */
@JvmInline
value class GridItemSpan(val packedValue: Long) {
    // The span is stored in the low 32 bits of the packed value.
    val span: Int
        get() = packedValue.toInt()
}
