package club.lorrevan.ubm.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Ubm$MotionActivity extends GeneratedMessageLite<
    Ubm$MotionActivity, Ubm$MotionActivity.Builder> implements
    MessageLiteOrBuilder {
  private Ubm$MotionActivity() {
    event_ = emptyProtobufList();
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

  public static final int EVENT_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Ubm$Motion> event_;

  public List<Ubm$Motion> getEventList() {
    return event_;
  }

  public List<? extends MessageLiteOrBuilder>
      getEventOrBuilderList() {
    return event_;
  }

  public int getEventCount() {
    return event_.size();
  }

  public Ubm$Motion getEvent(int index) {
    return event_.get(index);
  }

  public MessageLiteOrBuilder getEventOrBuilder(
      int index) {
    return event_.get(index);
  }
  private void ensureEventIsMutable() {
    Internal.ProtobufList<Ubm$Motion> tmp = event_;
    if (!tmp.isModifiable()) {
      event_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setEvent(
      int index, Ubm$Motion value) {
    value.getClass();
  ensureEventIsMutable();
    event_.set(index, value);
  }

  private void addEvent(Ubm$Motion value) {
    value.getClass();
  ensureEventIsMutable();
    event_.add(value);
  }

  private void addEvent(
      int index, Ubm$Motion value) {
    value.getClass();
  ensureEventIsMutable();
    event_.add(index, value);
  }

  private void addAllEvent(
      Iterable<? extends Ubm$Motion> values) {
    ensureEventIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, event_);
  }

  private void clearEvent() {
    event_ = emptyProtobufList();
  }

  private void removeEvent(int index) {
    ensureEventIsMutable();
    event_.remove(index);
  }

  public static Ubm$MotionActivity parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$MotionActivity parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$MotionActivity parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$MotionActivity parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$MotionActivity parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$MotionActivity parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$MotionActivity parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Ubm$MotionActivity parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$MotionActivity parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$MotionActivity parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$MotionActivity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Ubm$MotionActivity parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Ubm$MotionActivity prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Ubm$MotionActivity, Builder> implements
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
        return new Ubm$MotionActivity();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "timestamp_",
            "event_",
            Ubm$Motion.class,
          };
          // Field layout read by the lite runtime's schema
          String info =
              "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\0\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Ubm$MotionActivity> parser = PARSER;
        if (parser == null) {
          synchronized (Ubm$MotionActivity.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Ubm$MotionActivity>(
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


  private static final Ubm$MotionActivity DEFAULT_INSTANCE;
  static {
    Ubm$MotionActivity defaultInstance = new Ubm$MotionActivity();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Ubm$MotionActivity.class, defaultInstance);
  }

  public static Ubm$MotionActivity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Ubm$MotionActivity> PARSER;

  public static Parser<Ubm$MotionActivity> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
