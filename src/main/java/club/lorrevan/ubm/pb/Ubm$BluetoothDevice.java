package club.lorrevan.ubm.pb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Ubm$BluetoothDevice extends
        GeneratedMessageLite<Ubm$BluetoothDevice, Ubm$BluetoothDevice.BluetoothDeviceBuilder> implements
        MessageLiteOrBuilder {
    public static final int DEVICE_TYPE_FIELD_NUMBER = 2;
    public static final int MAC_ADDR_FIELD_NUMBER = 1;
    private static final Ubm$BluetoothDevice DEFAULT_INSTANCE;
    private static volatile Parser<Ubm$BluetoothDevice> PARSER;

    static {
        DEFAULT_INSTANCE = new Ubm$BluetoothDevice();
        GeneratedMessageLite.registerDefaultInstance(Ubm$BluetoothDevice.class, DEFAULT_INSTANCE);
    }

    private int deviceType_;
    private String macAddr_;

    private Ubm$BluetoothDevice() {
        macAddr_ = "";
    }

    private void clearDeviceType() {

        deviceType_ = 0;
    }

    private void clearMacAddr() {

        macAddr_ = getDefaultInstance().getMacAddr();
    }

    public static Ubm$BluetoothDevice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothDeviceBuilder newBuilder() {
        return (BluetoothDeviceBuilder) Ubm$BluetoothDevice.DEFAULT_INSTANCE.createBuilder();
    }

    public static Ubm$BluetoothDevice parseDelimitedFrom(final InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, input);
    }

    public static Ubm$BluetoothDevice parseFrom(final ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, data);
    }

    public static Parser<Ubm$BluetoothDevice> parser() {
        return Ubm$BluetoothDevice.DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceType(final int value) {

        deviceType_ = value;
    }

    private void setMacAddr(
        final String value) {
        value.getClass();

        macAddr_ = value;
    }

    private void setMacAddrBytes(
        final com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        macAddr_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0,
            final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Ubm$BluetoothDevice();
            }
            case NEW_BUILDER: {
                return new BluetoothDeviceBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                    "macAddr_",
                    "deviceType_",
                };
                // Encoded field layout read by the lite runtime
                final String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208"
                        + "\u0002\u0004";
                return GeneratedMessageLite.newMessageInfo(Ubm$BluetoothDevice.DEFAULT_INSTANCE, info,
                    objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Ubm$BluetoothDevice.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Ubm$BluetoothDevice> parser = Ubm$BluetoothDevice.PARSER;
                if (parser == null) {
                    synchronized (Ubm$BluetoothDevice.class) {
                        parser = Ubm$BluetoothDevice.PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    Ubm$BluetoothDevice.DEFAULT_INSTANCE);
                            Ubm$BluetoothDevice.PARSER = parser;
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

    public int getDeviceType() {
        return deviceType_;
    }

    public String getMacAddr() {
        return macAddr_;
    }

    public com.google.protobuf.ByteString getMacAddrBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(macAddr_);
    }

    public static BluetoothDeviceBuilder newBuilder(final Ubm$BluetoothDevice prototype) {
        return (BluetoothDeviceBuilder) Ubm$BluetoothDevice.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Ubm$BluetoothDevice parseDelimitedFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Ubm$BluetoothDevice parseFrom(final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$BluetoothDevice parseFrom(final com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, data);
    }

    public static Ubm$BluetoothDevice parseFrom(final com.google.protobuf.ByteString data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$BluetoothDevice parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, data);
    }

    public static Ubm$BluetoothDevice parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$BluetoothDevice parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, input);
    }

    public static Ubm$BluetoothDevice parseFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Ubm$BluetoothDevice parseFrom(final com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, input);
    }

    public static Ubm$BluetoothDevice parseFrom(final com.google.protobuf.CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$BluetoothDevice.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class BluetoothDeviceBuilder extends
            GeneratedMessageLite.Builder<Ubm$BluetoothDevice, BluetoothDeviceBuilder> implements
            MessageLiteOrBuilder
 {
        // Construct using Ubm$BluetoothDevice.newBuilder()
        public BluetoothDeviceBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public BluetoothDeviceBuilder setDeviceType2(final int value) {

            copyOnWrite();
            ((Ubm$BluetoothDevice) instance).setDeviceType(value);
            return this;
        }

        public BluetoothDeviceBuilder setMacAddr2(
            final String value) {

            copyOnWrite();
            ((Ubm$BluetoothDevice) instance).setMacAddr(value);
            return this;
        }
    }
}
