/*
 * Maps the two coordinate systems to the integers stored in protobuf messages and back. forNumber
 * is the shared lookup behind the deprecated valueOf, the value map and CoordinateSystemVerifier.
 * UNRECOGNIZED is outside the numbered pair and throws if asked for its number.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

public enum CoordinateSystem implements Internal.EnumLite {
    /**
     * WGS84 has number 0, the value protobuf treats as the default for an unset field.
     */
    WGS84(0),
    GCJ02(1),
    UNRECOGNIZED(-1),
    ;

    public static final int WGS84_VALUE = 0;
    public static final int GCJ02_VALUE = 1;
    private static final Internal.EnumLiteMap<CoordinateSystem>
            internalValueMap =
            new Internal.EnumLiteMap<CoordinateSystem>() {
                @Override
                public CoordinateSystem findValueByNumber(int number) {
                    return CoordinateSystem.forNumber(number);
                }
            };
    private final int value;

    private CoordinateSystem(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CoordinateSystem valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 and 1 resolve. forNumber(1) gives GCJ02, and 2 or -1 give null.
     */
    public static CoordinateSystem forNumber(int value) {
        switch (value) {
            case 0:
                return WGS84;
            case 1:
                return GCJ02;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<CoordinateSystem> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return CoordinateSystemVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED so that -1 is never handed out as if it were a coordinate system
        // number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class CoordinateSystemVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new CoordinateSystemVerifier();

        @Override
        public boolean isInRange(int number) {
            // True only for 0 and 1, the two numbers forNumber maps to a constant.
            return CoordinateSystem.forNumber(number) != null;
        }
    }
}
