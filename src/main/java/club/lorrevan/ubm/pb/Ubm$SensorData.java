package club.lorrevan.ubm.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf lite message carrying one sensor record.
 */
public  final class Ubm$SensorData extends
    GeneratedMessageLite<Ubm$SensorData,
        Ubm$SensorData.SensorDataBuilder> implements
    MessageLiteOrBuilder {
  private Ubm$SensorData() {
    type_ = 0;
    os_ = 0;
    gnss_ = null;
    imu_ = null;
    motions_ = null;
    proximity_ = null;
    orientation_ = null;
    phoneCall_ = 0;
    light_ = null;
    endTag_ = 0;
    input_ = 0;
    output_ = 0;
    appSwitch_ = 0;
    wifiList_ = emptyProtobufList();
    cellList_ = emptyProtobufList();
    screenState_ = 0;
    signalInfo_ = null;
  }
  public static final int TYPE_FIELD_NUMBER = 8;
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

  public static final int OS_FIELD_NUMBER = 1;
  private int os_;
  public int getOsValue() {
    return os_;
  }
  public Platform getOs() {
    Platform result = Platform.forNumber(os_);
    return result == null ? Platform.UNRECOGNIZED : result;
  }
  private void setOsValue(int value) {
    os_ = value;
  }
  private void setOs(Platform value) {
    os_ = value.getNumber();
  }
  private void clearOs() {
    os_ = 0;
  }

  public static final int GNSS_FIELD_NUMBER = 2;
  private Ubm$Gnss gnss_;
  public boolean hasGnss() {
    return gnss_ != null;
  }
  public Ubm$Gnss getGnss() {
    return gnss_ == null ? Ubm$Gnss.getDefaultInstance() : gnss_;
  }
  private void setGnss(Ubm$Gnss value) {
    value.getClass();
  gnss_ = value;
    
  }
  private void mergeGnss(Ubm$Gnss value) {
    value.getClass();
    if (gnss_ != null && gnss_ != Ubm$Gnss.getDefaultInstance()) {
      gnss_ = Ubm$Gnss.newBuilder(gnss_).mergeFrom(value).buildPartial();
    } else {
      gnss_ = value;
    }
  }
  private void clearGnss() {
    gnss_ = null;
  }
  public static final int IMU_FIELD_NUMBER = 3;
  private Ubm$Imu imu_;
  public boolean hasImu() {
    return imu_ != null;
  }
  public Ubm$Imu getImu() {
    return imu_ == null ? Ubm$Imu.getDefaultInstance() : imu_;
  }
  private void setImu(Ubm$Imu value) {
    value.getClass();
  imu_ = value;
    
  }
  private void mergeImu(Ubm$Imu value) {
    value.getClass();
    if (imu_ != null && imu_ != Ubm$Imu.getDefaultInstance()) {
      imu_ = Ubm$Imu.newBuilder(imu_).mergeFrom(value).buildPartial();
    } else {
      imu_ = value;
    }
  }
  private void clearImu() {
    imu_ = null;
  }
  public static final int MOTIONS_FIELD_NUMBER = 4;
  private Ubm$MotionActivity motions_;
  public boolean hasMotions() {
    return motions_ != null;
  }
  public Ubm$MotionActivity getMotions() {
    return motions_ == null ? Ubm$MotionActivity.getDefaultInstance() : motions_;
  }
  private void setMotions(Ubm$MotionActivity value) {
    value.getClass();
  motions_ = value;
    
  }
  private void mergeMotions(Ubm$MotionActivity value) {
    value.getClass();
    if (motions_ != null && motions_ != Ubm$MotionActivity.getDefaultInstance()) {
      motions_ = Ubm$MotionActivity.newBuilder(motions_).mergeFrom(value).buildPartial();
    } else {
      motions_ = value;
    }
  }
  private void clearMotions() {
    motions_ = null;
  }
  public static final int PROXIMITY_FIELD_NUMBER = 5;
  private Ubm$Proximity proximity_;
  public boolean hasProximity() {
    return proximity_ != null;
  }
  public Ubm$Proximity getProximity() {
    return proximity_ == null ? Ubm$Proximity.getDefaultInstance() : proximity_;
  }
  private void setProximity(Ubm$Proximity value) {
    value.getClass();
  proximity_ = value;
    
  }
  private void mergeProximity(Ubm$Proximity value) {
    value.getClass();
    if (proximity_ != null && proximity_ != Ubm$Proximity.getDefaultInstance()) {
      proximity_ = Ubm$Proximity.newBuilder(proximity_).mergeFrom(value).buildPartial();
    } else {
      proximity_ = value;
    }
  }
  private void clearProximity() {
    proximity_ = null;
  }
  public static final int ORIENTATION_FIELD_NUMBER = 6;
  private Ubm$DeviceOrientation orientation_;
  public boolean hasOrientation() {
    return orientation_ != null;
  }
  public Ubm$DeviceOrientation getOrientation() {
    return orientation_ == null ? Ubm$DeviceOrientation.getDefaultInstance() : orientation_;
  }
  private void setOrientation(Ubm$DeviceOrientation value) {
    value.getClass();
  orientation_ = value;
    
  }
  private void mergeOrientation(Ubm$DeviceOrientation value) {
    value.getClass();
    if (orientation_ != null && orientation_ != Ubm$DeviceOrientation.getDefaultInstance()) {
      orientation_ = Ubm$DeviceOrientation.newBuilder(orientation_).mergeFrom(value).buildPartial();
    } else {
      orientation_ = value;
    }
  }
  private void clearOrientation() {
    orientation_ = null;
  }
  public static final int PHONE_CALL_FIELD_NUMBER = 7;
  private int phoneCall_;
  public int getPhoneCallValue() {
    return phoneCall_;
  }
  public PhoneCallState getPhoneCall() {
    PhoneCallState result = PhoneCallState.forNumber(phoneCall_);
    return result == null ? PhoneCallState.UNRECOGNIZED : result;
  }
  private void setPhoneCallValue(int value) {
    phoneCall_ = value;
  }
  private void setPhoneCall(PhoneCallState value) {
    phoneCall_ = value.getNumber();
  }
  private void clearPhoneCall() {
    phoneCall_ = 0;
  }

  public static final int LIGHT_FIELD_NUMBER = 9;
  private Ubm$AmbientLight light_;
  public boolean hasLight() {
    return light_ != null;
  }
  public Ubm$AmbientLight getLight() {
    return light_ == null ? Ubm$AmbientLight.getDefaultInstance() : light_;
  }
  private void setLight(Ubm$AmbientLight value) {
    value.getClass();
  light_ = value;
    
  }
  private void mergeLight(Ubm$AmbientLight value) {
    value.getClass();
    if (light_ != null && light_ != Ubm$AmbientLight.getDefaultInstance()) {
      light_ = Ubm$AmbientLight.newBuilder(light_).mergeFrom(value).buildPartial();
    } else {
      light_ = value;
    }
  }
  private void clearLight() {
    light_ = null;
  }
  public static final int END_TAG_FIELD_NUMBER = 10;
  private int endTag_;
  public int getEndTagValue() {
    return endTag_;
  }
  public RunState getEndTag() {
    RunState result = RunState.forNumber(endTag_);
    return result == null ? RunState.UNRECOGNIZED : result;
  }
  private void setEndTagValue(int value) {
    endTag_ = value;
  }
  private void setEndTag(RunState value) {
    endTag_ = value.getNumber();
  }
  private void clearEndTag() {
    endTag_ = 0;
  }

  public static final int INPUT_FIELD_NUMBER = 11;
  private int input_;
  public int getInputValue() {
    return input_;
  }
  public AudioInputSource getInput() {
    AudioInputSource result = AudioInputSource.forNumber(input_);
    return result == null ? AudioInputSource.UNRECOGNIZED : result;
  }
  private void setInputValue(int value) {
    input_ = value;
  }
  private void setInput(AudioInputSource value) {
    input_ = value.getNumber();
  }
  private void clearInput() {
    input_ = 0;
  }

  public static final int OUTPUT_FIELD_NUMBER = 12;
  private int output_;
  public int getOutputValue() {
    return output_;
  }
  public AudioOutputRoute getOutput() {
    AudioOutputRoute result = AudioOutputRoute.forNumber(output_);
    return result == null ? AudioOutputRoute.UNRECOGNIZED : result;
  }
  private void setOutputValue(int value) {
    output_ = value;
  }
  private void setOutput(AudioOutputRoute value) {
    output_ = value.getNumber();
  }
  private void clearOutput() {
    output_ = 0;
  }

  public static final int APP_SWITCH_FIELD_NUMBER = 13;
  private int appSwitch_;
  public int getAppSwitchValue() {
    return appSwitch_;
  }
  public AppState getAppSwitch() {
    AppState result = AppState.forNumber(appSwitch_);
    return result == null ? AppState.UNRECOGNIZED : result;
  }
  private void setAppSwitchValue(int value) {
    appSwitch_ = value;
  }
  private void setAppSwitch(AppState value) {
    appSwitch_ = value.getNumber();
  }
  private void clearAppSwitch() {
    appSwitch_ = 0;
  }

  public static final int WIFI_LIST_FIELD_NUMBER = 14;
  private Internal.ProtobufList<Ubm$Wifi> wifiList_;
  public List<Ubm$Wifi> getWifiListList() {
    return wifiList_;
  }
  public List<? extends MessageLiteOrBuilder> getWifiListOrBuilderList() {
    return wifiList_;
  }
  public int getWifiListCount() {
    return wifiList_.size();
  }
  public Ubm$Wifi getWifiList(int index) {
    return wifiList_.get(index);
  }
  public MessageLiteOrBuilder getWifiListOrBuilder(
      int index) {
    return wifiList_.get(index);
  }
  private void ensureWifiListIsMutable() {
    Internal.ProtobufList<Ubm$Wifi> tmp = wifiList_;
    if (!tmp.isModifiable()) {
      wifiList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setWifiList(
      int index, Ubm$Wifi value) {
    value.getClass();
  ensureWifiListIsMutable();
    wifiList_.set(index, value);
  }
  private void addWifiList(Ubm$Wifi value) {
    value.getClass();
  ensureWifiListIsMutable();
    wifiList_.add(value);
  }
  private void addWifiList(
      int index, Ubm$Wifi value) {
    value.getClass();
  ensureWifiListIsMutable();
    wifiList_.add(index, value);
  }
  private void addAllWifiList(
      Iterable<? extends Ubm$Wifi> values) {
    ensureWifiListIsMutable();
    AbstractMessageLite.addAll(values, wifiList_);
  }
  private void clearWifiList() {
    wifiList_ = emptyProtobufList();
  }
  private void removeWifiList(int index) {
    ensureWifiListIsMutable();
    wifiList_.remove(index);
  }
  public static final int CELL_LIST_FIELD_NUMBER = 15;
  private Internal.ProtobufList<Ubm$Cell> cellList_;
  public List<Ubm$Cell> getCellListList() {
    return cellList_;
  }
  public List<? extends MessageLiteOrBuilder> getCellListOrBuilderList() {
    return cellList_;
  }
  public int getCellListCount() {
    return cellList_.size();
  }
  public Ubm$Cell getCellList(int index) {
    return cellList_.get(index);
  }
  public MessageLiteOrBuilder getCellListOrBuilder(
      int index) {
    return cellList_.get(index);
  }
  private void ensureCellListIsMutable() {
    Internal.ProtobufList<Ubm$Cell> tmp = cellList_;
    if (!tmp.isModifiable()) {
      cellList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setCellList(
      int index, Ubm$Cell value) {
    value.getClass();
  ensureCellListIsMutable();
    cellList_.set(index, value);
  }
  private void addCellList(Ubm$Cell value) {
    value.getClass();
  ensureCellListIsMutable();
    cellList_.add(value);
  }
  private void addCellList(
      int index, Ubm$Cell value) {
    value.getClass();
  ensureCellListIsMutable();
    cellList_.add(index, value);
  }
  private void addAllCellList(
      Iterable<? extends Ubm$Cell> values) {
    ensureCellListIsMutable();
    AbstractMessageLite.addAll(values, cellList_);
  }
  private void clearCellList() {
    cellList_ = emptyProtobufList();
  }
  private void removeCellList(int index) {
    ensureCellListIsMutable();
    cellList_.remove(index);
  }
  public static final int SCREEN_STATE_FIELD_NUMBER = 16;
  private int screenState_;
  public int getScreenStateValue() {
    return screenState_;
  }
  public ScreenAction getScreenState() {
    ScreenAction result = ScreenAction.forNumber(screenState_);
    return result == null ? ScreenAction.UNRECOGNIZED : result;
  }
  private void setScreenStateValue(int value) {
    screenState_ = value;
  }
  private void setScreenState(ScreenAction value) {
    screenState_ = value.getNumber();
  }
  private void clearScreenState() {
    screenState_ = 0;
  }

  public static final int SIGNAL_INFO_FIELD_NUMBER = 17;
  private Ubm$SignalInfo signalInfo_;
  public boolean hasSignalInfo() {
    return signalInfo_ != null;
  }
  public Ubm$SignalInfo getSignalInfo() {
    return signalInfo_ == null ? Ubm$SignalInfo.getDefaultInstance() : signalInfo_;
  }
  private void setSignalInfo(Ubm$SignalInfo value) {
    value.getClass();
  signalInfo_ = value;
    
  }
  private void mergeSignalInfo(Ubm$SignalInfo value) {
    value.getClass();
    if (signalInfo_ != null && signalInfo_ != Ubm$SignalInfo.getDefaultInstance()) {
      signalInfo_ = Ubm$SignalInfo.newBuilder(signalInfo_).mergeFrom(value).buildPartial();
    } else {
      signalInfo_ = value;
    }
  }
  private void clearSignalInfo() {
    signalInfo_ = null;
  }

  public static Ubm$SensorData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$SensorData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$SensorData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$SensorData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$SensorData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ubm$SensorData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ubm$SensorData parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$SensorData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$SensorData parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Ubm$SensorData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ubm$SensorData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ubm$SensorData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SensorDataBuilder newBuilder() {
    return (SensorDataBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SensorDataBuilder newBuilder(Ubm$SensorData prototype) {
    return (SensorDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link Ubm$SensorData}.
   */
  public static final class SensorDataBuilder extends Builder<Ubm$SensorData, SensorDataBuilder> implements
      MessageLiteOrBuilder {
    public SensorDataBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public Ubm$SensorData.SensorDataBuilder setOs2( Platform value) {
      copyOnWrite();
      instance.setOs(value);
      return this;
    }


    public Ubm$SensorData.SensorDataBuilder setGnss2(Ubm$Gnss.GnssBuilder builderForValue) {
      copyOnWrite();
      instance.setGnss(builderForValue.build());
      return this;
    }

    public Ubm$SensorData.SensorDataBuilder setImu2(Ubm$Imu.ImuBuilder builderForValue) {
      copyOnWrite();
      instance.setImu(builderForValue.build());
      return this;
    }

    public Ubm$SensorData.SensorDataBuilder setProximity2(
        Ubm$Proximity.Builder builderForValue) {
      copyOnWrite();
      instance.setProximity(builderForValue.build());
      return this;
    }


    public Ubm$SensorData.SensorDataBuilder setPhoneCall2( PhoneCallState value) {
      copyOnWrite();
      instance.setPhoneCall(value);
      return this;
    }


    public Ubm$SensorData.SensorDataBuilder setLight2(
        Ubm$AmbientLight.AmbientLightBuilder builderForValue) {
      copyOnWrite();
      instance.setLight(builderForValue.build());
      return this;
    }

    public Ubm$SensorData.SensorDataBuilder setEndTag2( RunState value) {
      copyOnWrite();
      instance.setEndTag(value);
      return this;
    }

    public Ubm$SensorData.SensorDataBuilder setInput2( AudioInputSource value) {
      copyOnWrite();
      instance.setInput(value);
      return this;
    }



    public Ubm$SensorData.SensorDataBuilder setOutput2( AudioOutputRoute value) {
      copyOnWrite();
      instance.setOutput(value);
      return this;
    }


    public Ubm$SensorData.SensorDataBuilder setAppSwitch2( AppState value) {
      copyOnWrite();
      instance.setAppSwitch(value);
      return this;
    }


    public Ubm$SensorData.SensorDataBuilder addAllWifiList2(
        Iterable<? extends Ubm$Wifi> values) {
      copyOnWrite();
      instance.addAllWifiList(values);
      return this;
    }


    public Ubm$SensorData.SensorDataBuilder addAllCellList2(
        Iterable<? extends Ubm$Cell> values) {
      copyOnWrite();
      instance.addAllCellList(values);
      return this;
    }


    public Ubm$SensorData.SensorDataBuilder setScreenStateValue2(int value) {
      copyOnWrite();
      instance.setScreenStateValue(value);
      return this;
    }

    public Ubm$SensorData.SensorDataBuilder setSignalInfo2(
        Ubm$SignalInfo.SignalInfoBuilder builderForValue) {
      copyOnWrite();
      instance.setSignalInfo(builderForValue.build());
      return this;
    }


  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1)  {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ubm$SensorData();
      }
      case NEW_BUILDER: {
        return new SensorDataBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "os_",
            "gnss_",
            "imu_",
            "motions_",
            "proximity_",
            "orientation_",
            "phoneCall_",
            "type_",
            "light_",
            "endTag_",
            "input_",
            "output_",
            "appSwitch_",
            "wifiList_",
            Ubm$Wifi.class,
            "cellList_",
            Ubm$Cell.class,
            "screenState_",
            "signalInfo_",
          };
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0002\u0000\u0001\f\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t\u0007\f\b\f\t\t\n\f\u000b\f\f\f\r\f\u000e\u001b\u000f\u001b\u0010\f\u0011\t",
              objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Ubm$SensorData> parser = PARSER;
        if (parser == null) {
          synchronized (Ubm$SensorData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Ubm$SensorData>(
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


  private static final Ubm$SensorData DEFAULT_INSTANCE;
  static {
    Ubm$SensorData defaultInstance = new Ubm$SensorData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Ubm$SensorData.class, defaultInstance);
  }

  public static Ubm$SensorData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Ubm$SensorData> PARSER;

  public static com.google.protobuf.Parser<Ubm$SensorData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
