package club.lorrevan.ubm.pb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ubm$Cell extends
    GeneratedMessageLite<Ubm$Cell, Ubm$Cell.Builder> implements
    MessageLiteOrBuilder {
  private Ubm$Cell() {
  }
  public static final int CELL_TYPE_FIELD_NUMBER = 1;
  private int cellType_;
  /**
   * @return The enum numeric value on the wire for cellType.
   */
  public int getCellTypeValue() {
    return cellType_;
  }
  /**
   * @return The cellType, or UNRECOGNIZED for an unknown wire value.
   */
  public NetworkType getCellType() {
    NetworkType result = NetworkType.forNumber(cellType_);
    return result == null ? NetworkType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for cellType to set.
   */
  private void setCellTypeValue(int value) {
    cellType_ = value;
  }
  /**
   * @param value The cellType to set.
   */
  private void setCellType(NetworkType value) {
    cellType_ = value.getNumber();
    
  }
  private void clearCellType() {
    
    cellType_ = 0;
  }

  public static final int DBM_FIELD_NUMBER = 2;
  private double dbm_;
  /**
   * @return The dbm.
   */
  public double getDbm() {
    return dbm_;
  }
  /**
   * @param value The dbm to set.
   */
  private void setDbm(double value) {
    
    dbm_ = value;
  }
  private void clearDbm() {
    
    dbm_ = 0D;
  }

  public static Ubm$Cell parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$Cell parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$Cell parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$Cell parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Ubm$Cell parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$Cell parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$Cell parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$Cell parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static Ubm$Cell parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$Cell parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$Cell parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Ubm$Cell parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Ubm$Cell prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Ubm$Cell, Builder> implements
      MessageLiteOrBuilder {
    // Construct using club.lorrevan.ubm.pb.Ubm$Cell.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The cellType to set.
     * @return This builder for chaining.
     */
    public Builder setCellType2(NetworkType value) {
      copyOnWrite();
      ((Ubm$Cell) instance).setCellType(value);
      return this;
    }

    /**
     * @param value The dbm to set.
     * @return This builder for chaining.
     */
    public Builder setDbm2(double value) {
      copyOnWrite();
      ((Ubm$Cell) instance).setDbm(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ubm$Cell();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "cellType_",
            "dbm_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Ubm$Cell> parser = PARSER;
        if (parser == null) {
          synchronized (Ubm$Cell.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Ubm$Cell>(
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


  private static final Ubm$Cell DEFAULT_INSTANCE;
  static {
    Ubm$Cell defaultInstance = new Ubm$Cell();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Ubm$Cell.class, defaultInstance);
  }

  public static Ubm$Cell getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Ubm$Cell> PARSER;

  public static Parser<Ubm$Cell> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
