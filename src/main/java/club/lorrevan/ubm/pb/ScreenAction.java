/*
 * Converts screen interaction actions to and from their protobuf wire numbers 0 to 3. Each
 * constant keeps its number in value for getNumber. forNumber is the reverse lookup, which
 * internalGetValueMap and internalGetVerifier expose to the protobuf lite runtime through the
 * anonymous map and the shared VERIFIER instance. A new constant also needs a new switch case, or
 * its number will read back as null.
 */
package club.lorrevan.ubm.pb;

import com.google.protobuf.Internal;

/**
 * 屏幕交互动作
 */
public enum ScreenAction
    implements Internal.EnumLite {
  /**
   * Action_Empty = 0;
   */
  Action_Empty(0),
  /**
   * SCREEN_ON = 1;
   */
  SCREEN_ON(1),
  /**
   * SCREEN_OFF = 2;
   */
  SCREEN_OFF(2),
  /**
   * USER_UNLOCKED = 3;
   */
  USER_UNLOCKED(3),
  /**
   * forNumber has no case for -1, so it never returns this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Action_Empty = 0;
   */
  public static final int Action_Empty_VALUE = 0;
  /**
   * SCREEN_ON = 1;
   */
  public static final int SCREEN_ON_VALUE = 1;
  /**
   * SCREEN_OFF = 2;
   */
  public static final int SCREEN_OFF_VALUE = 2;
  /**
   * USER_UNLOCKED = 3;
   */
  public static final int USER_UNLOCKED_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // The guard keeps the -1 marker from being used as a real number.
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
  public static ScreenAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ScreenAction forNumber(int value) {
    // Action_Empty takes 0, the int default, so an unset value maps to it. Numbers past 3, such as
    // 4, fall through to null.
    switch (value) {
      case 0: return Action_Empty;
      case 1: return SCREEN_ON;
      case 2: return SCREEN_OFF;
      case 3: return USER_UNLOCKED;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ScreenAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ScreenAction> internalValueMap =
        new Internal.EnumLiteMap<ScreenAction>() {
          @java.lang.Override
          public ScreenAction findValueByNumber(int number) {
            return ScreenAction.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ScreenActionVerifier.VERIFIER;
  }

  public static final class ScreenActionVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        VERIFIER = new ScreenActionVerifier();

    @Override
    public boolean isInRange(int number) {
      // For example, 3 is in range and 4 is not.
      return ScreenAction.forNumber(number) != null;
    }
  };

  private final int value;

  private ScreenAction(int value) {
    this.value = value;
  }
}
