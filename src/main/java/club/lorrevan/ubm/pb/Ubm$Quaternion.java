package club.lorrevan.ubm.pb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Ubm$Quaternion extends
		GeneratedMessageLite<Ubm$Quaternion, Ubm$Quaternion.QuaternionBuilder> implements
		MessageLiteOrBuilder {
	private Ubm$Quaternion() {
		
	}
	public static final int W_FIELD_NUMBER = 1;
	private double w_;
	/**
	 * @return The w.
	 */
	public double getW() {
		return w_;
	}
	/**
	 * @param value The w to set.
	 */
	private void setW(double value) {
		
		w_ = value;
	}
	private void clearW() {
		
		w_ = 0D;
	}
	
	public static final int X_FIELD_NUMBER = 2;
	private double x_;
	/**
	 * @return The x.
	 */
	public double getX() {
		return x_;
	}
	/**
	 * @param value The x to set.
	 */
	private void setX(double value) {
		
		x_ = value;
	}
	private void clearX() {
		
		x_ = 0D;
	}
	
	public static final int Y_FIELD_NUMBER = 3;
	private double y_;
	/**
	 * @return The y.
	 */
	public double getY() {
		return y_;
	}
	/**
	 * @param value The y to set.
	 */
	private void setY(double value) {
		
		y_ = value;
	}
	private void clearY() {
		
		y_ = 0D;
	}
	
	public static final int Z_FIELD_NUMBER = 4;
	private double z_;
	/**
	 * @return The z.
	 */
	public double getZ() {
		return z_;
	}
	/**
	 * @param value The z to set.
	 */
	private void setZ(double value) {
		
		z_ = value;
	}
	private void clearZ() {
		
		z_ = 0D;
	}
	
	public static Ubm$Quaternion parseFrom(
			java.nio.ByteBuffer data)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static Ubm$Quaternion parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Ubm$Quaternion parseFrom(
			com.google.protobuf.ByteString data)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static Ubm$Quaternion parseFrom(
			com.google.protobuf.ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Ubm$Quaternion parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static Ubm$Quaternion parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Ubm$Quaternion parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static Ubm$Quaternion parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Ubm$Quaternion parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static Ubm$Quaternion parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Ubm$Quaternion parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static Ubm$Quaternion parseFrom(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	
	public static QuaternionBuilder newBuilder() {
		return (QuaternionBuilder) DEFAULT_INSTANCE.createBuilder();
	}
	public static QuaternionBuilder newBuilder(Ubm$Quaternion prototype) {
		return (QuaternionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}
	
	public static final class QuaternionBuilder extends
			GeneratedMessageLite.Builder<Ubm$Quaternion, QuaternionBuilder> implements
			MessageLiteOrBuilder {
	
		public QuaternionBuilder() {
			super(DEFAULT_INSTANCE);
		}
	
		/**
		 * @param value The w to set.
		 * @return This builder for chaining.
		 */
		public QuaternionBuilder setW(double value) {
			copyOnWrite();
			instance.setW(value);
			return this;
		}
	
		/**
		 * @param value The x to set.
		 * @return This builder for chaining.
		 */
		public QuaternionBuilder setX(double value) {
			copyOnWrite();
			instance.setX(value);
			return this;
		}
	
		/**
		 * @param value The y to set.
		 * @return This builder for chaining.
		 */
		public QuaternionBuilder setY(double value) {
			copyOnWrite();
			instance.setY(value);
			return this;
		}
	
		/**
		 * @param value The z to set.
		 * @return This builder for chaining.
		 */
		public QuaternionBuilder setZ(double value) {
			copyOnWrite();
			instance.setZ(value);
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
				return new Ubm$Quaternion();
			}
			case NEW_BUILDER: {
				return new QuaternionBuilder();
			}
			case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"w_",
						"x_",
						"y_",
						"z_",
					};
					String info =
							"\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000"
									+ "\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0000";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<Ubm$Quaternion> parser = PARSER;
				if (parser == null) {
					synchronized (Ubm$Quaternion.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<Ubm$Quaternion>(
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
	
	
	private static final Ubm$Quaternion DEFAULT_INSTANCE;
	static {
		Ubm$Quaternion defaultInstance = new Ubm$Quaternion();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				Ubm$Quaternion.class, defaultInstance);
	}
	
	public static Ubm$Quaternion getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	public static Parser<Ubm$Quaternion> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
	
	private static volatile com.google.protobuf.Parser<Ubm$Quaternion> PARSER;
	
}
