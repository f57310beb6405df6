/*
 * Translates between the two platform constants and their wire numbers 0 and 1. The value map and
 * the verifier both delegate to forNumber. getNumber returns the stored number and rejects
 * UNRECOGNIZED.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

/**
 * 平台枚举
 */
public enum Platform
    implements Internal.EnumLite {
  /**
   * Android = 0;
   */
  Android(0),
  /**
   * iOS = 1;
   */
  iOS(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * Android = 0;
   */
  public static final int Android_VALUE = 0;
  /**
   * iOS = 1;
   */
  public static final int iOS_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // UNRECOGNIZED holds -1 only as a marker, so asking for its number fails instead of yielding
      // -1.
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
  public static Platform valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Platform forNumber(int value) {
    // Only 0 and 1 map to constants. Any other number, such as 2, returns null, which isInRange
    // treats as out of range.
    switch (value) {
      case 0: return Android;
      case 1: return iOS;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Platform>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Platform> internalValueMap =
        new Internal.EnumLiteMap<Platform>() {
          @java.lang.Override
          public Platform findValueByNumber(int number) {
            // Returns the same null for unknown numbers as forNumber does.
            return Platform.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PlatformVerifier.VERIFIER;
  }

  public static final class PlatformVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        VERIFIER = new PlatformVerifier();

    @Override
    public boolean isInRange(int number) {
      return Platform.forNumber(number) != null;
    }
  };

  private final int value;

  private Platform(int value) {
    this.value = value;
  }
}
