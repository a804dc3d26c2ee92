package unnamed

/**
 * True only for final classes that are not enum classes. Open, abstract or sealed modality gives
 * false.
 */
fun isFinalNonEnum(descriptor: ClassDescriptor): Boolean {
    return descriptor.modality == Modality.FINAL && descriptor.kind != ClassKind.ENUM_CLASS
}
