/*
 * Builds a generated subclass type. The short constructor supplies fresh registry objects and an
 * attribute writer chosen by annotation retention. copyWith returns a new builder instead of
 * modifying this one, and it keeps the type description and class locator. createTypeWriter
 * prepares the methods and passes them, the compiled registries and the builder's settings to a
 * TypeWriter.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.MethodGraph;
import net.bytebuddy.dynamic.scaffold.TypeWriter;
import net.bytebuddy.implementation.auxiliary.AuxiliaryType;

public class SubclassTypeBuilder<T> extends TypeBuilderAdapter<T> {
    /**
     * Convenience constructor: starts with no auxiliary types and new objects for the field,
     * method and record-component registry slots, and picks the attribute writer from
     * annotationRetention. When retention is enabled the writer is bound to typeDescription;
     * otherwise it is the shared plain instance.
     */
    public SubclassTypeBuilder(net.bytebuddy.dynamic.scaffold.b.f instrumentedType, ClassVersion classVersion,
            AuxiliaryType.a auxiliaryTypeNamingStrategy, AnnotationFilters.Factory annotationFilterFactory,
            AnnotationRetentionMode annotationRetention,
            net.bytebuddy.implementation.c.d.c_2 implementationContextFactory,
            MethodGraph.Compiler methodGraphCompiler, TypeValidationMode typeValidation, BridgeStrategy bridgeStrategy,
            ClassWriterStrategies.Provider classWriterStrategy, ClassReaderFactories.Provider classReaderFactory,
            net.bytebuddy.matcher.o<? super MethodDetails> ignoredMethods, TypeDescription typeDescription,
            ClassLocator classLocator) {
        // The asmVisitorWrapper slot receives the INSTANCE constant and auxiliaryTypes receives
        // Collections.EMPTY_LIST, so a new builder starts with no auxiliary types.
        this(instrumentedType, new net.bytebuddy.dynamic.scaffold.a.b(), new net.bytebuddy.dynamic.scaffold.c.b(),
                new net.bytebuddy.dynamic.scaffold.d.b(),
                annotationRetention.isEnabled() ? new TypeAttributeWriter.Plain.ForType(typeDescription)
                        : TypeAttributeWriter.Plain.INSTANCE,
                net.bytebuddy.asm.a.d.INSTANCE, classVersion, auxiliaryTypeNamingStrategy, annotationFilterFactory,
                annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, bridgeStrategy,
                classWriterStrategy, classReaderFactory, ignoredMethods, Collections.EMPTY_LIST, typeDescription,
                classLocator);
    }

    public SubclassTypeBuilder(net.bytebuddy.dynamic.scaffold.b.f instrumentedType,
            net.bytebuddy.dynamic.scaffold.a fieldRegistry, net.bytebuddy.dynamic.scaffold.c methodRegistry,
            net.bytebuddy.dynamic.scaffold.d recordComponentRegistry, TypeAttributeWriter typeAttributeWriter,
            net.bytebuddy.asm.a asmVisitorWrapper, ClassVersion classVersion,
            AuxiliaryType.a auxiliaryTypeNamingStrategy, AnnotationFilters.Factory annotationFilterFactory,
            AnnotationRetentionMode annotationRetention,
            net.bytebuddy.implementation.c.d.c_2 implementationContextFactory,
            MethodGraph.Compiler methodGraphCompiler, TypeValidationMode typeValidation, BridgeStrategy bridgeStrategy,
            ClassWriterStrategies.Provider classWriterStrategy, ClassReaderFactories.Provider classReaderFactory,
            net.bytebuddy.matcher.o<? super MethodDetails> ignoredMethods, List<? extends GeneratedType> auxiliaryTypes,
            TypeDescription typeDescription, ClassLocator classLocator) {
        // Passes every setting unchanged to TypeBuilderAdapter. The fields read below, such as
        // this.methodRegistry, come from that superclass.
        super(instrumentedType, fieldRegistry, methodRegistry, recordComponentRegistry, typeAttributeWriter,
                asmVisitorWrapper, classVersion, auxiliaryTypeNamingStrategy, annotationFilterFactory,
                annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, bridgeStrategy,
                classWriterStrategy, classReaderFactory, ignoredMethods, auxiliaryTypes, typeDescription,
                classLocator);
    }

    /**
     * Receives the updated settings and builds a new builder. typeDescription and classLocator are
     * not parameters here, so they carry over unchanged from this builder to every copy.
     */
    @Override
    public GeneratedType.Builder<T> copyWith(net.bytebuddy.dynamic.scaffold.b.f instrumentedType,
            net.bytebuddy.dynamic.scaffold.a fieldRegistry, net.bytebuddy.dynamic.scaffold.c methodRegistry,
            net.bytebuddy.dynamic.scaffold.d recordComponentRegistry, TypeAttributeWriter typeAttributeWriter,
            net.bytebuddy.asm.a asmVisitorWrapper, ClassVersion classVersion,
            AuxiliaryType.a auxiliaryTypeNamingStrategy, AnnotationFilters.Factory annotationFilterFactory,
            AnnotationRetentionMode annotationRetention,
            net.bytebuddy.implementation.c.d.c_2 implementationContextFactory,
            MethodGraph.Compiler methodGraphCompiler, TypeValidationMode typeValidation, BridgeStrategy bridgeStrategy,
            ClassWriterStrategies.Provider classWriterStrategy, ClassReaderFactories.Provider classReaderFactory,
            net.bytebuddy.matcher.o<? super MethodDetails> ignoredMethods,
            List<? extends GeneratedType> auxiliaryTypes) {
        return new SubclassTypeBuilder<>(instrumentedType, fieldRegistry, methodRegistry, recordComponentRegistry,
                typeAttributeWriter, asmVisitorWrapper, classVersion, auxiliaryTypeNamingStrategy,
                annotationFilterFactory, annotationRetention, implementationContextFactory, methodGraphCompiler,
                typeValidation, bridgeStrategy, classWriterStrategy, classReaderFactory, ignoredMethods,
                auxiliaryTypes, this.typeDescription, this.classLocator);
    }

    /**
     * Turns the builder's state into a TypeWriter in two steps. The method registry is prepared
     * first, and its result feeds both the field and record-component compile calls and the writer
     * itself, so the preparation must happen before those calls.
     */
    @Override
    public TypeWriter<T> createTypeWriter(TypeLookup typeLookup) {
        // The ignore matcher passed here is ignoredMethods combined with typeDescription through
        // MethodMatchers.combine, not ignoredMethods alone.
        net.bytebuddy.dynamic.scaffold.c.d prepared = this.methodRegistry.a(this.instrumentedType,
                this.methodGraphCompiler, this.typeValidation, this.bridgeStrategy,
                MethodMatchers.combine(this.ignoredMethods, this.typeDescription));
        // TypeLookup.Combined.of joins the instrumented type and the auxiliary types with the
        // caller's typeLookup before the lookup reaches the writer.
        return TypeWriter.Default.h(prepared, this.auxiliaryTypes, this.fieldRegistry.compile(prepared.a()),
                this.recordComponentRegistry.compile(prepared.a()), this.typeAttributeWriter, this.asmVisitorWrapper,
                this.classVersion, this.annotationFilterFactory, this.annotationRetention,
                this.auxiliaryTypeNamingStrategy, this.implementationContextFactory, this.typeValidation,
                this.classWriterStrategy, this.classReaderFactory,
                TypeLookup.Combined.of(this.instrumentedType, this.auxiliaryTypes, typeLookup), this.typeDescription,
                this.classLocator);
    }
}
