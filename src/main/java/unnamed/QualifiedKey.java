/*
 * Value-style key that pairs a value type with a qualifier annotation type. equals and hashCode
 * both use the two classes, so one value type under different qualifiers yields distinct keys.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Identifies a value type together with a qualifier annotation type. Keys created
 * without a qualifier use {@link Qualifier2} as their annotation type.
 */
public final class QualifiedKey<T> {
  /**
   * Default qualifier used by ofType; it has no members and only marks a key as unqualified.
   */
  public @interface Qualifier2 {}

  public final Class<? extends Annotation> annotationType;

  public final Class<T> valueType;

  public static <T> QualifiedKey<T> of(Class<? extends Annotation> annotationType, Class<T> valueType) {
    return new QualifiedKey<>(annotationType, valueType);
  }

  public static <T> QualifiedKey<T> ofType(Class<T> valueType) {
    return new QualifiedKey<>(Qualifier2.class, valueType);
  }

  /**
   * Neither argument is checked here, and equals, hashCode and toString dereference both, so both
   * must be non-null.
   */
  public QualifiedKey(Class<? extends Annotation> annotationType, Class<T> valueType) {
    this.annotationType = annotationType;
    this.valueType = valueType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses exact class comparison; since the class is final, only another QualifiedKey can match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QualifiedKey<?> that = (QualifiedKey<?>) o;
    if (!valueType.equals(that.valueType)) {
      return false;
    }
    return annotationType.equals(that.annotationType);
  }

  @Override
  public int hashCode() {
    int result = valueType.hashCode();
    // Combines both hashes with a multiplier of 31, so keys equal under equals get equal hashes.
    result = 31 * result + annotationType.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // An unqualified key prints only the value type name, for example java.lang.String. A
    // qualified key prints @, the annotation name, a space and then the value type name.
    if (annotationType == Qualifier2.class) {
      return valueType.getName();
    }
    return '@' + annotationType.getName() + ' ' + valueType.getName();
  }
}
