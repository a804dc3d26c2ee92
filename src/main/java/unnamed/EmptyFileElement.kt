package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile

/**
 * An empty file element whose containing file is [SourceFile.INSTANCE].
 */
internal object EmptyFileElement : FileElement {
    override val containingFile: SourceFile
        get() = SourceFile.INSTANCE

    /**
     * Presents as the simple class name, "EmptyFileElement".
     */
    override val presentableString: String
        get() = EmptyFileElement::class.java.simpleName
}
