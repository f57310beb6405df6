package club.lorrevan.ubm.pb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Ubm$AmbientLight extends
        GeneratedMessageLite<Ubm$AmbientLight, Ubm$AmbientLight.AmbientLightBuilder> implements
        MessageLiteOrBuilder {
    public static final int ILLUMINANCE_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final Ubm$AmbientLight DEFAULT_INSTANCE;
    private static volatile Parser<Ubm$AmbientLight> PARSER;

    static {
        DEFAULT_INSTANCE = new Ubm$AmbientLight();
        GeneratedMessageLite.registerDefaultInstance(Ubm$AmbientLight.class, DEFAULT_INSTANCE);
    }

    private double illuminance_;
    private double timestamp_;

    private Ubm$AmbientLight() {
    }

    private void clearIlluminance() {

        illuminance_ = 0D;
    }

    private void clearTimestamp() {

        timestamp_ = 0D;
    }

    public static Ubm$AmbientLight getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AmbientLightBuilder newBuilder() {
        return (AmbientLightBuilder) Ubm$AmbientLight.DEFAULT_INSTANCE.createBuilder();
    }

    public static Ubm$AmbientLight parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, input);
    }

    public static Ubm$AmbientLight parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, data);
    }

    public static Parser<Ubm$AmbientLight> parser() {
        return Ubm$AmbientLight.DEFAULT_INSTANCE.getParserForType();
    }

    private void setIlluminance(final double value) {

        illuminance_ = value;
    }

    private void setTimestamp(final double value) {

        timestamp_ = value;
    }

    @Override
    public final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0,
            final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Ubm$AmbientLight();
            }
            case NEW_BUILDER: {
                return new AmbientLightBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                    "timestamp_",
                    "illuminance_",
                };
                // Encoded field layout read by the lite runtime
                final String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000"
                        + "\u0002\u0000";
                return GeneratedMessageLite.newMessageInfo(Ubm$AmbientLight.DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Ubm$AmbientLight.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Ubm$AmbientLight> parser = Ubm$AmbientLight.PARSER;
                if (parser == null) {
                    synchronized (Ubm$AmbientLight.class) {
                        parser = Ubm$AmbientLight.PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(Ubm$AmbientLight.DEFAULT_INSTANCE);
                            Ubm$AmbientLight.PARSER = parser;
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

    public double getIlluminance() {
        return illuminance_;
    }

    public double getTimestamp() {
        return timestamp_;
    }

    public static AmbientLightBuilder newBuilder(final Ubm$AmbientLight prototype) {
        return (AmbientLightBuilder) Ubm$AmbientLight.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Ubm$AmbientLight parseDelimitedFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Ubm$AmbientLight parseFrom(final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$AmbientLight parseFrom(final com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, data);
    }

    public static Ubm$AmbientLight parseFrom(final com.google.protobuf.ByteString data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$AmbientLight parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, data);
    }

    public static Ubm$AmbientLight parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Ubm$AmbientLight parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, input);
    }

    public static Ubm$AmbientLight parseFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Ubm$AmbientLight parseFrom(final com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, input);
    }

    public static Ubm$AmbientLight parseFrom(final com.google.protobuf.CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Ubm$AmbientLight.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class AmbientLightBuilder extends
            GeneratedMessageLite.Builder<Ubm$AmbientLight, AmbientLightBuilder> implements
            MessageLiteOrBuilder {
        // Construct using Ubm$AmbientLight.newBuilder()
        public AmbientLightBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public AmbientLightBuilder setIlluminance2(final double value) {

            copyOnWrite();
            ((Ubm$AmbientLight) this.instance).setIlluminance(value);
            return this;
        }

        public AmbientLightBuilder setTimestamp3(final double value) {

            copyOnWrite();
            ((Ubm$AmbientLight) this.instance).setTimestamp(value);
            return this;
        }
    }
}
