/*
 * Maps device orientations to the integers stored in protobuf messages and back. forNumber covers
 * numbers 0 through 8, and the deprecated valueOf, the value map and DeviceOrientationVerifier
 * reuse it. In this enum, getNumber comes before the map getters, but the behavior matches the
 * other enums. UNRECOGNIZED is outside the numbered set and cannot be converted to a number.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

public enum DeviceOrientation implements Internal.EnumLite {
    dot_defaults(0),
    portrait(1),
    portrait_upsidedown(2),
    landscape_left(3),
    landscape_right(4),
    faceup(5),
    facedown(6),
    /**
     * dotunknown and dot_unknown are separate constants with numbers 7 and 8. A lookup of 7 and a
     * lookup of 8 return different constants, so code comparing them must treat them as distinct.
     */
    dotunknown(7),
    dot_unknown(8),
    UNRECOGNIZED(-1),
    ;

    public static final int dot_defaults_VALUE = 0;
    public static final int portrait_VALUE = 1;
    public static final int portrait_upsidedown_VALUE = 2;
    public static final int landscape_left_VALUE = 3;
    public static final int landscape_right_VALUE = 4;
    public static final int faceup_VALUE = 5;
    public static final int facedown_VALUE = 6;
    public static final int dotunknown_VALUE = 7;
    public static final int dot_unknown_VALUE = 8;
    private static final Internal.EnumLiteMap<DeviceOrientation>
            internalValueMap =
            new Internal.EnumLiteMap<DeviceOrientation>() {
                @Override
                public DeviceOrientation findValueByNumber(int number) {
                    return DeviceOrientation.forNumber(number);
                }
            };
    private final int value;
    /**
     * Stores the number from each declaration, for example 5 for faceup. getNumber returns it as
     * is.
     */
    private DeviceOrientation(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DeviceOrientation valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static DeviceOrientation forNumber(int value) {
        // Nine numbers resolve, 0 to 8. forNumber(3) gives landscape_left, while 9 or -1 reach
        // default and return null.
        switch (value) {
            case 0:
                return dot_defaults;
            case 1:
                return portrait;
            case 2:
                return portrait_upsidedown;
            case 3:
                return landscape_left;
            case 4:
                return landscape_right;
            case 5:
                return faceup;
            case 6:
                return facedown;
            case 7:
                return dotunknown;
            case 8:
                return dot_unknown;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED instead of exposing -1 as an orientation number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Internal.EnumLiteMap<DeviceOrientation> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DeviceOrientationVerifier.INSTANCE;
    }

    public static final class DeviceOrientationVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new DeviceOrientationVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for 0 to 8, and false for any number outside that range, such as 9 or -1.
            return DeviceOrientation.forNumber(number) != null;
        }
    }
}
