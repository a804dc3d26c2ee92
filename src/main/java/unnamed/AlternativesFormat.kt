/*
 * Bundles a main format with alternative formats. Output always goes through the main format only.
 * Parsing offers the main parser followed by each alternative's parser, and equality and hashing
 * cover both parts.
 */
package unnamed
import kotlinx.datetime.internal.format.FormatStructure
import com.google.common.cache.CacheBuilderSpec.ValueParser

public class AlternativesFormat<T>(
    public val mainFormat: FormatStructure<T>,
    public val formats: List<FormatStructure<T>>,
) : TypedValueSource<T> {
    public override fun formatter(): ValueFormatter<T> = mainFormat.formatter()

    // The main format's parser comes first, followed by the parsers of all alternatives.
    public override fun parser(): ValueParser<T> = ValueParser(
        emptyList(),
        buildList {
            add(mainFormat.parser())
            for (format in formats) {
                add(format.parser())
            }
        },
    )

    public override fun equals(other: Any?): Boolean {
        return other is AlternativesFormat<*> &&
            mainFormat == other.mainFormat &&
            formats == other.formats
    }

    public override fun hashCode(): Int {
        // Example: a main hash of 2 and a list hash of 5 give 2 * 31 + 5 = 67. The list hash
        // depends on the order of the formats.
        return mainFormat.hashCode() * 31 + formats.hashCode()
    }

    public override fun toString(): String {
        return "AlternativesParsing($formats)"
    }
}
