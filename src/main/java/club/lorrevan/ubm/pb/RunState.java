/*
 * Maps the two run states to the integers stored in protobuf messages and back. forNumber is the
 * one lookup, used by the deprecated valueOf, the value map and RunStateVerifier. UNRECOGNIZED
 * cannot produce a number.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

public enum RunState implements Internal.EnumLite {
    /**
     * Run holds number 0, so it is the value protobuf reports when the field was never set. Stop
     * has to be stored explicitly.
     */
    Run(0),
    Stop(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Run = 0;</code>
     */
    public static final int Run_VALUE = 0;
    /**
     * <code>Stop = 1;</code>
     */
    public static final int Stop_VALUE = 1;
    private static final Internal.EnumLiteMap<RunState>
            internalValueMap =
            new Internal.EnumLiteMap<RunState>() {
                @Override
                public RunState findValueByNumber(int number) {
                    return RunState.forNumber(number);
                }
            };
    private final int value;
    private RunState(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RunState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RunState forNumber(int value) {
        // Only 0 and 1 resolve. forNumber(0) gives Run, and anything else, for example 2 or -1,
        // gives null.
        switch (value) {
            case 0:
                return Run;
            case 1:
                return Stop;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<RunState> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RunStateVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED, so a caller never receives -1 as a run state number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class RunStateVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new RunStateVerifier();

        @Override
        public boolean isInRange(int number) {
            // True exactly for 0 and 1, because the test rests on forNumber returning a constant.
            return RunState.forNumber(number) != null;
        }
    }
}
