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

/**
 * 惯性传感器
 */
public final class Ubm$Imu extends
        GeneratedMessageLite<Ubm$Imu, Ubm$Imu.ImuBuilder> implements
        MessageLiteOrBuilder {
    private Ubm$Imu() {}
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private double timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * @return The timestamp.
     */
    public double getTimestamp() {
        return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * @param value The timestamp to set.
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

    public static final int GRAVITY_FIELD_NUMBER = 2;
    private Ubm$AxisData gravity_;
    /**
     * <pre>
     * 重力
     * </pre>
     */
    public boolean hasGravity() {
        return gravity_ != null;
    }
    /**
     * <pre>
     * 重力
     * </pre>
     *
     * @return The gravity.
     */
    public Ubm$AxisData getGravity() {
        return gravity_ == null ? Ubm$AxisData.getDefaultInstance() : gravity_;
    }
    /**
     * <pre>
     * 重力
     * </pre>
     */
    private void setGravity(Ubm$AxisData value) {
        value.getClass();
        gravity_ = value;
    }
    /**
     * <pre>
     * 重力
     * </pre>
     */
    private void mergeGravity(Ubm$AxisData value) {
        value.getClass();
        if (gravity_ != null &&
                gravity_ != Ubm$AxisData.getDefaultInstance()) {
            gravity_ =
                Ubm$AxisData.newBuilder(gravity_).mergeFrom(value).buildPartial();
        } else {
            gravity_ = value;
        }
    }
    /**
     * <pre>
     * 重力
     * </pre>
     */
    private void clearGravity() {  gravity_ = null;
    }

    public static final int NET_ACCEL_FIELD_NUMBER = 3;
    private Ubm$AxisData netAccel_;
    /**
     * <pre>
     * 移除重力g后的线性加速度值
     * </pre>
     */
    public boolean hasNetAccel() {
        return netAccel_ != null;
    }
    /**
     * <pre>
     * 移除重力g后的线性加速度值
     * </pre>
     *
     * @return The netAccel.
     */
    public Ubm$AxisData getNetAccel() {
        return netAccel_ == null ? Ubm$AxisData.getDefaultInstance() : netAccel_;
    }
    /**
     * <pre>
     * 移除重力g后的线性加速度值
     * </pre>
     */
    private void setNetAccel(Ubm$AxisData value) {
        value.getClass();
        netAccel_ = value;
    }
    /**
     * <pre>
     * 移除重力g后的线性加速度值
     * </pre>
     */
    private void mergeNetAccel(Ubm$AxisData value) {
        value.getClass();
        if (netAccel_ != null &&
                netAccel_ != Ubm$AxisData.getDefaultInstance()) {
            netAccel_ =
                Ubm$AxisData.newBuilder(netAccel_).mergeFrom(value).buildPartial();
        } else {
            netAccel_ = value;
        }
    }
    /**
     * <pre>
     * 移除重力g后的线性加速度值
     * </pre>
     */
    private void clearNetAccel() {  netAccel_ = null;
    }

    public static final int RAW_ACCEL_FIELD_NUMBER = 4;
    private Ubm$AxisData rawAccel_;
    /**
     * <pre>
     * 原始加速度值
     * </pre>
     */
    public boolean hasRawAccel() {
        return rawAccel_ != null;
    }
    /**
     * <pre>
     * 原始加速度值
     * </pre>
     *
     * @return The rawAccel.
     */
    public Ubm$AxisData getRawAccel() {
        return rawAccel_ == null ? Ubm$AxisData.getDefaultInstance() : rawAccel_;
    }
    /**
     * <pre>
     * 原始加速度值
     * </pre>
     */
    private void setRawAccel(Ubm$AxisData value) {
        value.getClass();
        rawAccel_ = value;
    }
    /**
     * <pre>
     * 原始加速度值
     * </pre>
     */
    private void mergeRawAccel(Ubm$AxisData value) {
        value.getClass();
        if (rawAccel_ != null &&
                rawAccel_ != Ubm$AxisData.getDefaultInstance()) {
            rawAccel_ =
                Ubm$AxisData.newBuilder(rawAccel_).mergeFrom(value).buildPartial();
        } else {
            rawAccel_ = value;
        }
    }
    /**
     * <pre>
     * 原始加速度值
     * </pre>
     */
    private void clearRawAccel() {  rawAccel_ = null;
    }

    public static final int GYRO_FIELD_NUMBER = 5;
    private Ubm$AxisData gyro_;
    /**
     * <pre>
     * 陀螺仪值
     * </pre>
     */
    public boolean hasGyro() {
        return gyro_ != null;
    }
    /**
     * <pre>
     * 陀螺仪值
     * </pre>
     *
     * @return The gyro.
     */
    public Ubm$AxisData getGyro() {
        return gyro_ == null ? Ubm$AxisData.getDefaultInstance() : gyro_;
    }
    /**
     * <pre>
     * 陀螺仪值
     * </pre>
     */
    private void setGyro(Ubm$AxisData value) {
        value.getClass();
        gyro_ = value;
    }
    /**
     * <pre>
     * 陀螺仪值
     * </pre>
     */
    private void mergeGyro(Ubm$AxisData value) {
        value.getClass();
        if (gyro_ != null &&
                gyro_ != Ubm$AxisData.getDefaultInstance()) {
            gyro_ =
                Ubm$AxisData.newBuilder(gyro_).mergeFrom(value).buildPartial();
        } else {
            gyro_ = value;
        }
    }
    /**
     * <pre>
     * 陀螺仪值
     * </pre>
     */
    private void clearGyro() {  gyro_ = null;
    }

    public static final int MAGNETO_FIELD_NUMBER = 6;
    private Ubm$AxisData magneto_;
    /**
     * <pre>
     * 磁力计，指南针数值
     * </pre>
     */
    public boolean hasMagneto() {
        return magneto_ != null;
    }
    /**
     * <pre>
     * 磁力计，指南针数值
     * </pre>
     *
     * @return The magneto.
     */
    public Ubm$AxisData getMagneto() {
        return magneto_ == null ? Ubm$AxisData.getDefaultInstance() : magneto_;
    }
    /**
     * <pre>
     * 磁力计，指南针数值
     * </pre>
     */
    private void setMagneto(Ubm$AxisData value) {
        value.getClass();
        magneto_ = value;
    }
    /**
     * <pre>
     * 磁力计，指南针数值
     * </pre>
     */
    private void mergeMagneto(Ubm$AxisData value) {
        value.getClass();
        if (magneto_ != null &&
                magneto_ != Ubm$AxisData.getDefaultInstance()) {
            magneto_ =
                Ubm$AxisData.newBuilder(magneto_).mergeFrom(value).buildPartial();
        } else {
            magneto_ = value;
        }
    }
    /**
     * <pre>
     * 磁力计，指南针数值
     * </pre>
     */
    private void clearMagneto() {  magneto_ = null;
    }

    public static final int QUATERNION_FIELD_NUMBER = 7;
    private Ubm$Quaternion quaternion_;
    /**
     * <pre>
     * 四元数
     * </pre>
     */
    public boolean hasQuaternion() {
        return quaternion_ != null;
    }
    /**
     * <pre>
     * 四元数
     * </pre>
     *
     * @return The quaternion.
     */
    public Ubm$Quaternion getQuaternion() {
        return quaternion_ == null ? Ubm$Quaternion.getDefaultInstance() : quaternion_;
    }
    /**
     * <pre>
     * 四元数
     * </pre>
     */
    private void setQuaternion(Ubm$Quaternion value) {
        value.getClass();
        quaternion_ = value;
    }
    /**
     * <pre>
     * 四元数
     * </pre>
     */
    private void mergeQuaternion(Ubm$Quaternion value) {
        value.getClass();
        if (quaternion_ != null &&
                quaternion_ != Ubm$Quaternion.getDefaultInstance()) {
            quaternion_ =
                Ubm$Quaternion.newBuilder(quaternion_).mergeFrom(value).buildPartial();
        } else {
            quaternion_ = value;
        }
    }
    /**
     * <pre>
     * 四元数
     * </pre>
     */
    private void clearQuaternion() {  quaternion_ = null;
    }

    public static final int RAW_ACCEL_BIAS_FIELD_NUMBER = 8;
    private Ubm$AxisData rawAccelBias_;
    /**
     * <pre>
     * 加速度计偏差
     * </pre>
     */
    public boolean hasRawAccelBias() {
        return rawAccelBias_ != null;
    }
    /**
     * <pre>
     * 加速度计偏差
     * </pre>
     *
     * @return The rawAccelBias.
     */
    public Ubm$AxisData getRawAccelBias() {
        return rawAccelBias_ == null ? Ubm$AxisData.getDefaultInstance() : rawAccelBias_;
    }
    /**
     * <pre>
     * 加速度计偏差
     * </pre>
     */
    private void setRawAccelBias(Ubm$AxisData value) {
        value.getClass();
        rawAccelBias_ = value;
    }
    /**
     * <pre>
     * 加速度计偏差
     * </pre>
     */
    private void mergeRawAccelBias(Ubm$AxisData value) {
        value.getClass();
        if (rawAccelBias_ != null &&
                rawAccelBias_ != Ubm$AxisData.getDefaultInstance()) {
            rawAccelBias_ =
                Ubm$AxisData.newBuilder(rawAccelBias_).mergeFrom(value).buildPartial();
        } else {
            rawAccelBias_ = value;
        }
    }
    /**
     * <pre>
     * 加速度计偏差
     * </pre>
     */
    private void clearRawAccelBias() {  rawAccelBias_ = null;
    }

    public static final int GYRO_BIAS_FIELD_NUMBER = 9;
    private Ubm$AxisData gyroBias_;
    /**
     * <pre>
     * 陀螺仪偏差
     * </pre>
     */
    public boolean hasGyroBias() {
        return gyroBias_ != null;
    }
    /**
     * <pre>
     * 陀螺仪偏差
     * </pre>
     *
     * @return The gyroBias.
     */
    public Ubm$AxisData getGyroBias() {
        return gyroBias_ == null ? Ubm$AxisData.getDefaultInstance() : gyroBias_;
    }
    /**
     * <pre>
     * 陀螺仪偏差
     * </pre>
     */
    private void setGyroBias(Ubm$AxisData value) {
        value.getClass();
        gyroBias_ = value;
    }
    /**
     * <pre>
     * 陀螺仪偏差
     * </pre>
     */
    private void mergeGyroBias(Ubm$AxisData value) {
        value.getClass();
        if (gyroBias_ != null &&
                gyroBias_ != Ubm$AxisData.getDefaultInstance()) {
            gyroBias_ =
                Ubm$AxisData.newBuilder(gyroBias_).mergeFrom(value).buildPartial();
        } else {
            gyroBias_ = value;
        }
    }
    /**
     * <pre>
     * 陀螺仪偏差
     * </pre>
     */
    private void clearGyroBias() {  gyroBias_ = null;
    }

    public static final int MAGNETO_BIAS_FIELD_NUMBER = 10;
    private Ubm$AxisData magnetoBias_;
    /**
     * <pre>
     * 指南针偏差向量
     * </pre>
     */
    public boolean hasMagnetoBias() {
        return magnetoBias_ != null;
    }
    /**
     * <pre>
     * 指南针偏差向量
     * </pre>
     *
     * @return The magnetoBias.
     */
    public Ubm$AxisData getMagnetoBias() {
        return magnetoBias_ == null ? Ubm$AxisData.getDefaultInstance() : magnetoBias_;
    }
    /**
     * <pre>
     * 指南针偏差向量
     * </pre>
     */
    private void setMagnetoBias(Ubm$AxisData value) {
        value.getClass();
        magnetoBias_ = value;
    }
    /**
     * <pre>
     * 指南针偏差向量
     * </pre>
     */
    private void mergeMagnetoBias(Ubm$AxisData value) {
        value.getClass();
        if (magnetoBias_ != null &&
                magnetoBias_ != Ubm$AxisData.getDefaultInstance()) {
            magnetoBias_ =
                Ubm$AxisData.newBuilder(magnetoBias_).mergeFrom(value).buildPartial();
        } else {
            magnetoBias_ = value;
        }
    }
    /**
     * <pre>
     * 指南针偏差向量
     * </pre>
     */
    private void clearMagnetoBias() {  magnetoBias_ = null;
    }

    public static Ubm$Imu parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ubm$Imu parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ubm$Imu parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ubm$Imu parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ubm$Imu parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ubm$Imu parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ubm$Imu parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Ubm$Imu parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ubm$Imu parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Ubm$Imu parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ubm$Imu parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Ubm$Imu parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImuBuilder newBuilder() {
        return (ImuBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ImuBuilder newBuilder(Ubm$Imu prototype) {
        return (ImuBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 惯性传感器构建器
     */
    public static final class ImuBuilder extends
            GeneratedMessageLite.Builder<
                    Ubm$Imu, ImuBuilder> implements
            MessageLiteOrBuilder {
        public ImuBuilder() {
            super(DEFAULT_INSTANCE);
        }
        /**
         * <pre>
         * 时间戳
         * </pre>
         *
         * @param value The timestamp to set.
         */
        public ImuBuilder setTimestamp2(double value) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setTimestamp(value);
            return this;
        }
        /**
         * <pre>
         * 重力
         * </pre>
         */
        public ImuBuilder setGravity2(
                Ubm$AxisData.AxisDataBuilder builderForValue) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setGravity(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 移除重力g后的线性加速度值
         * </pre>
         */
        public ImuBuilder setNetAccel2(
                Ubm$AxisData.AxisDataBuilder builderForValue) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setNetAccel(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 原始加速度值
         * </pre>
         */
        public ImuBuilder setRawAccel2(
                Ubm$AxisData.AxisDataBuilder builderForValue) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setRawAccel(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 陀螺仪值
         * </pre>
         */
        public ImuBuilder setGyro2(
                Ubm$AxisData.AxisDataBuilder builderForValue) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setGyro(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 磁力计，指南针数值
         * </pre>
         */
        public ImuBuilder setMagneto2(
                Ubm$AxisData.AxisDataBuilder builderForValue) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setMagneto(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 四元数
         * </pre>
         */
        public ImuBuilder setQuaternion2(
                Ubm$Quaternion.QuaternionBuilder builderForValue) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setQuaternion(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 加速度计偏差
         * </pre>
         */
        public ImuBuilder setRawAccelBias2(
                Ubm$AxisData.AxisDataBuilder builderForValue) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setRawAccelBias(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 陀螺仪偏差
         * </pre>
         */
        public ImuBuilder setGyroBias2(
                Ubm$AxisData.AxisDataBuilder builderForValue) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setGyroBias(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 指南针偏差向量
         * </pre>
         */
        public ImuBuilder setMagnetoBias2(
                Ubm$AxisData.AxisDataBuilder builderForValue) {
            copyOnWrite();
            ((Ubm$Imu) instance)
                .setMagnetoBias(builderForValue.build());
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Ubm$Imu();
            }
            case NEW_BUILDER: {
                return new ImuBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                    "timestamp_",
                    "gravity_",
                    "netAccel_",
                    "rawAccel_",
                    "gyro_",
                    "magneto_",
                    "quaternion_",
                    "rawAccelBias_",
                    "gyroBias_",
                    "magnetoBias_",
                };
                java.lang.String info =
                    "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0000\u0002\t\u0003"
                        + "\t\u0004\t\u0005\t\u0006\t\u0007\t\b\t\t\t\n\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Ubm$Imu> parser = PARSER;
                if (parser == null) {
                    synchronized (Ubm$Imu.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Ubm$Imu>(DEFAULT_INSTANCE);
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


    private static final Ubm$Imu DEFAULT_INSTANCE;
    static {
        Ubm$Imu defaultInstance = new Ubm$Imu();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Ubm$Imu.class, defaultInstance);
    }

    public static Ubm$Imu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Ubm$Imu> PARSER;

    public static Parser<Ubm$Imu> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
