/*
 * Maps network types to the integers stored in protobuf messages and back. EMPTY is number 0, the
 * value protobuf uses when the field is unset. forNumber holds the number-to-constant table, and
 * the deprecated valueOf, the anonymous value map and NetworkTypeVerifier all delegate to it. A
 * new network type therefore needs a constant, a _VALUE field and a switch case added together.
 * UNRECOGNIZED has no number and throws if asked for one.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

public enum NetworkType implements Internal.EnumLite {
    /**
     * <pre>
     * 未知
     * </pre>
     *
     * <code>EMPTY = 0;</code>
     */
    EMPTY(0),
    /**
     * <code>LTE = 1;</code>
     */
    LTE(1),
    /**
     * <pre>
     * 第二代
     * </pre>
     *
     * <code>GSM = 2;</code>
     */
    GSM(2),
    /**
     * <pre>
     * 第三代
     * </pre>
     *
     * <code>WCDMA = 3;</code>
     */
    WCDMA(3),
    /**
     * The -1 on UNRECOGNIZED is only a marker. No case in forNumber returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 未知
     * </pre>
     *
     * <code>EMPTY = 0;</code>
     */
    public static final int EMPTY_VALUE = 0;
    /**
     * <code>LTE = 1;</code>
     */
    public static final int LTE_VALUE = 1;
    /**
     * <pre>
     * 第二代
     * </pre>
     *
     * <code>GSM = 2;</code>
     */
    public static final int GSM_VALUE = 2;
    /**
     * <pre>
     * 第三代
     * </pre>
     *
     * <code>WCDMA = 3;</code>
     */
    public static final int WCDMA_VALUE = 3;
    /**
     * The value map given out by internalGetValueMap. It forwards each number to forNumber, so its
     * answers, null included, always match the switch.
     */
    private static final Internal.EnumLiteMap<NetworkType>
            internalValueMap =
            new Internal.EnumLiteMap<NetworkType>() {
                @Override
                public NetworkType findValueByNumber(int number) {
                    return NetworkType.forNumber(number);
                }
            };
    private final int value;
    /**
     * Stores the number from the constant declaration, for example 2 for GSM. getNumber returns it
     * unchanged.
     */
    private NetworkType(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static NetworkType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static NetworkType forNumber(int value) {
        // Resolves 0 to 3 only. forNumber(1) returns LTE, while 4 or -1 reach default and return
        // null, not EMPTY and not UNRECOGNIZED.
        switch (value) {
            case 0:
                return EMPTY;
            case 1:
                return LTE;
            case 2:
                return GSM;
            case 3:
                return WCDMA;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<NetworkType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return NetworkTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Rejects UNRECOGNIZED because it stands for no listed number, and -1 would not map back
        // through forNumber.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class NetworkTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new NetworkTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for 0 to 3 and false for any other number, because the result rests entirely on
            // forNumber.
            return NetworkType.forNumber(number) != null;
        }
    }
}
