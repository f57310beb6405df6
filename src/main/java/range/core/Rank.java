package range.core;

/** The value a {@link range.model.Span} carries; Span prints it through getValue. */
public class Rank {
    private final Object value;

    public Rank(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
