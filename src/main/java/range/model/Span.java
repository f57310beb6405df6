package range.model;

import range.core.Bound;
import range.core.Rank;

/** A pair of bounds with an associated value. */
public final class Span {
    public final Bound start;
    public final Bound end;
    public final Rank value;

    /** The last flag is not stored. */
    public Span(Bound start, Bound end, Rank value, boolean freeWill) {
        this.start = start;
        this.end = end;
        this.value = value;
    }

    /**
     * Null-tolerant equality: two nulls are equal.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hashOf(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    /**
     * Returns the value.
     */
    public Rank getValue() {
        return value;
    }

    /**
     * Returns the start boundary of that instance.
     */
    public Bound getStart() {
        return start;
    }

    /**
     * Returns the end boundary of that instance.
     */
    public Bound getEnd() {
        return end;
    }

    /**
     * <p>Determines if an instance is equal to this instance.
     *
     * <p>Two instances are equal if they have an equal start
     * <code>Bound</code>, an equal end <code>Bound</code>, and an equal value.
     */
    @Override
    public boolean equals(Object that) {
        if (!(that instanceof Span)) {
            return false;
        }
        Span other = (Span) that;
        return objectsEqual(start, other.start)
            && objectsEqual(end, other.end)
            && objectsEqual(value, other.value);
    }

    /**
     * Returns {@code true} if the end of this range is unbounded.
     */
    public boolean isOpenEnded() {
        // A null end means unbounded; a null start is allowed but not treated specially.
        return end == null;
    }

    @Override
    public int hashCode() {
        // XOR makes the hash symmetric across fields, so swapping start and end hashes the same;
        // equals still distinguishes them.
        return hashOf(start) ^ hashOf(end) ^ hashOf(value);
    }

    @Override
    public String toString() {
        // Null value prints as "null" rather than calling getValue.
        return "[ " + start + " , " + end + " : "
            + (value == null ? "null" : value.getValue()) + " ]";
    }
}
