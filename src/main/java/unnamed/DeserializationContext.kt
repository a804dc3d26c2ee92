/*
 * Gathers the collaborators used to turn serialized metadata into descriptors and makes them
 * reachable through one object. Construction wires a single ClassDeserializer to this context.
 * createContext then builds a DeserializationScope for each package fragment, and each of those
 * scopes points back to this same context. deserializeClass routes class lookups through the
 * shared deserializer. Every field is a read-only val, so the context holds no reassignable state
 * of its own.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.types.b
import kotlin.reflect.jvm.internal.impl.types.checker.d
import kotlin.reflect.jvm.internal.impl.types.i
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.LocalClassifierTypeSettings
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Most parameters have no default and must be supplied; annotationSettings, enumEntryProvider,
 * kotlinTypeChecker, supertypeTypes and sourceElementFactory fall back to the defaults shown when
 * omitted.
 */
class DeserializationContext(
    val moduleDescriptor: NameResolver,
    val packageFragmentProvider: ModuleDescriptor,
    val annotationResolver: AnnotationResolver,
    val classDataFinder: ClassDataFinder,
    val constantProvider: MemberAnnotationLoader<AnnotationDescriptor, ValueHolder7<*>>,
    val versionRequirementTable: PackageFragmentProvider,
    val errorReporter: ErrorReporter,
    val localClassifierTypeSettings: LocalClassifierTypeSettings,
    val contractDeserializer: Empty,
    val extraContextProvider: ItemFactory,
    val additionalClassPartsProvider: Iterable<ClassDescriptorFactory>,
    val notFoundClasses: NotFoundClasses,
    val packageFragmentProviderCache: ConstantLoader,
    val annotationSettings: ClassifierScope = ClassifierScope.EmptyClassifierScope,
    val enumEntryProvider: EnumEntryProvider = EnumEntryProvider.Default,
    val typeTableProvider: TypeTableProvider,
    val kotlinTypeChecker: d = d.b.a(),
    val versionNumbers: Marker8,
    val supertypeTypes: List<i> = listOf(b),
    val sourceElementFactory: OptionalFlag = OptionalFlag.NullFlag,
) {
    /**
     * Declared after all constructor properties, so every one of them is already assigned when
     * this is handed over; only classDeserializer itself is still unset at that moment.
     */
    val classDeserializer: ClassDeserializer = ClassDeserializer(this)

    fun createContext(
        packageFragment: PackageFragment,
        stringTable: StringTable,
        typeTable: TypeTable,
        versionRequirementTable: VersionRequirementTable,
        version: BinaryVersion,
        containerSource: DeserializedContainerSource?,
    ): DeserializationScope {
        // The scope receives the string table, type table, version table and version from the
        // arguments, not from this context's versionRequirementTable property, and starts with no
        // type alias descriptor and an empty type parameter list.
        return DeserializationScope(
            deserializationContext = this,
            stringTable = stringTable,
            packageFqName = packageFragment,
            typeTable = typeTable,
            versionRequirementTable = versionRequirementTable,
            versionRequirementVersion = version,
            containerSource = containerSource,
            typeAliasDescriptor = null,
            typeParameterProtos = emptyList(),
        )
    }

    /**
     * Every lookup goes through the one classDeserializer created at construction, and a null
     * result is passed straight through to the caller.
     */
    fun deserializeClass(id: ClassId): ClassDescriptor? {
        return classDeserializer.deserializeClass(id)
    }
}
