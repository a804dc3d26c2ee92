/*
 * ValueHolder with a public delegate field that the byte-array constructor leaves null.
 */
package unnamed;

public final class ValueHolder12 implements ValueHolder {
    public HeldValue delegate;

    public ValueHolder12(byte[] bArr) {
    }

    public ValueHolder12() {
        throw null;
    }

}
