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

public final class Ubm$Motion extends GeneratedMessageLite<
    Ubm$Motion, Ubm$Motion.Builder> implements
    MessageLiteOrBuilder {
  private Ubm$Motion() {
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;

  public int getTypeValue() {
    return type_;
  }

  public ActivityType getType() {
    ActivityType result = ActivityType.forNumber(type_);
    return result == null ? ActivityType.UNRECOGNIZED : result;
  }

  private void setTypeValue(int value) {
    type_ = value;
  }

  private void setType(ActivityType value) {
    type_ = value.getNumber();
  }

  private void clearType() {
    type_ = 0;
  }

  public static final int CONFIDENCE_FIELD_NUMBER = 2;
  private int confidence_;

  public int getConfidenceValue() {
    return confidence_;
  }

  public QualityLevel getConfidence() {
    QualityLevel result = QualityLevel.forNumber(confidence_);
    return result == null ? QualityLevel.UNRECOGNIZED : result;
  }

  private void setConfidenceValue(int value) {
    confidence_ = value;
  }

  private void setConfidence(QualityLevel value) {
    confidence_ = value.getNumber();
  }

  private void clearConfidence() {
    confidence_ = 0;
  }

  public static final int START_TS_FIELD_NUMBER = 3;
  private double startTs_;

  public double getStartTs() {
    return startTs_;
  }

  private void setStartTs(double value) {
    startTs_ = value;
  }

  private void clearStartTs() {
    startTs_ = 0D;
  }

  public static Ubm$Motion parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$Motion parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$Motion parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$Motion parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$Motion parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$Motion parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$Motion parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Ubm$Motion parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$Motion parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$Motion parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$Motion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Ubm$Motion parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Ubm$Motion prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Ubm$Motion, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ubm$Motion();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "confidence_",
            "startTs_",
          };
          // Field layout read by the lite runtime's schema
          String info =
              "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\f\u0003\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Ubm$Motion> parser = PARSER;
        if (parser == null) {
          synchronized (Ubm$Motion.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Ubm$Motion>(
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


  private static final Ubm$Motion DEFAULT_INSTANCE;
  static {
    Ubm$Motion defaultInstance = new Ubm$Motion();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Ubm$Motion.class, defaultInstance);
  }

  public static Ubm$Motion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Ubm$Motion> PARSER;

  public static Parser<Ubm$Motion> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
