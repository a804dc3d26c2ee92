package unnamed

/** Describes a type and its type arguments. */
interface TypeReference2 : TypeDescriptor {
  /** Returns the classifier of this type. */
  val classifier: KTypeClassifier2?

  /** Fully-qualified name of the classifier of this type. */
  val classifierQualifiedName: String

  /** Text representation of this type. */
  val presentableText: String

  /** Returns the type arguments of this type. */
  val typeArguments: List<TypeDescriptor>

  /** Returns `true` if this type is a raw type. */
  val isRaw: Boolean
}
