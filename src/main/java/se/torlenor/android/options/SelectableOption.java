package se.torlenor.android.options;

/**
 * One choice of a single-select list (the saved listings' sorting menu): the text shown and the
 * value reported when it is picked.
 */
public record SelectableOption<T>(String label, T value) {
}
