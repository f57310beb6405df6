/*
 * Maps quality levels to the integers stored in protobuf messages and back. forNumber covers
 * numbers 0 to 4 and is reused by the deprecated valueOf, the value map and QualityLevelVerifier.
 * The _VALUE fields, the constants and the switch must change together. UNRECOGNIZED cannot be
 * converted to a number.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

public enum QualityLevel implements Internal.EnumLite {
    /**
     * cf_defaults holds number 0, the value protobuf reports for an unset field. The levels low,
     * medium and high follow in rising order as 1, 2 and 3.
     */
    cf_defaults(0),
    low(1),
    medium(2),
    high(3),
    cf_unknown(4),
    UNRECOGNIZED(-1),
    ;

    public static final int cf_defaults_VALUE = 0;
    public static final int low_VALUE = 1;
    public static final int medium_VALUE = 2;
    public static final int high_VALUE = 3;
    public static final int cf_unknown_VALUE = 4;
    private static final Internal.EnumLiteMap<QualityLevel>
            internalValueMap =
            new Internal.EnumLiteMap<QualityLevel>() {
                @Override
                public QualityLevel findValueByNumber(int number) {
                    return QualityLevel.forNumber(number);
                }
            };
    private final int value;
    private QualityLevel(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static QualityLevel valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static QualityLevel forNumber(int value) {
        // Resolves 0 to 4 only. forNumber(2) gives medium, and 5 or -1 reach default and give
        // null, not cf_unknown.
        switch (value) {
            case 0:
                return cf_defaults;
            case 1:
                return low;
            case 2:
                return medium;
            case 3:
                return high;
            case 4:
                return cf_unknown;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED, since -1 is not a listed level and would not map back through
        // forNumber.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Internal.EnumLiteMap<QualityLevel> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return QualityLevelVerifier.INSTANCE;
    }

    public static final class QualityLevelVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new QualityLevelVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for 0 to 4 and false otherwise. For example, 4 passes and 5 fails.
            return QualityLevel.forNumber(number) != null;
        }
    }

}
