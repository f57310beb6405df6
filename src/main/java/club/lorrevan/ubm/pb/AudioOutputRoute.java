/*
 * Lists where audio output is routed, each route paired with a fixed integer used in protobuf
 * messages. forNumber is the one place that turns a number into a route. The deprecated valueOf,
 * the anonymous value map and AudioOutputVerifier all call it, so the _VALUE fields, the constants
 * and the switch cases must stay in step. UNRECOGNIZED lies outside the numbered routes and throws
 * if asked for its number.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

public enum AudioOutputRoute implements Internal.EnumLite {
    /**
     * <code>OutputUnknown = 0;</code>
     */
    OutputUnknown(0),
    /**
     * <pre>
     * 听筒输出
     * </pre>
     *
     * <code>PhoneReceiver = 1;</code>
     */
    PhoneReceiver(1),
    /**
     * <pre>
     * 有线耳机输出
     * </pre>
     *
     * <code>WiredHeadset = 2;</code>
     */
    WiredHeadset(2),
    /**
     * <pre>
     * 蓝牙耳机输出
     * </pre>
     *
     * <code>BluetoothHeadset = 3;</code>
     */
    BluetoothHeadset(3),
    /**
     * <code>PhoneSpeaker = 4;</code>
     */
    PhoneSpeaker(4),
    /**
     * <pre>
     *CarPlay
     * </pre>
     *
     * <code>OutputCarPlay = 5;</code>
     */
    OutputCarPlay(5),
    /**
     * UNRECOGNIZED carries -1 only as a placeholder. No lookup returns it, since the switch has no
     * case for -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OutputUnknown = 0;</code>
     */
    public static final int OutputUnknown_VALUE = 0;
    /**
     * <pre>
     * 听筒输出
     * </pre>
     *
     * <code>PhoneReceiver = 1;</code>
     */
    public static final int PhoneReceiver_VALUE = 1;
    /**
     * <pre>
     * 有线耳机输出
     * </pre>
     *
     * <code>WiredHeadset = 2;</code>
     */
    public static final int WiredHeadset_VALUE = 2;
    /**
     * <pre>
     * 蓝牙耳机输出
     * </pre>
     *
     * <code>BluetoothHeadset = 3;</code>
     */
    public static final int BluetoothHeadset_VALUE = 3;
    /**
     * <code>PhoneSpeaker = 4;</code>
     */
    public static final int PhoneSpeaker_VALUE = 4;
    /**
     * <pre>
     *CarPlay
     * </pre>
     *
     * <code>OutputCarPlay = 5;</code>
     */
    public static final int OutputCarPlay_VALUE = 5;
    /**
     * The lookup object exposed through internalGetValueMap. It delegates every number to
     * forNumber instead of keeping a table, so it reflects the switch exactly.
     */
    private static final Internal.EnumLiteMap<AudioOutputRoute>
            internalValueMap =
            new Internal.EnumLiteMap<AudioOutputRoute>() {
                @Override
                public AudioOutputRoute findValueByNumber(int number) {
                    return AudioOutputRoute.forNumber(number);
                }
            };
    private final int value;
    /**
     * Keeps the number from the constant declaration, for example 4 for PhoneSpeaker and 5 for
     * OutputCarPlay. getNumber returns it.
     */
    private AudioOutputRoute(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AudioOutputRoute valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static AudioOutputRoute forNumber(int value) {
        // Six numbers resolve, 0 through 5. forNumber(4) gives PhoneSpeaker, while 6 or -1 fall to
        // default and give null, so a null result means the route is not known.
        switch (value) {
            case 0:
                return OutputUnknown;
            case 1:
                return PhoneReceiver;
            case 2:
                return WiredHeadset;
            case 3:
                return BluetoothHeadset;
            case 4:
                return PhoneSpeaker;
            case 5:
                return OutputCarPlay;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AudioOutputRoute> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AudioOutputVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no usable number, so asking for one is an error rather than a silent
        // -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class AudioOutputVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new AudioOutputVerifier();

        @Override
        public boolean isInRange(int number) {
            // True exactly for 0 to 5, the numbers forNumber can resolve. For example, 5 passes
            // and 6 fails.
            return AudioOutputRoute.forNumber(number) != null;
        }
    }
}
