/*
 * Translates app states to the integers stored in protobuf messages and back again. forNumber is
 * the only lookup. The deprecated valueOf, the shared value map and AppStateVerifier all delegate
 * to it, so a number missing from its switch is unknown everywhere at once. UNRECOGNIZED sits
 * outside the numbered set and cannot be turned back into a number.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

public enum AppState implements Internal.EnumLite {
    Empty(0),
    BackgroundPassive(1),
    ForegroundPassive(2),
    BackgroundActive(3),
    ForegroundActive(4),
    /**
     * The -1 here is never a lookup result, because forNumber(-1) falls to default and returns
     * null rather than this constant.
     */
    UNRECOGNIZED(-1),;

    /**
     * <code>Empty = 0;</code>
     */
    public static final int Empty_VALUE = 0;
    /**
     * <code>BackgroundPassive = 1;</code>
     */
    public static final int BackgroundPassive_VALUE = 1;
    /**
     * <code>ForegroundPassive = 2;</code>
     */
    public static final int ForegroundPassive_VALUE = 2;
    /**
     * <code>BackgroundActive = 3;</code>
     */
    public static final int BackgroundActive_VALUE = 3;
    /**
     * <code>ForegroundActive = 4;</code>
     */
    public static final int ForegroundActive_VALUE = 4;
    /**
     * The object that internalGetValueMap hands out. It keeps no table of its own and asks
     * forNumber on every call, so it always agrees with the switch.
     */
    private static final Internal.EnumLiteMap<AppState>
            internalValueMap =
            new Internal.EnumLiteMap<AppState>() {
                @Override
                public AppState findValueByNumber(int number) {
                    return AppState.forNumber(number);
                }
            };
    private final int value;

    private AppState(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AppState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static AppState forNumber(int value) {
        // Only 0 to 4 resolve. For example, forNumber(3) gives BackgroundActive, while 5 or -1
        // reach default and give null, so callers must check for null.
        switch (value) {
            case 0:
                return Empty;
            case 1:
                return BackgroundPassive;
            case 2:
                return ForegroundPassive;
            case 3:
                return BackgroundActive;
            case 4:
                return ForegroundActive;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AppState> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AppStateVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Rejecting UNRECOGNIZED keeps -1 from being handed out as a number that forNumber could
        // not map back to a constant.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class AppStateVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new AppStateVerifier();

        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant for it. For example, 4
            // is true, and 9 and -1 are false.
            return AppState.forNumber(number) != null;
        }
    }
}
