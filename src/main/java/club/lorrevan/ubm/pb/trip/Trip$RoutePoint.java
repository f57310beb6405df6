package club.lorrevan.ubm.pb.trip;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 路线点对象
 */
public  final class Trip$RoutePoint extends
    GeneratedMessageLite<
        Trip$RoutePoint, Trip$RoutePoint.Builder> implements
        MessageLiteOrBuilder {
  private Trip$RoutePoint() {
  }
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private double timestamp_;
  /**
   * <pre>
   * 该条数据产生的时间（时间戳）
   * </pre>
   *
   * <code>double timestamp = 1;</code>
   * @return The timestamp.
   */
  public double getTimestamp() {
    return timestamp_;
  }
  /**
   * <pre>
   * 该条数据产生的时间（时间戳）
   * </pre>
   *
   * <code>double timestamp = 1;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(double value) {
    
    timestamp_ = value;
  }
  /**
   * <pre>
   * 该条数据产生的时间（时间戳）
   * </pre>
   *
   * <code>double timestamp = 1;</code>
   */
  private void clearTimestamp() {
    
    timestamp_ = 0D;
  }

  public static final int LATITUDE_FIELD_NUMBER = 2;
  private double latitude_;
  /**
   * <pre>
   * 纬度
   * </pre>
   *
   * <code>double latitude = 2;</code>
   * @return The latitude.
   */
  public double getLatitude() {
    return latitude_;
  }
  /**
   * <pre>
   * 纬度
   * </pre>
   *
   * <code>double latitude = 2;</code>
   * @param value The latitude to set.
   */
  private void setLatitude(double value) {
    
    latitude_ = value;
  }
  /**
   * <pre>
   * 纬度
   * </pre>
   *
   * <code>double latitude = 2;</code>
   */
  private void clearLatitude() {
    
    latitude_ = 0D;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 3;
  private double longitude_;
  /**
   * <pre>
   * 经度
   * </pre>
   *
   * <code>double longitude = 3;</code>
   * @return The longitude.
   */
  public double getLongitude() {
    return longitude_;
  }
  /**
   * <pre>
   * 经度
   * </pre>
   *
   * <code>double longitude = 3;</code>
   * @param value The longitude to set.
   */
  private void setLongitude(double value) {
    
    longitude_ = value;
  }
  /**
   * <pre>
   * 经度
   * </pre>
   *
   * <code>double longitude = 3;</code>
   */
  private void clearLongitude() {
    
    longitude_ = 0D;
  }

  public static final int SPEED_IN_KILOMETERS_PER_HOUR_FIELD_NUMBER = 4;
  private double speedInKilometersPerHour_;
  /**
   * <pre>
   * 速度（千米/小时）
   * </pre>
   *
   * <code>double speed_in_kilometers_per_hour = 4;</code>
   * @return The speedInKilometersPerHour.
   */
  public double getSpeedInKilometersPerHour() {
    return speedInKilometersPerHour_;
  }
  /**
   * <pre>
   * 速度（千米/小时）
   * </pre>
   *
   * <code>double speed_in_kilometers_per_hour = 4;</code>
   * @param value The speedInKilometersPerHour to set.
   */
  private void setSpeedInKilometersPerHour(double value) {
    
    speedInKilometersPerHour_ = value;
  }
  /**
   * <pre>
   * 速度（千米/小时）
   * </pre>
   *
   * <code>double speed_in_kilometers_per_hour = 4;</code>
   */
  private void clearSpeedInKilometersPerHour() {
    
    speedInKilometersPerHour_ = 0D;
  }

  public static Trip$RoutePoint parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Trip$RoutePoint parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Trip$RoutePoint parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Trip$RoutePoint parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Trip$RoutePoint parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Trip$RoutePoint parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Trip$RoutePoint parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Trip$RoutePoint parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Trip$RoutePoint parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Trip$RoutePoint parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Trip$RoutePoint parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Trip$RoutePoint parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Trip$RoutePoint prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 路线点对象
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Trip$RoutePoint, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 该条数据产生的时间（时间戳）
     * </pre>
     *
     * <code>double timestamp = 1;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(double value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <pre>
     * 该条数据产生的时间（时间戳）
     * </pre>
     *
     * <code>double timestamp = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>double latitude = 2;</code>
     * @param value The latitude to set.
     * @return This builder for chaining.
     */
    public Builder setLatitude(double value) {
      copyOnWrite();
      instance.setLatitude(value);
      return this;
    }
    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>double latitude = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatitude() {
      copyOnWrite();
      instance.clearLatitude();
      return this;
    }

    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>double longitude = 3;</code>
     * @param value The longitude to set.
     * @return This builder for chaining.
     */
    public Builder setLongitude(double value) {
      copyOnWrite();
      instance.setLongitude(value);
      return this;
    }
    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>double longitude = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLongitude() {
      copyOnWrite();
      instance.clearLongitude();
      return this;
    }

    /**
     * <pre>
     * 速度（千米/小时）
     * </pre>
     *
     * <code>double speed_in_kilometers_per_hour = 4;</code>
     * @param value The speedInKilometersPerHour to set.
     * @return This builder for chaining.
     */
    public Builder setSpeedInKilometersPerHour(double value) {
      copyOnWrite();
      instance.setSpeedInKilometersPerHour(value);
      return this;
    }
    /**
     * <pre>
     * 速度（千米/小时）
     * </pre>
     *
     * <code>double speed_in_kilometers_per_hour = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSpeedInKilometersPerHour() {
      copyOnWrite();
      instance.clearSpeedInKilometersPerHour();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Trip$RoutePoint();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "timestamp_",
            "latitude_",
            "longitude_",
            "speedInKilometersPerHour_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002" +
              "\u0000\u0003\u0000\u0004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Trip$RoutePoint> parser = PARSER;
        if (parser == null) {
          synchronized (Trip$RoutePoint.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Trip$RoutePoint>(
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


  private static final Trip$RoutePoint DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Trip$RoutePoint();
    GeneratedMessageLite.registerDefaultInstance(
      Trip$RoutePoint.class, DEFAULT_INSTANCE);
  }

  public static Trip$RoutePoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Trip$RoutePoint> PARSER;

  public static Parser<Trip$RoutePoint> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
