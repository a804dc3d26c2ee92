/*
 * Wraps another StreamInput and passes every read, skip, peek and position query straight to it,
 * returning its results unchanged. The read, skip and peek methods are final, so no subclass can
 * alter how they forward. getPeekPosition, getPosition and getLength stay overridable, so a
 * subclass can report a different position or length while the data still comes from the delegate.
 */
package unnamed;

/**
 * A {@link StreamInput} that forwards its calls to a delegate.
 */
public class DelegatingInput implements StreamInput {

  /**
   * Receives every call, so the read and peek positions live in the delegate and this wrapper
   * holds no position state of its own.
   */
  private final StreamInput delegate;

  /**
   * The delegate is stored as given with no null check, so a null only fails, with
   * NullPointerException, on the first forwarded call.
   */
  public DelegatingInput(StreamInput delegate) {
    this.delegate = delegate;
  }

  @Override
  public final int read(byte[] target, int offset, int length) {
    return delegate.read(target, offset, length);
  }

  @Override
  public final boolean readFullyAllowEnd(byte[] target, int offset, int length,
      boolean allowEnd) {
    return delegate.readFullyAllowEnd(target, offset, length, allowEnd);
  }

  @Override
  public final void readFully(byte[] target, int offset, int length) {
    delegate.readFully(target, offset, length);
  }

  @Override
  public final int skip(int length) {
    return delegate.skip(length);
  }

  @Override
  public final boolean skipFullyAllowEnd(int length, boolean allowEnd) {
    return delegate.skipFullyAllowEnd(length, allowEnd);
  }

  @Override
  public final void skipFully(int length) {
    delegate.skipFully(length);
  }

  @Override
  public final int peek(byte[] target, int offset, int length) {
    return delegate.peek(target, offset, length);
  }

  @Override
  public final boolean peekFullyAllowEnd(byte[] target, int offset, int length,
      boolean allowEnd) {
    return delegate.peekFullyAllowEnd(target, offset, length, allowEnd);
  }

  @Override
  public final void peekFully(byte[] target, int offset, int length) {
    delegate.peekFully(target, offset, length);
  }

  @Override
  public final void advancePeekPosition(int length) {
    delegate.advancePeekPosition(length);
  }

  @Override
  public final void resetPeekPosition() {
    delegate.resetPeekPosition();
  }

  @Override
  public long getPeekPosition() {
    return delegate.getPeekPosition();
  }

  @Override
  public long getPosition() {
    return delegate.getPosition();
  }

  @Override
  public long getLength() {
    return delegate.getLength();
  }

}
