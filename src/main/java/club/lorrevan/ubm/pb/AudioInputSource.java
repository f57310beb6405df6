/*
 * Lists the sources that audio input can come from, each paired with a fixed integer used in
 * protobuf messages. Every conversion from a number goes through forNumber, which the deprecated
 * valueOf, the anonymous value map and AudioInputVerifier all call. Adding a source therefore
 * means adding a constant, its _VALUE field and a switch case together, or lookups will miss it.
 * UNRECOGNIZED stands outside the numbered set and throws if asked for its number.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

public enum AudioInputSource implements Internal.EnumLite {
    /**
     * <code>InputUnknown = 0;</code>
     */
    InputUnknown(0),
    /**
     * <pre>
     * 手机麦克风
     * </pre>
     *
     * <code>PhoneMic = 1;</code>
     */
    PhoneMic(1),
    /**
     * <pre>
     * 有线耳机麦克风
     * </pre>
     *
     * <code>WiredHeadsetMic = 2;</code>
     */
    WiredHeadsetMic(2),
    /**
     * <pre>
     * 蓝牙耳机麦克风
     * </pre>
     *
     * <code>BluetoothHeadsetMic = 3;</code>
     */
    BluetoothHeadsetMic(3),
    /**
     * <pre>
     * CarPlay
     * </pre>
     *
     * <code>InputCarPlay = 4;</code>
     */
    InputCarPlay(4),
    /**
     * The -1 given to UNRECOGNIZED is never produced by a lookup, because forNumber has no case
     * for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>InputUnknown = 0;</code>
     */
    public static final int InputUnknown_VALUE = 0;
    /**
     * <pre>
     * 手机麦克风
     * </pre>
     *
     * <code>PhoneMic = 1;</code>
     */
    public static final int PhoneMic_VALUE = 1;
    /**
     * <pre>
     * 有线耳机麦克风
     * </pre>
     *
     * <code>WiredHeadsetMic = 2;</code>
     */
    public static final int WiredHeadsetMic_VALUE = 2;
    /**
     * <pre>
     * 蓝牙耳机麦克风
     * </pre>
     *
     * <code>BluetoothHeadsetMic = 3;</code>
     */
    public static final int BluetoothHeadsetMic_VALUE = 3;
    /**
     * <pre>
     * CarPlay
     * </pre>
     *
     * <code>InputCarPlay = 4;</code>
     */
    public static final int InputCarPlay_VALUE = 4;
    /**
     * Returned by internalGetValueMap. It holds no data and forwards every number to forNumber, so
     * the map and the switch cannot disagree.
     */
    private static final Internal.EnumLiteMap<AudioInputSource>
            internalValueMap =
            new Internal.EnumLiteMap<AudioInputSource>() {
                @Override
                public AudioInputSource findValueByNumber(int number) {
                    return AudioInputSource.forNumber(number);
                }
            };
    private final int value;
    /**
     * Stores the number written in each constant declaration, for example 3 for
     * BluetoothHeadsetMic. getNumber returns it unchanged.
     */
    private AudioInputSource(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AudioInputSource valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static AudioInputSource forNumber(int value) {
        // Only 0 to 4 resolve. forNumber(2) gives WiredHeadsetMic, while 5 or any negative number
        // reaches default and returns null, not UNRECOGNIZED.
        switch (value) {
            case 0:
                return InputUnknown;
            case 1:
                return PhoneMic;
            case 2:
                return WiredHeadsetMic;
            case 3:
                return BluetoothHeadsetMic;
            case 4:
                return InputCarPlay;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AudioInputSource> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AudioInputVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED, so code that needs a number must first make sure it holds one
        // of the five listed sources.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class AudioInputVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new AudioInputVerifier();

        @Override
        public boolean isInRange(int number) {
            // The range test is built on forNumber, so it is true for 0 to 4 and false for
            // everything else, including -1.
            return AudioInputSource.forNumber(number) != null;
        }
    }
}
