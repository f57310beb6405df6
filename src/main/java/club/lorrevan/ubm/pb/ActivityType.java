/*
 * Converts activity kinds to and from the integer numbers used on the protobuf wire. Each constant
 * keeps its number in value for getNumber to return. forNumber does the reverse lookup, and
 * valueOf, the value map and the verifier all delegate to it, so its switch alone decides which
 * numbers are known.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

/**
 * 活动类型枚举
 */
public enum ActivityType
    implements Internal.EnumLite {
  /**
   * mt_defaults = 0;
   */
  mt_defaults(0),
  /**
   * stationary = 1;
   */
  stationary(1),
  /**
   * walking = 2;
   */
  walking(2),
  /**
   * running = 3;
   */
  running(3),
  /**
   * automotive = 4;
   */
  automotive(4),
  /**
   * cycling = 5;
   */
  cycling(5),
  /**
   * unknown = 6;
   */
  unknown(6),
  /**
   * mt_unknown = 7;
   */
  mt_unknown(7),
  /**
   * forNumber has no case for -1, so it never returns this constant, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * mt_defaults = 0;
   */
  public static final int mt_defaults_VALUE = 0;
  /**
   * stationary = 1;
   */
  public static final int stationary_VALUE = 1;
  /**
   * walking = 2;
   */
  public static final int walking_VALUE = 2;
  /**
   * running = 3;
   */
  public static final int running_VALUE = 3;
  /**
   * automotive = 4;
   */
  public static final int automotive_VALUE = 4;
  /**
   * cycling = 5;
   */
  public static final int cycling_VALUE = 5;
  /**
   * unknown = 6;
   */
  public static final int unknown_VALUE = 6;
  /**
   * mt_unknown = 7;
   */
  public static final int mt_unknown_VALUE = 7;


  @java.lang.Override
  public final int getNumber() {
    // Throwing here stops the -1 of UNRECOGNIZED from being written out as if it were a real
    // number.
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
  public static ActivityType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ActivityType forNumber(int value) {
    // Any number not listed, for example 8 or -1, gives null rather than UNRECOGNIZED, so callers
    // must check for null. The verifier below relies on that null.
    switch (value) {
      case 0: return mt_defaults;
      case 1: return stationary;
      case 2: return walking;
      case 3: return running;
      case 4: return automotive;
      case 5: return cycling;
      case 6: return unknown;
      case 7: return mt_unknown;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ActivityType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ActivityType> internalValueMap =
        new Internal.EnumLiteMap<ActivityType>() {
          @java.lang.Override
          public ActivityType findValueByNumber(int number) {
            return ActivityType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ActivityTypeVerifier.VERIFIER;
  }

  public static final class ActivityTypeVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        VERIFIER = new ActivityTypeVerifier();

    @Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber finds a constant for it, so 0 through 7 pass
      // and 8 fails.
      return ActivityType.forNumber(number) != null;
    }
  };

  private final int value;

  private ActivityType(int value) {
    this.value = value;
  }
}
