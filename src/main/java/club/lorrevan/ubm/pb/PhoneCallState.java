/*
 * Maps the three phone call states to the integers stored in protobuf messages. Each direction of
 * conversion is kept in one place: getNumber reads the stored number, and forNumber turns a number
 * back into a state. The deprecated valueOf, the value map and PhoneCallStateVerifier reuse
 * forNumber, so a state added to the switch becomes known to all of them together. UNRECOGNIZED is
 * not a call state and cannot be converted to a number.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 通话状态
 * </pre>
 */
public enum PhoneCallState implements Internal.EnumLite {
    /**
     * <pre>
     * 空闲(什么也没发生)
     * </pre>
     *
     * <code>Idle = 0;</code>
     */
    Idle(0),
    /**
     * <pre>
     * 响铃(已来电未接通)
     * </pre>
     *
     * <code>Ring = 1;</code>
     */
    Ring(1),
    /**
     * <pre>
     * 摘机(拨出或接通)
     * </pre>
     *
     * <code>Offhook = 2;</code>
     */
    Offhook(2),
    /**
     * The -1 on UNRECOGNIZED is not part of the numbered range, and forNumber never returns this
     * constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 空闲(什么也没发生)
     * </pre>
     *
     * <code>Idle = 0;</code>
     */
    public static final int Idle_VALUE = 0;
    /**
     * <pre>
     * 响铃(已来电未接通)
     * </pre>
     *
     * <code>Ring = 1;</code>
     */
    public static final int Ring_VALUE = 1;
    /**
     * <pre>
     * 摘机(拨出或接通)
     * </pre>
     *
     * <code>Offhook = 2;</code>
     */
    public static final int Offhook_VALUE = 2;
    /**
     * Handed out by internalGetValueMap. It forwards each lookup to forNumber, so it gives the
     * same answers, including null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<PhoneCallState>
            internalValueMap =
            new Internal.EnumLiteMap<PhoneCallState>() {
                @Override
                public PhoneCallState findValueByNumber(int number) {
                    return PhoneCallState.forNumber(number);
                }
            };
    private final int value;
    private PhoneCallState(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PhoneCallState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PhoneCallState forNumber(int value) {
        // Resolves 0, 1 and 2 only. forNumber(1) gives Ring, and 3 or -1 fall through to null, so
        // callers must handle a missing state.
        switch (value) {
            case 0:
                return Idle;
            case 1:
                return Ring;
            case 2:
                return Offhook;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<PhoneCallState> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PhoneCallStateVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Throws instead of returning -1, so a caller cannot turn UNRECOGNIZED into a number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class PhoneCallStateVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new PhoneCallStateVerifier();

        @Override
        public boolean isInRange(int number) {
            // Returns true only for 0, 1 and 2, since those are the numbers forNumber maps to a
            // constant.
            return PhoneCallState.forNumber(number) != null;
        }
    }
}
