/*
 * Bit set of keyboard modifiers packed into one Int, with Alt, Ctrl, Meta and Shift on separate
 * bits, so sets combine by bitwise or and compare by their raw flags.
 */
package unnamed

@JvmInline
public value class KeyboardModifierSet(public val flags: Int) {
  public companion object {
    public fun ofFlags(flags: Int): KeyboardModifierSet = KeyboardModifierSet(flags)

    public fun fromModifiers(
      isAltPressed: Boolean,
      isCtrlPressed: Boolean,
      isMetaPressed: Boolean,
      isShiftPressed: Boolean,
    ): KeyboardModifierSet {
      val alt = if (isAltPressed) Alt.flags else KeyboardModifierSet.None.flags
      val ctrl = if (isCtrlPressed) Ctrl.flags else KeyboardModifierSet.None.flags
      val meta = if (isMetaPressed) Meta.flags else KeyboardModifierSet.None.flags
      val shift = if (isShiftPressed) Shift.flags else KeyboardModifierSet.None.flags

      // Each pressed key adds its bit, so Alt with Shift gives 1 or 8 = 9, and no keys pressed
      // gives 0, equal to None.
      return ofFlags(alt or ctrl or meta or shift)
    }

    public val None: KeyboardModifierSet = ofFlags(0)

    public fun sameFlags(a: KeyboardModifierSet, b: KeyboardModifierSet): Boolean =
      a.flags == b.flags

    public val Alt: KeyboardModifierSet = ofFlags(1)

    public val Ctrl: KeyboardModifierSet = ofFlags(2)

    public val Meta: KeyboardModifierSet = ofFlags(4)

    public val Shift: KeyboardModifierSet = ofFlags(8)

    public fun combine(a: KeyboardModifierSet, b: KeyboardModifierSet): KeyboardModifierSet =
      ofFlags(a.flags or b.flags)

    /**
     * Companion properties initialize in declaration order, so these combinations must stay below
     * the single-key values they read; CtrlShift, for example, holds 2 or 8 = 10.
     */
    public val AltShift: KeyboardModifierSet = combine(Alt, Shift)

    public val CtrlShift: KeyboardModifierSet = combine(Ctrl, Shift)

    public val MetaShift: KeyboardModifierSet = combine(Meta, Shift)

    public val CtrlAlt: KeyboardModifierSet = combine(Ctrl, Alt)

    public val CtrlMeta: KeyboardModifierSet = combine(Ctrl, Meta)

    public val MetaShiftAgain: KeyboardModifierSet = combine(Meta, Shift)
  }
}
