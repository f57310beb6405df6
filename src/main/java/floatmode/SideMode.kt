package floatmode

/**
 * Where the float window goes when a drag ends. RESULT_HORIZONTAL moves it to the nearer of the
 * left and right screen edges.
 */
enum class SideMode {
    RESULT_HORIZONTAL
}
