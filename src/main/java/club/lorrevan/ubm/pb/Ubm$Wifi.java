package club.lorrevan.ubm.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Ubm$Wifi extends GeneratedMessageLite<Ubm$Wifi, Ubm$Wifi.WifiBuilder> implements MessageLiteOrBuilder {
    /**
     * <pre>
     * WIFI频率
     * </pre>
     *
     * <code>double freq = 1;</code>
     */
    public static final int FREQ_FIELD_NUMBER = 1;

    /**
     * <pre>
     * WIFI强度
     * </pre>
     *
     * <code>double rssi = 2;</code>
     */
    public static final int RSSI_FIELD_NUMBER = 2;
    private static final Ubm$Wifi DEFAULT_INSTANCE = new Ubm$Wifi();
    private static volatile Parser<Ubm$Wifi> PARSER;
    private double freq_;
    private double rssi_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Ubm$Wifi.class, DEFAULT_INSTANCE);
    }

    private Ubm$Wifi() {
    }

    private void clearFreq() {

        freq_ = 0D;
    }

    private void clearRssi() {

        rssi_ = 0D;
    }

    public static Ubm$Wifi getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Ubm$Wifi.WifiBuilder newBuilder() {
        return (Ubm$Wifi.WifiBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Ubm$Wifi parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Ubm$Wifi parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Ubm$Wifi> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFreq(double value) {

        freq_ = value;
    }

    private void setRssi(double value) {

        rssi_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Ubm$Wifi();
            }
            case NEW_BUILDER: {
                return new Ubm$Wifi.WifiBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "freq_",
                        "rssi_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002" +
                                "\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // lazily created parser, double-checked under the class lock
                Parser<Ubm$Wifi> parser = PARSER;
                if (parser == null) {
                    synchronized (Ubm$Wifi.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * <pre>
     * WIFI频率
     * </pre>
     *
     * <code>double freq = 1;</code>
     */
    public double getFreq() {
        return freq_;
    }

    /**
     * <pre>
     * WIFI强度
     * </pre>
     *
     * <code>double rssi = 2;</code>
     */
    public double getRssi() {
        return rssi_;
    }

    public static final class WifiBuilder extends GeneratedMessageLite.Builder<Ubm$Wifi, Ubm$Wifi.WifiBuilder>
            implements MessageLiteOrBuilder {
        public WifiBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * WIFI频率
         * </pre>
         *
         * <code>double freq = 1;</code>
         */
        public Ubm$Wifi.WifiBuilder setFreq2(double value) {
            copyOnWrite();
            ((Ubm$Wifi) instance).setFreq(value);
            return this;
        }

        /**
         * <pre>
         * WIFI强度
         * </pre>
         *
         * <code>double rssi = 2;</code>
         */
        public Ubm$Wifi.WifiBuilder setRssi2(double value) {
            copyOnWrite();
            ((Ubm$Wifi) instance).setRssi(value);
            return this;
        }
    }

    public static Ubm$Wifi.WifiBuilder newBuilder(Ubm$Wifi prototype) {
        return (Ubm$Wifi.WifiBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Ubm$Wifi parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Ubm$Wifi parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$Wifi parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Ubm$Wifi parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$Wifi parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Ubm$Wifi parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$Wifi parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Ubm$Wifi parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Ubm$Wifi parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Ubm$Wifi parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
