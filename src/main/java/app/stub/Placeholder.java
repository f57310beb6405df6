/*
 * Declares an empty public class; it holds no state or behavior.
 */
package app.stub;

public class Placeholder {
}
