package club.lorrevan.ubm.pb.trip;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

import club.lorrevan.ubm.pb.CoordinateSystem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 路线
 */
public  final class Trip$Route extends
    GeneratedMessageLite<
        Trip$Route, Trip$Route.Builder> implements
    MessageLiteOrBuilder {
  private Trip$Route() {
    routePoints_ = emptyProtobufList();
  }
  public static final int ROUTE_POINTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Trip$RoutePoint> routePoints_;
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  public List<Trip$RoutePoint> getRoutePointsList() {
    return routePoints_;
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  public List<? extends MessageLiteOrBuilder> 
      getRoutePointsOrBuilderList() {
    return routePoints_;
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  public int getRoutePointsCount() {
    return routePoints_.size();
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  public Trip$RoutePoint getRoutePoints(int index) {
    return routePoints_.get(index);
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  public MessageLiteOrBuilder getRoutePointsOrBuilder(
      int index) {
    return routePoints_.get(index);
  }
  private void ensureRoutePointsIsMutable() {
    Internal.ProtobufList<Trip$RoutePoint> tmp = routePoints_;
    if (!tmp.isModifiable()) {
      routePoints_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  private void setRoutePoints(
      int index, Trip$RoutePoint value) {
    value.getClass();  // null check
    ensureRoutePointsIsMutable();
    routePoints_.set(index, value);
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  private void addRoutePoints(Trip$RoutePoint value) {
    value.getClass();  // null check
    ensureRoutePointsIsMutable();
    routePoints_.add(value);
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  private void addRoutePoints(
      int index, Trip$RoutePoint value) {
    value.getClass();  // null check
    ensureRoutePointsIsMutable();
    routePoints_.add(index, value);
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  private void addAllRoutePoints(
      Iterable<? extends Trip$RoutePoint> values) {
    ensureRoutePointsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, routePoints_);
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  private void clearRoutePoints() {
    routePoints_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 路线的所有点
   * </pre>
   */
  private void removeRoutePoints(int index) {
    ensureRoutePointsIsMutable();
    routePoints_.remove(index);
  }

  public static final int COORDINATES_FIELD_NUMBER = 2;
  private int coordinates_;
  /**
   * <pre>
   * 坐标类型，参考 CoordinatesType 定义
   * </pre>
   *
   * @return The enum numeric value on the wire for coordinates.
   */
  public int getCoordinatesValue() {
    return coordinates_;
  }
  /**
   * <pre>
   * 坐标类型，参考 CoordinatesType 定义
   * </pre>
   *
   * @return The coordinates.
   */
  public CoordinateSystem getCoordinates() {
    CoordinateSystem result = CoordinateSystem.forNumber(coordinates_);
    return result == null ? CoordinateSystem.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 坐标类型，参考 CoordinatesType 定义
   * </pre>
   *
   * @param value The enum numeric value on the wire for coordinates to set.
   */
  private void setCoordinatesValue(int value) {
    coordinates_ = value;
  }
  /**
   * <pre>
   * 坐标类型，参考 CoordinatesType 定义
   * </pre>
   *
   * @param value The coordinates to set.
   */
  private void setCoordinates(CoordinateSystem value) {
    coordinates_ = value.getNumber();
      
  }
  /**
   * <pre>
   * 坐标类型，参考 CoordinatesType 定义
   * </pre>
   */
  private void clearCoordinates() {
    
    coordinates_ = 0;
  }

  public static Trip$Route parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Trip$Route parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Trip$Route parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Trip$Route parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Trip$Route parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Trip$Route parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Trip$Route parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Trip$Route parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Trip$Route parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Trip$Route parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Trip$Route parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Trip$Route parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Trip$Route prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 路线
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Trip$Route, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 路线的所有点
     * </pre>
     */
    public Builder setRoutePoints(
        int index, Trip$RoutePoint value) {
      copyOnWrite();
      instance.setRoutePoints(index, value);
      return this;
    }
    /**
     * <pre>
     * 路线的所有点
     * </pre>
     */
    public Builder addRoutePoints(Trip$RoutePoint value) {
      copyOnWrite();
      instance.addRoutePoints(value);
      return this;
    }
    /**
     * <pre>
     * 路线的所有点
     * </pre>
     */
    public Builder addRoutePoints(
        int index, Trip$RoutePoint value) {
      copyOnWrite();
      instance.addRoutePoints(index, value);
      return this;
    }
    /**
     * <pre>
     * 路线的所有点
     * </pre>
     */
    public Builder addAllRoutePoints(
        Iterable<? extends Trip$RoutePoint> values) {
      copyOnWrite();
      instance.addAllRoutePoints(values);
      return this;
    }
    /**
     * <pre>
     * 路线的所有点
     * </pre>
     */
    public Builder clearRoutePoints() {
      copyOnWrite();
      instance.clearRoutePoints();
      return this;
    }
    /**
     * <pre>
     * 路线的所有点
     * </pre>
     */
    public Builder removeRoutePoints(int index) {
      copyOnWrite();
      instance.removeRoutePoints(index);
      return this;
    }

    /**
     * <pre>
     * 坐标类型，参考 CoordinatesType 定义
     * </pre>
     *
     * @param value The enum numeric value on the wire for coordinates to set.
     * @return This builder for chaining.
     */
    public Builder setCoordinatesValue(int value) {
      copyOnWrite();
      instance.setCoordinatesValue(value);
      return this;
    }
    /**
     * <pre>
     * 坐标类型，参考 CoordinatesType 定义
     * </pre>
     *
     * @param value The coordinates to set.
     * @return This builder for chaining.
     */
    public Builder setCoordinates(CoordinateSystem value) {
      copyOnWrite();
      instance.setCoordinates(value);
      return this;
    }
    /**
     * <pre>
     * 坐标类型，参考 CoordinatesType 定义
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearCoordinates() {
      copyOnWrite();
      instance.clearCoordinates();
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
        return new Trip$Route();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "routePoints_",
            Trip$RoutePoint.class,
            "coordinates_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\f" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Trip$Route> parser = PARSER;
        if (parser == null) {
          synchronized (Trip$Route.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Trip$Route>(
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


  private static final Trip$Route DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Trip$Route();
    GeneratedMessageLite.registerDefaultInstance(
      Trip$Route.class, DEFAULT_INSTANCE);
  }

  public static Trip$Route getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Trip$Route> PARSER;

  public static Parser<Trip$Route> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
