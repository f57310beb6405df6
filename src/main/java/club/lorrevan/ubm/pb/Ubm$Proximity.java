package club.lorrevan.ubm.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Ubm$Proximity extends GeneratedMessageLite<
    Ubm$Proximity, Ubm$Proximity.Builder> implements
    MessageLiteOrBuilder {
  private Ubm$Proximity() {
  }
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private double timestamp_;

  public double getTimestamp() {
    return timestamp_;
  }

  private void setTimestamp(double value) {
    timestamp_ = value;
  }

  private void clearTimestamp() {
    timestamp_ = 0D;
  }

  public static final int PROXIMITYSTATE_FIELD_NUMBER = 2;
  private int proximityState_;

  public int getProximityState() {
    return proximityState_;
  }

  private void setProximityState(int value) {
    proximityState_ = value;
  }

  private void clearProximityState() {
    proximityState_ = 0;
  }

  public static final int PROXIMITY_FIELD_NUMBER = 3;
  private double proximity_;

  public double getProximity() {
    return proximity_;
  }

  private void setProximity(double value) {
    proximity_ = value;
  }

  private void clearProximity() {
    proximity_ = 0D;
  }

  public static Ubm$Proximity parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$Proximity parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$Proximity parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$Proximity parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$Proximity parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$Proximity parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$Proximity parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Ubm$Proximity parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$Proximity parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$Proximity parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$Proximity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Ubm$Proximity parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Ubm$Proximity prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Ubm$Proximity, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setTimestamp(double value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }

    public Builder setProximity(double value) {
      copyOnWrite();
      instance.setProximity(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ubm$Proximity();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "timestamp_",
            "proximityState_",
            "proximity_",
          };
          // Field layout read by the lite runtime's schema
          String info =
              "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\0\u0002\u0004\u0003\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Ubm$Proximity> parser = PARSER;
        if (parser == null) {
          synchronized (Ubm$Proximity.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Ubm$Proximity>(
                      DEFAULT_INSTANCE);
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


  private static final Ubm$Proximity DEFAULT_INSTANCE;
  static {
    Ubm$Proximity defaultInstance = new Ubm$Proximity();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Ubm$Proximity.class, defaultInstance);
  }

  public static Ubm$Proximity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Ubm$Proximity> PARSER;

  public static Parser<Ubm$Proximity> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
