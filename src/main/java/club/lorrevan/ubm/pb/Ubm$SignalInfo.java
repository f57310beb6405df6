package club.lorrevan.ubm.pb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class Ubm$SignalInfo extends
		GeneratedMessageLite<Ubm$SignalInfo, Ubm$SignalInfo.SignalInfoBuilder> implements
		MessageLiteOrBuilder {
	private Ubm$SignalInfo() {
		bluetoothDevices_ = emptyProtobufList();
	}
	public static final int WIFI_SWITCH_FIELD_NUMBER = 1;
	private int wifiSwitch_;
	/**
	 * @return The enum numeric value on the wire for wifiSwitch.
	 */
	public int getWifiSwitchValue() {
		return wifiSwitch_;
	}
	/**
	 * @return The wifiSwitch.
	 */
	public SwitchState getWifiSwitch() {
		SwitchState result = SwitchState.forNumber(wifiSwitch_);
		return result == null ? SwitchState.UNRECOGNIZED : result;
	}
	/**
	 * @param value The enum numeric value on the wire for wifiSwitch to set.
	 */
	private void setWifiSwitchValue(int value) {
			wifiSwitch_ = value;
	}
	/**
	 * @param value The wifiSwitch to set.
	 */
	private void setWifiSwitch(SwitchState value) {
		wifiSwitch_ = value.getNumber();
		
	}
	private void clearWifiSwitch() {
		
		wifiSwitch_ = 0;
	}
	
	public static final int WIFI_CONNECTION_FIELD_NUMBER = 2;
	private int wifiConnection_;
	/**
	 * @return The enum numeric value on the wire for wifiConnection.
	 */
	public int getWifiConnectionValue() {
		return wifiConnection_;
	}
	/**
	 * @return The wifiConnection.
	 */
	public SwitchState getWifiConnection() {
		SwitchState result = SwitchState.forNumber(wifiConnection_);
		return result == null ? SwitchState.UNRECOGNIZED : result;
	}
	/**
	 * @param value The enum numeric value on the wire for wifiConnection to set.
	 */
	private void setWifiConnectionValue(int value) {
			wifiConnection_ = value;
	}
	/**
	 * @param value The wifiConnection to set.
	 */
	private void setWifiConnection(SwitchState value) {
		wifiConnection_ = value.getNumber();
		
	}
	private void clearWifiConnection() {
		
		wifiConnection_ = 0;
	}
	
	public static final int BLUETOOTH_SWITCH_FIELD_NUMBER = 3;
	private int bluetoothSwitch_;
	/**
	 * @return The enum numeric value on the wire for bluetoothSwitch.
	 */
	public int getBluetoothSwitchValue() {
		return bluetoothSwitch_;
	}
	/**
	 * @return The bluetoothSwitch.
	 */
	public SwitchState getBluetoothSwitch() {
		SwitchState result = SwitchState.forNumber(bluetoothSwitch_);
		return result == null ? SwitchState.UNRECOGNIZED : result;
	}
	/**
	 * @param value The enum numeric value on the wire for bluetoothSwitch to set.
	 */
	private void setBluetoothSwitchValue(int value) {
			bluetoothSwitch_ = value;
	}
	/**
	 * @param value The bluetoothSwitch to set.
	 */
	private void setBluetoothSwitch(SwitchState value) {
		bluetoothSwitch_ = value.getNumber();
		
	}
	private void clearBluetoothSwitch() {
		
		bluetoothSwitch_ = 0;
	}
	
	public static final int BLUETOOTH_DEVICES_FIELD_NUMBER = 4;
	private Internal.ProtobufList<Ubm$BluetoothDevice> bluetoothDevices_;
	public List<Ubm$BluetoothDevice> getBluetoothDevicesList() {
		return bluetoothDevices_;
	}
	public List<? extends MessageLiteOrBuilder>
			getBluetoothDevicesOrBuilderList() {
		return bluetoothDevices_;
	}
	public int getBluetoothDevicesCount() {
		return bluetoothDevices_.size();
	}
	public Ubm$BluetoothDevice getBluetoothDevices(int index) {
		return bluetoothDevices_.get(index);
	}
	public MessageLiteOrBuilder getBluetoothDevicesOrBuilder(int index) {
		return bluetoothDevices_.get(index);
	}
	private void ensureBluetoothDevicesIsMutable() {
		Internal.ProtobufList<Ubm$BluetoothDevice> tmp = bluetoothDevices_;
		if (!tmp.isModifiable()) {
			bluetoothDevices_ =
					GeneratedMessageLite.mutableCopy(tmp);
		}
	}
	private void setBluetoothDevices(
			int index, Ubm$BluetoothDevice value) {
		value.getClass();
		ensureBluetoothDevicesIsMutable();
		bluetoothDevices_.set(index, value);
	}
	private void addBluetoothDevices(Ubm$BluetoothDevice value) {
		value.getClass();
		ensureBluetoothDevicesIsMutable();
		bluetoothDevices_.add(value);
	}
	private void addBluetoothDevices(
			int index, Ubm$BluetoothDevice value) {
		value.getClass();
		ensureBluetoothDevicesIsMutable();
		bluetoothDevices_.add(index, value);
	}
	private void addAllBluetoothDevices(
			Iterable<? extends Ubm$BluetoothDevice> values) {
		ensureBluetoothDevicesIsMutable();
		com.google.protobuf.AbstractMessageLite.addAll(
				values, bluetoothDevices_);
	}
	private void clearBluetoothDevices() {
		bluetoothDevices_ = emptyProtobufList();
	}
	private void removeBluetoothDevices(int index) {
		ensureBluetoothDevicesIsMutable();
		bluetoothDevices_.remove(index);
	}
	
	public static Ubm$SignalInfo parseFrom(
			java.nio.ByteBuffer data)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static Ubm$SignalInfo parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Ubm$SignalInfo parseFrom(
			com.google.protobuf.ByteString data)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static Ubm$SignalInfo parseFrom(
			com.google.protobuf.ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Ubm$SignalInfo parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static Ubm$SignalInfo parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Ubm$SignalInfo parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static Ubm$SignalInfo parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Ubm$SignalInfo parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static Ubm$SignalInfo parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Ubm$SignalInfo parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static Ubm$SignalInfo parseFrom(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	
	public static SignalInfoBuilder newBuilder() {
		return (SignalInfoBuilder) DEFAULT_INSTANCE.createBuilder();
	}
	public static SignalInfoBuilder newBuilder(Ubm$SignalInfo prototype) {
		return (SignalInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}
	
	public static final class SignalInfoBuilder extends
			GeneratedMessageLite.Builder<Ubm$SignalInfo, SignalInfoBuilder> implements
			MessageLiteOrBuilder {
	
		public SignalInfoBuilder() {
			super(DEFAULT_INSTANCE);
		}
	
		/**
		 * @param value The wifiSwitch to set.
		 * @return This builder for chaining.
		 */
		public SignalInfoBuilder setWifiSwitch(SwitchState value) {
			copyOnWrite();
			instance.setWifiSwitch(value);
			return this;
		}
	
		/**
		 * @param value The wifiConnection to set.
		 * @return This builder for chaining.
		 */
		public SignalInfoBuilder setWifiConnection(SwitchState value) {
			copyOnWrite();
			instance.setWifiConnection(value);
			return this;
		}
	
		/**
		 * @param value The bluetoothSwitch to set.
		 * @return This builder for chaining.
		 */
		public SignalInfoBuilder setBluetoothSwitch(SwitchState value) {
			copyOnWrite();
			instance.setBluetoothSwitch(value);
			return this;
		}
	
		public SignalInfoBuilder addAllBluetoothDevices(
				Iterable<? extends Ubm$BluetoothDevice> values) {
			copyOnWrite();
			instance.addAllBluetoothDevices(values);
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
				return new Ubm$SignalInfo();
			}
			case NEW_BUILDER: {
				return new SignalInfoBuilder();
			}
			case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"wifiSwitch_",
						"wifiConnection_",
						"bluetoothSwitch_",
						"bluetoothDevices_",
						Ubm$BluetoothDevice.class,
					};
					String info =
							"\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000"
									+ "\u0001\f\u0002\f\u0003\f\u0004\u001b";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<Ubm$SignalInfo> parser = PARSER;
				if (parser == null) {
					synchronized (Ubm$SignalInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<Ubm$SignalInfo>(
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
	
	
	private static final Ubm$SignalInfo DEFAULT_INSTANCE;
	static {
		Ubm$SignalInfo defaultInstance = new Ubm$SignalInfo();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				Ubm$SignalInfo.class, defaultInstance);
	}
	
	public static Ubm$SignalInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	public static Parser<Ubm$SignalInfo> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
	
	private static volatile com.google.protobuf.Parser<Ubm$SignalInfo> PARSER;
	
}
