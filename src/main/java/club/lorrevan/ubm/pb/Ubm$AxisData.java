package club.lorrevan.ubm.pb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Ubm$AxisData extends
        GeneratedMessageLite<Ubm$AxisData, Ubm$AxisData.AxisDataBuilder> implements
        MessageLiteOrBuilder {
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    public static final int Z_FIELD_NUMBER = 3;
    private static final Ubm$AxisData DEFAULT_INSTANCE;
    private static volatile Parser<Ubm$AxisData> PARSER;

    static {
        DEFAULT_INSTANCE = new Ubm$AxisData();
        GeneratedMessageLite.registerDefaultInstance(Ubm$AxisData.class, DEFAULT_INSTANCE);
    }

    private double x_;
    private double y_;
    private double z_;

    private Ubm$AxisData() {
    }

    private void clearX() {

        x_ = 0D;
    }

    private void clearY() {

        y_ = 0D;
    }

    private void clearZ() {

        z_ = 0D;
    }

    public static Ubm$AxisData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AxisDataBuilder newBuilder() {
        return (AxisDataBuilder) Ubm$AxisData.DEFAULT_INSTANCE.createBuilder();
    }

    public static Ubm$AxisData parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Ubm$AxisData.DEFAULT_INSTANCE, input);
    }

    public static Ubm$AxisData parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, data);
    }

    public static Parser<Ubm$AxisData> parser() {
        return Ubm$AxisData.DEFAULT_INSTANCE.getParserForType();
    }

    private void setX(final double value) {

        x_ = value;
    }

    private void setY(final double value) {

        y_ = value;
    }

    private void setZ(final double value) {

        z_ = value;
    }

    @Override
    public final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0,
            final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Ubm$AxisData();
            }
            case NEW_BUILDER: {
                return new AxisDataBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                    "x_",
                    "y_",
                    "z_",
                };
                // Encoded field layout read by the lite runtime
                final String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000"
                        + "\u0002\u0000\u0003\u0000";
                return GeneratedMessageLite.newMessageInfo(Ubm$AxisData.DEFAULT_INSTANCE, info,
                    objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Ubm$AxisData.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Ubm$AxisData> parser = Ubm$AxisData.PARSER;
                if (parser == null) {
                    synchronized (Ubm$AxisData.class) {
                        parser = Ubm$AxisData.PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    Ubm$AxisData.DEFAULT_INSTANCE);
                            Ubm$AxisData.PARSER = parser;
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

    public double getX() {
        return x_;
    }

    public double getY() {
        return y_;
    }

    public double getZ() {
        return z_;
    }

    public static AxisDataBuilder newBuilder(final Ubm$AxisData prototype) {
        return (AxisDataBuilder) Ubm$AxisData.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Ubm$AxisData parseDelimitedFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Ubm$AxisData.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Ubm$AxisData parseFrom(final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$AxisData parseFrom(final com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, data);
    }

    public static Ubm$AxisData parseFrom(final com.google.protobuf.ByteString data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$AxisData parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, data);
    }

    public static Ubm$AxisData parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$AxisData parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, input);
    }

    public static Ubm$AxisData parseFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Ubm$AxisData parseFrom(final com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, input);
    }

    public static Ubm$AxisData parseFrom(final com.google.protobuf.CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$AxisData.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class AxisDataBuilder extends
            GeneratedMessageLite.Builder<Ubm$AxisData, AxisDataBuilder> implements
            MessageLiteOrBuilder {
        // Construct using Ubm$AxisData.newBuilder()
        public AxisDataBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public AxisDataBuilder setX2(final double value) {

            copyOnWrite();
            ((Ubm$AxisData) instance).setX(value);
            return this;
        }

        public AxisDataBuilder setY2(final double value) {

            copyOnWrite();
            ((Ubm$AxisData) instance).setY(value);
            return this;
        }

        public AxisDataBuilder setZ2(final double value) {

            copyOnWrite();
            ((Ubm$AxisData) instance).setZ(value);
            return this;
        }
    }
}
