/*
 * Two-state enum; each constant carries whether it means enabled.
 */
package unnamed;

public enum ToggleState2 {
  ENABLED(true), DISABLED(false);

  public final boolean enabled;

  ToggleState2(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
