/*
 * Builds bytecode that creates an array of one component type and fills it from a list of stack
 * operations. of picks an ElementType for the component: a ReferenceType for non-primitives, or a
 * PrimitiveType constant. compound wraps the operations in the inner Composite, whose apply emits
 * the length constant, the element type's creation instruction, and then the index, value and
 * element opcode for each entry. Because Composite is an inner class, its equals and hashCode also
 * cover the enclosing ArrayCreation.
 */
package unnamed;

import java.util.List;

import net.bytebuddy.build.HashCodeAndEqualsPlugin$Enhance;
import net.bytebuddy.build.HashCodeAndEqualsPlugin$ValueHandling;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.MaybeNull;

@HashCodeAndEqualsPlugin$Enhance
public class ArrayCreation {

  // Type of each array slot; it decides the element type and the per-element stack size.
  public final TypeDescription.d componentType;

  // Supplies both the creation instruction and the opcode that Composite emits after each value.
  public final ElementType elementType;

  // Excluded from equals and hashCode because the constructor derives it only from componentType.
  @HashCodeAndEqualsPlugin$ValueHandling(HashCodeAndEqualsPlugin$ValueHandling.a.IGNORE)
  public final StackOperation.Size stackSize;

  public ArrayCreation(TypeDescription.d componentType, ElementType elementType) {
    this.componentType = componentType;
    this.elementType = elementType;
    // Combines a size taken from the double stack size with one taken from the component's stack
    // size; Composite adds this once per stored element.
    stackSize = StackSize.DOUBLE.g().combine(componentType.getStackSize().g());
  }

  // Static accessors used by Composite to reach fields of the enclosing instance.
  public static ElementType getElementType(ArrayCreation arrayCreation) {
    return arrayCreation.elementType;
  }

  public static StackOperation.Size getStackSize(ArrayCreation arrayCreation) {
    return arrayCreation.stackSize;
  }

  // Derives the element type from the component type, so callers pass only the type.
  public static ArrayCreation of(TypeDescription.d componentType) {
    return new ArrayCreation(componentType, elementTypeOf(componentType));
  }

  // Non-primitive types map to a ReferenceType of their erasure; primitives are matched one by one
  // against the eight Java primitives.
  public static ElementType elementTypeOf(net.bytebuddy.description.type.d componentType) {
    if (!componentType.isPrimitive()) {
      return new ElementType.ReferenceType(componentType.asErasure());
    } else if (componentType.represents(boolean.class)) {
      return ElementType.PrimitiveType.BOOLEAN;
    } else if (componentType.represents(byte.class)) {
      return ElementType.PrimitiveType.BYTE;
    } else if (componentType.represents(short.class)) {
      return ElementType.PrimitiveType.SHORT;
    } else if (componentType.represents(char.class)) {
      return ElementType.PrimitiveType.CHARACTER;
    } else if (componentType.represents(int.class)) {
      return ElementType.PrimitiveType.INTEGER;
    } else if (componentType.represents(long.class)) {
      return ElementType.PrimitiveType.LONG;
    } else if (componentType.represents(float.class)) {
      return ElementType.PrimitiveType.FLOAT;
    } else if (componentType.represents(double.class)) {
      return ElementType.PrimitiveType.DOUBLE;
    } else {
      // Reached only for a primitive that matches none of the eight checks; the null below is
      // returned only if fail returns normally.
      Failures.fail("Cannot create array of type ", componentType);
      return null;
    }
  }

  // The Composite is bound to this instance, which fixes the component and element type used when
  // it applies.
  public StackOperation compound(List<? extends StackOperation> manipulations) {
    return new Composite(manipulations);
  }

  // Equality needs the exact same class and equal component and element types; stackSize is not
  // compared.
  @Override
  public boolean equals(@MaybeNull Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    ArrayCreation arrayCreation = (ArrayCreation) o;
    if (!componentType.equals(arrayCreation.componentType)) {
      return false;
    }
    if (!elementType.equals(arrayCreation.elementType)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the class hash and folds in each field with factor 31, matching the fields
    // compared in equals.
    int result = getClass().hashCode();
    result = 31 * result + componentType.hashCode();
    result = 31 * result + elementType.hashCode();
    return result;
  }

  // Fills a new array with one entry per manipulation, in list order, with index 0 for the first.
  @HashCodeAndEqualsPlugin$Enhance(includeSyntheticFields = true)
  public class Composite implements StackOperation {

    // Each entry pushes one array element value; the list size becomes the array length.
    public final List<? extends StackOperation> manipulations;

    public Composite(List<? extends StackOperation> manipulations) {
      this.manipulations = manipulations;
    }

    @Override
    public boolean equals(@MaybeNull Object o) {
      if (this == o) {
        return true;
      }
      if (o == null) {
        return false;
      }
      if (getClass() != o.getClass()) {
        return false;
      }
      Composite composite = (Composite) o;
      if (!manipulations.equals(composite.manipulations)) {
        return false;
      }
      // Two composites from different ArrayCreation instances are unequal even when their lists
      // match.
      if (!ArrayCreation.this.equals(composite.outer())) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = getClass().hashCode();
      result = 31 * result + manipulations.hashCode();
      result = 31 * result + ArrayCreation.this.hashCode();
      return result;
    }

    @Override
    public boolean isValid() {
      // Invalid as soon as any element operation is invalid; with an empty list, only the element
      // type decides.
      for (StackOperation maniuplation : manipulations) {
        if (!maniuplation.isValid()) {
          return false;
        }
      }
      return getElementType(ArrayCreation.this).isValid();
    }

    @Override
    public StackOperation.Size apply(MethodWriter methodVisitor, net.bytebuddy.implementation.c.d implementationContext) {
      // The length constant must be pushed before the element type's apply, because the creation
      // instruction takes it as its operand. For example, three int values emit constant 3 and
      // then instruction 188 with operand 10. For each index 0, 1 and 2, they then emit 89, the
      // index constant, the value and opcode 79.
      StackOperation.Size stackSize = IntConstant.forValue(manipulations.size())
          .apply(methodVisitor, implementationContext)
          .combine(getElementType(ArrayCreation.this).apply(methodVisitor, implementationContext));
      int index = 0;
      for (StackOperation manipulation : manipulations) {
        // Emitted before each index and value, once per element, so every store has its own copy.
        methodVisitor.visitInsn(89);
        stackSize = stackSize.combine(StackSize.SINGLE.h())
            .combine(IntConstant.forValue(index++).apply(methodVisitor, implementationContext))
            .combine(manipulation.apply(methodVisitor, implementationContext));
        // The opcode comes from the element type, so reference and primitive arrays share this
        // loop.
        methodVisitor.visitInsn(getElementType(ArrayCreation.this).getOpcode());
        // Adds the per-element size fixed in the constructor after each store.
        stackSize = stackSize.combine(getStackSize(ArrayCreation.this));
      }
      return stackSize;
    }

    // Lets equals reach the enclosing instance of the other Composite.
    private ArrayCreation outer() {
      return ArrayCreation.this;
    }
  }

  // Each element type emits the array creation instruction in apply and gives the per-element
  // opcode in getOpcode.
  public interface ElementType extends StackOperation {

    /**
     * Returned by both apply methods below, so creating the array itself reports no net stack
     * change.
     */
    StackOperation.Size ZERO_SIZE = StackSize.ZERO.g();

    int getOpcode();

    @HashCodeAndEqualsPlugin$Enhance
    class ReferenceType extends StackOperation.Base implements ElementType {

      // Taken from the type description at construction; equality and hash rely only on this name.
      public final String internalName;

      public ReferenceType(TypeDescription typeDescription) {
        internalName = typeDescription.getInternalName();
      }

      @Override
      public boolean equals(@MaybeNull Object o) {
        if (this == o) {
          return true;
        }
        if (o == null) {
          return false;
        }
        if (getClass() != o.getClass()) {
          return false;
        }
        ReferenceType that = (ReferenceType) o;
        if (!internalName.equals(that.internalName)) {
          return false;
        }
        return true;
      }

      @Override
      public int getOpcode() {
        // The same opcode serves every reference component type.
        return 83;
      }

      @Override
      public int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + internalName.hashCode();
        return result;
      }

      @Override
      public StackOperation.Size apply(MethodWriter methodVisitor,
          net.bytebuddy.implementation.c.d implementationContext) {
        // Emits instruction 189 with the component's internal name as its operand.
        methodVisitor.visitTypeInsn(189, internalName);
        return ZERO_SIZE;
      }
    }

    /**
     * The first number is the operand for instruction 188 in apply; the second is the per-element
     * opcode. BOOLEAN and BYTE share 84.
     */
    enum PrimitiveType implements ElementType {

      BOOLEAN(4, 84),

      BYTE(8, 84),

      SHORT(9, 86),

      CHARACTER(5, 85),

      INTEGER(10, 79),

      LONG(11, 80),

      FLOAT(6, 81),

      DOUBLE(7, 82);

      public final int loadOpcode;

      public final int returnOpcode;

      PrimitiveType(int loadOpcode, int returnOpcode) {
        this.loadOpcode = loadOpcode;
        this.returnOpcode = returnOpcode;
      }

      @Override
      public int getOpcode() {
        return returnOpcode;
      }

      @Override
      public boolean isValid() {
        // Every primitive element type is valid.
        return true;
      }

      @Override
      public StackOperation.Size apply(MethodWriter methodVisitor,
          net.bytebuddy.implementation.c.d implementationContext) {
        methodVisitor.visitIntInsn(188, loadOpcode);
        return ZERO_SIZE;
      }
    }
  }
}
