/*
 * Two mode flags with the values 0 and 32768. getMandatedValue returns 32768 for both constants,
 * equal to MANDATED's value.
 */
package unnamed;

public enum TransmissionMode implements ModeFlag {
  PLAIN(0),
  MANDATED(32768),
  ;

  public final int value;

  private TransmissionMode(int value) {
    this.value = value;
  }

  /**
   * @return The numeric value of this mode.
   */
  @Override
  public final int getValue() {
    return value;
  }

  @Override
  public final int getMandatedValue() {
    return 32768;
  }
}
