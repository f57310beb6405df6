package floatmode

/**
 * When the float window shows: at all times (also over other apps), or only while one of the
 * app's activities is in the foreground.
 */
enum class ShowMode {
    ALL_TIME,
    FOREGROUND
}
