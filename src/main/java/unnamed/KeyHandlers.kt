/*
 * Maps Android key events to KeyAction values for text editing, where null means no action.
 * createKeyHandler builds a mapper that checks the event's modifiers against four sets in turn:
 * base plus shift, base, shift only, and none. Within each set it matches the key. Fallback first
 * handles backspace and enter, then ctrl, ctrl-shift, shift and alt chords, and asks its wrapped
 * mapper only when both stages give null. keyHandler chains them with ctrl as the base, so
 * Fallback's tables are consulted before createKeyHandler's.
 */
package unnamed

import android.view.KeyEvent

/**
 * Maps editing shortcuts pressed with [baseModifiers], plus plain and shifted navigation keys.
 */
fun createKeyHandler(baseModifiers: Int): KeyEventMapper {
  return object : KeyEventMapper {
    /**
     * Modifiers are read once, but toComposeKey() is called again in every arm until one matches.
     */
    override fun mapKeyEvent(event: KeyEvent): KeyAction? {
      val modifiers = event.keyEventModifiers()
      // With base ctrl, shiftBase is ctrl plus shift, so Ctrl+Shift+Z maps to REDO.
      val shiftBase = KeyboardModifierSet.combine(baseModifiers, KeyboardModifierSet.shift)
      return when {
        // The when arms are tried in order; the first whose flag set matches decides the key
        // table, even if that table then returns null.
        KeyboardModifierSet.sameFlags(modifiers, shiftBase) -> when {
          event.toComposeKey().matches(KeyChords.keyZ()) -> KeyAction.REDO
          else -> null
        }

        // With base ctrl, this gives Ctrl+C or Ctrl+Insert for copy, Ctrl+V paste, Ctrl+X cut,
        // Ctrl+A select all, Ctrl+Y redo and Ctrl+Z undo.
        KeyboardModifierSet.sameFlags(modifiers, baseModifiers) -> when {
          event.toComposeKey().matches(KeyChords.keyC()) -> KeyAction.COPY
          event.toComposeKey().matches(KeyChords.insert()) -> KeyAction.COPY
          event.toComposeKey().matches(KeyChords.numPadInsert()) -> KeyAction.COPY
          event.toComposeKey().matches(KeyChords.keyV()) -> KeyAction.PASTE
          event.toComposeKey().matches(KeyChords.keyX()) -> KeyAction.CUT
          event.toComposeKey().matches(KeyChords.keyA()) -> KeyAction.SELECT_ALL
          event.toComposeKey().matches(KeyChords.keyY()) -> KeyAction.REDO
          event.toComposeKey().matches(KeyChords.keyZ()) -> KeyAction.UNDO
          else -> null
        }

        // With shift alone, navigation keys extend the selection, and main and numpad variants map
        // to the same action.
        KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.shift) -> when {
          event.toComposeKey().matches(KeyChords.directionLeft()) -> KeyAction.SELECT_LEFT_CHAR
          event.toComposeKey().matches(KeyChords.numPadLeft()) -> KeyAction.SELECT_LEFT_CHAR
          event.toComposeKey().matches(KeyChords.directionRight()) -> KeyAction.SELECT_RIGHT_CHAR
          event.toComposeKey().matches(KeyChords.numPadRight()) -> KeyAction.SELECT_RIGHT_CHAR
          event.toComposeKey().matches(KeyChords.directionUp()) -> KeyAction.SELECT_UP
          event.toComposeKey().matches(KeyChords.numPadUp()) -> KeyAction.SELECT_UP
          event.toComposeKey().matches(KeyChords.directionDown()) -> KeyAction.SELECT_DOWN
          event.toComposeKey().matches(KeyChords.numPadDown()) -> KeyAction.SELECT_DOWN
          event.toComposeKey().matches(KeyChords.pageUp()) -> KeyAction.SELECT_PAGE_UP
          event.toComposeKey().matches(KeyChords.numPadPageUp()) -> KeyAction.SELECT_PAGE_UP
          event.toComposeKey().matches(KeyChords.pageDown()) -> KeyAction.SELECT_PAGE_DOWN
          event.toComposeKey().matches(KeyChords.numPadPageDown()) -> KeyAction.SELECT_PAGE_DOWN
          event.toComposeKey().matches(KeyChords.moveHome()) -> KeyAction.SELECT_LINE_START
          event.toComposeKey().matches(KeyChords.numPadHome()) -> KeyAction.SELECT_LINE_START
          event.toComposeKey().matches(KeyChords.moveEnd()) -> KeyAction.SELECT_LINE_END
          event.toComposeKey().matches(KeyChords.numPadEnd()) -> KeyAction.SELECT_LINE_END
          // Shift+Insert pastes, while base+Insert copies in the table above.
          event.toComposeKey().matches(KeyChords.insert()) -> KeyAction.PASTE
          event.toComposeKey().matches(KeyChords.numPadInsert()) -> KeyAction.PASTE
          else -> null
        }

        // With no modifiers, keys move the caret or edit; dedicated paste, cut and copy keys work
        // without any modifier.
        KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.none) -> when {
          event.toComposeKey().matches(KeyChords.directionLeft()) -> KeyAction.LEFT_CHAR
          event.toComposeKey().matches(KeyChords.numPadLeft()) -> KeyAction.LEFT_CHAR
          event.toComposeKey().matches(KeyChords.directionRight()) -> KeyAction.RIGHT_CHAR
          event.toComposeKey().matches(KeyChords.numPadRight()) -> KeyAction.RIGHT_CHAR
          event.toComposeKey().matches(KeyChords.directionUp()) -> KeyAction.UP
          event.toComposeKey().matches(KeyChords.numPadUp()) -> KeyAction.UP
          event.toComposeKey().matches(KeyChords.directionDown()) -> KeyAction.DOWN
          event.toComposeKey().matches(KeyChords.numPadDown()) -> KeyAction.DOWN
          event.toComposeKey().matches(KeyChords.pageUp()) -> KeyAction.PAGE_UP
          event.toComposeKey().matches(KeyChords.numPadPageUp()) -> KeyAction.PAGE_UP
          event.toComposeKey().matches(KeyChords.pageDown()) -> KeyAction.PAGE_DOWN
          event.toComposeKey().matches(KeyChords.numPadPageDown()) -> KeyAction.PAGE_DOWN
          event.toComposeKey().matches(KeyChords.moveHome()) -> KeyAction.LINE_START
          event.toComposeKey().matches(KeyChords.numPadHome()) -> KeyAction.LINE_START
          event.toComposeKey().matches(KeyChords.moveEnd()) -> KeyAction.LINE_END
          event.toComposeKey().matches(KeyChords.numPadEnd()) -> KeyAction.LINE_END
          event.toComposeKey().matches(KeyChords.directionCenter()) -> KeyAction.CENTER
          event.toComposeKey().matches(KeyChords.enter()) -> KeyAction.NEW_LINE
          event.toComposeKey().matches(KeyChords.numPadEnter()) -> KeyAction.NEW_LINE
          event.toComposeKey().matches(KeyChords.backspace()) -> KeyAction.DELETE_PREV_CHAR
          event.toComposeKey().matches(KeyChords.delete()) -> KeyAction.DELETE_NEXT_CHAR
          event.toComposeKey().matches(KeyChords.paste()) -> KeyAction.PASTE
          event.toComposeKey().matches(KeyChords.cut()) -> KeyAction.CUT
          event.toComposeKey().matches(KeyChords.copy()) -> KeyAction.COPY
          event.toComposeKey().matches(KeyChords.tab()) -> KeyAction.TAB
          else -> null
        }

        else -> null
      }
    }
  }
}

/**
 * Handles deletion, new-line, word, paragraph and line shortcuts before delegating to [next].
 */
private class Fallback(private val next: KeyEventMapper) : KeyEventMapper {
  /**
   * Two stages run in order. The first picks the key (backspace, enter) and then checks modifiers;
   * the second picks the modifier set and then checks keys. A hit in either stage wins over next.
   */
  override fun mapKeyEvent(event: KeyEvent): KeyAction? {
    val modifiers = event.keyEventModifiers()
    val action =
        when {
          // Backspace deletes one character when pressed plain, with shift or with metaShift, and
          // deletes a word with ctrl or ctrl+shift. Any other modifier gives null here and moves
          // on to the second stage.
          event.toComposeKey().matches(KeyChords.backspace()) -> {
            when {
              KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.none) -> KeyAction.DELETE_PREV_CHAR
              KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.shift) -> KeyAction.DELETE_PREV_CHAR
              KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.metaShift) -> KeyAction.DELETE_PREV_CHAR
              KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.ctrl) -> KeyAction.DELETE_PREV_WORD
              KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.ctrlShift) -> KeyAction.DELETE_PREV_WORD
              else -> null
            }
          }

          // Enter and numpad Enter both insert a new line with none, shift, ctrl or ctrl+shift.
          event.toComposeKey().matches(KeyChords.enter()) || event.toComposeKey().matches(KeyChords.numPadEnter()) -> {
            when {
              KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.none) -> KeyAction.NEW_LINE
              KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.shift) -> KeyAction.NEW_LINE
              KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.ctrl) -> KeyAction.NEW_LINE
              KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.ctrlShift) -> KeyAction.NEW_LINE
              else -> null
            }
          }

          else -> null
        }
    // An early return here means next never sees backspace or enter combinations matched above.
    if (action != null) return action

    val fallbackAction =
        when {
          // Ctrl+Shift arrows select by word horizontally and by paragraph vertically. Other
          // Ctrl+Shift keys, such as Z, fall through to next.
          KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.ctrlShift) -> {
            when {
              event.toComposeKey().matches(KeyChords.directionLeft()) -> KeyAction.SELECT_LEFT_WORD
              event.toComposeKey().matches(KeyChords.numPadLeft()) -> KeyAction.SELECT_LEFT_WORD
              event.toComposeKey().matches(KeyChords.directionRight()) -> KeyAction.SELECT_RIGHT_WORD
              event.toComposeKey().matches(KeyChords.numPadRight()) -> KeyAction.SELECT_RIGHT_WORD
              event.toComposeKey().matches(KeyChords.directionUp()) -> KeyAction.SELECT_PREV_PARAGRAPH
              event.toComposeKey().matches(KeyChords.numPadUp()) -> KeyAction.SELECT_PREV_PARAGRAPH
              event.toComposeKey().matches(KeyChords.directionDown()) -> KeyAction.SELECT_NEXT_PARAGRAPH
              event.toComposeKey().matches(KeyChords.numPadDown()) -> KeyAction.SELECT_NEXT_PARAGRAPH
              else -> null
            }
          }

          // Ctrl arrows move by word or paragraph, Ctrl+H deletes the previous character,
          // Ctrl+Delete deletes the next word and Ctrl+Backslash clears the selection. Ctrl+C, V,
          // X, A, Y and Z are not listed here and reach next.
          KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.ctrl) -> {
            when {
              event.toComposeKey().matches(KeyChords.directionLeft()) -> KeyAction.LEFT_WORD
              event.toComposeKey().matches(KeyChords.numPadLeft()) -> KeyAction.LEFT_WORD
              event.toComposeKey().matches(KeyChords.directionRight()) -> KeyAction.RIGHT_WORD
              event.toComposeKey().matches(KeyChords.numPadRight()) -> KeyAction.RIGHT_WORD
              event.toComposeKey().matches(KeyChords.directionUp()) -> KeyAction.PREV_PARAGRAPH
              event.toComposeKey().matches(KeyChords.numPadUp()) -> KeyAction.PREV_PARAGRAPH
              event.toComposeKey().matches(KeyChords.directionDown()) -> KeyAction.NEXT_PARAGRAPH
              event.toComposeKey().matches(KeyChords.numPadDown()) -> KeyAction.NEXT_PARAGRAPH
              event.toComposeKey().matches(KeyChords.keyH()) -> KeyAction.DELETE_PREV_CHAR
              event.toComposeKey().matches(KeyChords.delete()) -> KeyAction.DELETE_NEXT_WORD
              event.toComposeKey().matches(KeyChords.backslash()) -> KeyAction.DESELECT
              else -> null
            }
          }

          // Shift Home/End select to the line start or end, giving the same actions the wrapped
          // shift table returns.
          KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.shift) -> {
            when {
              event.toComposeKey().matches(KeyChords.moveHome()) -> KeyAction.SELECT_LINE_START
              event.toComposeKey().matches(KeyChords.numPadHome()) -> KeyAction.SELECT_LINE_START
              event.toComposeKey().matches(KeyChords.moveEnd()) -> KeyAction.SELECT_LINE_END
              event.toComposeKey().matches(KeyChords.numPadEnd()) -> KeyAction.SELECT_LINE_END
              else -> null
            }
          }

          // Alt+Delete deletes to the line end; any other Alt key gives null here.
          KeyboardModifierSet.sameFlags(modifiers, KeyboardModifierSet.alt) -> {
            when {
              event.toComposeKey().matches(KeyChords.delete()) -> KeyAction.DELETE_TO_LINE_END
              else -> null
            }
          }

          else -> null
        }
    // Only when both stages give null is the event handed to next, whose null result is returned
    // unchanged.
    if (fallbackAction == null) return next.mapKeyEvent(event)
    return fallbackAction
  }
}

/**
 * Example: Ctrl+Left is caught by Fallback's ctrl table as LEFT_WORD. Ctrl+V gives null in both
 * stages, so the inner mapper with base ctrl returns PASTE.
 */
val keyHandler: KeyEventMapper =
    Fallback(
        createKeyHandler(KeyboardModifierSet.ctrl),
    )
