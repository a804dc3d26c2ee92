/*
 * Holds two Result2 values set at construction and exposes each both as a public final field and
 * through a getter.
 */
package unnamed;

public final class ResultPair {
    public final Result2 first;
    public final Result2 second;

    public ResultPair(Result2 first, Result2 second) {
        this.first = first;
        this.second = second;
    }

    public final Result2 getFirst() {
        return first;
    }

    public final Result2 getSecond() {
        return second;
    }
}
