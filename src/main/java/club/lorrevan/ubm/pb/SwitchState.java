/*
 * Converts switch states to and from their protobuf wire numbers 0, 1 and 2. forNumber is the
 * single reverse lookup used by valueOf, the value map and the verifier. getNumber returns the
 * number stored at construction, except for UNRECOGNIZED, which it rejects.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

/**
 * 开关状态
 */
public enum SwitchState
    implements Internal.EnumLite {
  /**
   * Switch_unknown = 0;
   */
  Switch_unknown(0),
  /**
   * On = 1;
   */
  On(1),
  /**
   * Off = 2;
   */
  Off(2),
  /**
   * forNumber has no case for -1, so it never returns this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Switch_unknown = 0;
   */
  public static final int Switch_unknown_VALUE = 0;
  /**
   * On = 1;
   */
  public static final int On_VALUE = 1;
  /**
   * Off = 2;
   */
  public static final int Off_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static SwitchState valueOf(int value) {
    // Gives the same result as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static SwitchState forNumber(int value) {
    switch (value) {
      // Switch_unknown takes 0, so a value left at the int default reads as this constant rather
      // than as On or Off.
      case 0: return Switch_unknown;
      case 1: return On;
      case 2: return Off;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<SwitchState>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      SwitchState> internalValueMap =
        new Internal.EnumLiteMap<SwitchState>() {
          @java.lang.Override
          public SwitchState findValueByNumber(int number) {
            return SwitchState.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return SwitchStateVerifier.VERIFIER;
  }

  public static final class SwitchStateVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        VERIFIER = new SwitchStateVerifier();

    @Override
    public boolean isInRange(int number) {
      // For example, 2 passes and 3 fails.
      return SwitchState.forNumber(number) != null;
    }
  };

  private final int value;

  private SwitchState(int value) {
    this.value = value;
  }
}
