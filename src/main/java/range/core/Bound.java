package range.core;

/** One end of a {@link range.model.Span}; Span only compares, hashes and prints it. */
public class Bound {
}
