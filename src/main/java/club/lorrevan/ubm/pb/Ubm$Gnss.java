package club.lorrevan.ubm.pb;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final  class Ubm$Gnss extends
        GeneratedMessageLite<Ubm$Gnss, Ubm$Gnss.GnssBuilder> implements
        MessageLiteOrBuilder {
    private Ubm$Gnss() {
    }
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private double timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    public double getTimestamp() {
        return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    private void setTimestamp(double value) {

        timestamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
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
     */
    public double getLatitude() {
        return latitude_;
    }
    /**
     * <pre>
     * 纬度
     * </pre>
     */
    private void setLatitude(double value) {

        latitude_ = value;
    }
    /**
     * <pre>
     * 纬度
     * </pre>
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
     */
    public double getLongitude() {
        return longitude_;
    }
    /**
     * <pre>
     * 经度
     * </pre>
     */
    private void setLongitude(double value) {

        longitude_ = value;
    }
    /**
     * <pre>
     * 经度
     * </pre>
     */
    private void clearLongitude() {

        longitude_ = 0D;
    }

    public static final int ALTITUDE_FIELD_NUMBER = 4;
    private double altitude_;
    /**
     * <pre>
     * 海拔
     * </pre>
     */
    public double getAltitude() {
        return altitude_;
    }
    /**
     * <pre>
     * 海拔
     * </pre>
     */
    private void setAltitude(double value) {

        altitude_ = value;
    }
    /**
     * <pre>
     * 海拔
     * </pre>
     */
    private void clearAltitude() {

        altitude_ = 0D;
    }

    public static final int SPEED_FIELD_NUMBER = 5;
    private double speed_;
    /**
     * <pre>
     * 速度
     * </pre>
     */
    public double getSpeed() {
        return speed_;
    }
    /**
     * <pre>
     * 速度
     * </pre>
     */
    private void setSpeed(double value) {

        speed_ = value;
    }
    /**
     * <pre>
     * 速度
     * </pre>
     */
    private void clearSpeed() {

        speed_ = 0D;
    }

    public static final int BEARING_FIELD_NUMBER = 6;
    private double bearing_;
    /**
     * <pre>
     * 行驶方向
     * </pre>
     */
    public double getBearing() {
        return bearing_;
    }
    /**
     * <pre>
     * 行驶方向
     * </pre>
     */
    private void setBearing(double value) {

        bearing_ = value;
    }
    /**
     * <pre>
     * 行驶方向
     * </pre>
     */
    private void clearBearing() {

        bearing_ = 0D;
    }

    public static final int HORIZONTAL_ACCURACY_FIELD_NUMBER = 7;
    private double horizontalAccuracy_;
    /**
     * <pre>
     * 定位精度
     * </pre>
     */
    public double getHorizontalAccuracy() {
        return horizontalAccuracy_;
    }
    /**
     * <pre>
     * 定位精度
     * </pre>
     */
    private void setHorizontalAccuracy(double value) {

        horizontalAccuracy_ = value;
    }
    /**
     * <pre>
     * 定位精度
     * </pre>
     */
    private void clearHorizontalAccuracy() {

        horizontalAccuracy_ = 0D;
    }

    public static final int VERTICAL_ACCURACY_FIELD_NUMBER = 8;
    private double verticalAccuracy_;
    /**
     * <pre>
     * 向上的精度
     * </pre>
     */
    public double getVerticalAccuracy() {
        return verticalAccuracy_;
    }
    /**
     * <pre>
     * 向上的精度
     * </pre>
     */
    private void setVerticalAccuracy(double value) {

        verticalAccuracy_ = value;
    }
    /**
     * <pre>
     * 向上的精度
     * </pre>
     */
    private void clearVerticalAccuracy() {

        verticalAccuracy_ = 0D;
    }

    public static final int SPEED_ACCURACY_FIELD_NUMBER = 9;
    private double speedAccuracy_;
    /**
     * <pre>
     * 速度精度
     * </pre>
     */
    public double getSpeedAccuracy() {
        return speedAccuracy_;
    }
    /**
     * <pre>
     * 速度精度
     * </pre>
     */
    private void setSpeedAccuracy(double value) {

        speedAccuracy_ = value;
    }
    /**
     * <pre>
     * 速度精度
     * </pre>
     */
    private void clearSpeedAccuracy() {

        speedAccuracy_ = 0D;
    }

    public static final int BEARING_ACCURACY_FIELD_NUMBER = 10;
    private double bearingAccuracy_;
    /**
     * <pre>
     * 方向精度
     * </pre>
     */
    public double getBearingAccuracy() {
        return bearingAccuracy_;
    }
    /**
     * <pre>
     * 方向精度
     * </pre>
     */
    private void setBearingAccuracy(double value) {

        bearingAccuracy_ = value;
    }
    /**
     * <pre>
     * 方向精度
     * </pre>
     */
    private void clearBearingAccuracy() {

        bearingAccuracy_ = 0D;
    }

    public static final int COORDINATE_SYSTEM_FIELD_NUMBER = 11;
    private int coordinateSystem_;
    /**
     * <pre>
     * 坐标系类型
     * </pre>
     */
    public int getCoordinateSystemValue() {
        return coordinateSystem_;
    }
    /**
     * <pre>
     * 坐标系类型
     * </pre>
     */
    public CoordinateSystem getCoordinateSystem() {
        CoordinateSystem result = CoordinateSystem.forNumber(coordinateSystem_);
        return result == null ? CoordinateSystem.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 坐标系类型
     * </pre>
     */
    private void setCoordinateSystemValue(int value) {
        coordinateSystem_ = value;
    }
    /**
     * <pre>
     * 坐标系类型
     * </pre>
     */
    private void setCoordinateSystem(CoordinateSystem value) {
        coordinateSystem_ = value.getNumber();
    }
    /**
     * <pre>
     * 坐标系类型
     * </pre>
     */
    private void clearCoordinateSystem() {

        coordinateSystem_ = 0;
    }

    public static Ubm$Gnss parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ubm$Gnss parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ubm$Gnss parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ubm$Gnss parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ubm$Gnss parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ubm$Gnss parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ubm$Gnss parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Ubm$Gnss parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ubm$Gnss parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Ubm$Gnss parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ubm$Gnss parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Ubm$Gnss parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GnssBuilder newBuilder() {
        return (GnssBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GnssBuilder newBuilder(club.lorrevan.ubm.pb.Ubm$Gnss prototype) {
        return (GnssBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 定位数据包
     * </pre>
     */
    public static final class GnssBuilder extends
            GeneratedMessageLite.Builder<
                    club.lorrevan.ubm.pb.Ubm$Gnss, GnssBuilder> implements
            MessageLiteOrBuilder {
        // Construct using club.lorrevan.ubm.pb.Ubm$Gnss.newBuilder()
        public GnssBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        public GnssBuilder setTimestamp4(double value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        /**
         * <pre>
         * 纬度
         * </pre>
         */
        public GnssBuilder setLatitude2(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }

        /**
         * <pre>
         * 经度
         * </pre>
         */
        public GnssBuilder setLongitude2(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }


        /**
         * <pre>
         * 速度
         * </pre>
         */
        public GnssBuilder setSpeed2(double value) {
            copyOnWrite();
            instance.setSpeed(value);
            return this;
        }


        /**
         * <pre>
         * 速度精度
         * </pre>
         */
        public GnssBuilder setSpeedAccuracy2(double value) {
            copyOnWrite();
            instance.setSpeedAccuracy(value);
            return this;
        }


        /**
         * <pre>
         * 向上的精度
         * </pre>
         */
        public GnssBuilder setVerticalAccuracy2(double value) {
            copyOnWrite();
            instance.setVerticalAccuracy(value);
            return this;
        }


        /**
         * <pre>
         * 海拔
         * </pre>
         */
        public GnssBuilder setAltitude2(double value) {
            copyOnWrite();
            instance.setAltitude(value);
            return this;
        }


        /**
         * <pre>
         * 方向精度
         * </pre>
         */
        public GnssBuilder setBearingAccuracy2(double value) {
            copyOnWrite();
            instance.setBearingAccuracy(value);
            return this;
        }


        /**
         * <pre>
         * 行驶方向
         * </pre>
         */
        public GnssBuilder setBearing2(double value) {
            copyOnWrite();
            instance.setBearing(value);
            return this;
        }


        /**
         * <pre>
         * 定位精度
         * </pre>
         */
        public GnssBuilder setHorizontalAccuracy2(double value) {
            copyOnWrite();
            instance.setHorizontalAccuracy(value);
            return this;
        }

        /**
         * <pre>
         * 坐标系类型
         * </pre>
         */
        public GnssBuilder setCoordinateSystem2(CoordinateSystem value) {
            copyOnWrite();
            instance.setCoordinateSystem(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new club.lorrevan.ubm.pb.Ubm$Gnss();
            }
            case NEW_BUILDER: {
                return new GnssBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "timestamp_",
                        "latitude_",
                        "longitude_",
                        "altitude_",
                        "speed_",
                        "bearing_",
                        "horizontalAccuracy_",
                        "verticalAccuracy_",
                        "speedAccuracy_",
                        "bearingAccuracy_",
                        "coordinateSystem_",
                };
                String info =
                        "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0000\u0002" +
                                "\u0000\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0000\t" +
                                "\u0000\n\u0000\u000b\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<club.lorrevan.ubm.pb.Ubm$Gnss> parser = PARSER;
                if (parser == null) {
                    synchronized (club.lorrevan.ubm.pb.Ubm$Gnss.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Ubm$Gnss>(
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


    private static final club.lorrevan.ubm.pb.Ubm$Gnss DEFAULT_INSTANCE;
    static {
        Ubm$Gnss defaultInstance = new Ubm$Gnss();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Ubm$Gnss.class, defaultInstance);
    }

    public static club.lorrevan.ubm.pb.Ubm$Gnss getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<club.lorrevan.ubm.pb.Ubm$Gnss> PARSER;

    public static com.google.protobuf.Parser<club.lorrevan.ubm.pb.Ubm$Gnss> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
