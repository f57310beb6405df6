/*
 * Maps each data-binding variable name to a fixed integer id, so bindings and change notifications
 * can refer to a variable by an int instead of a string. The class holds only constants, and
 * nothing in it changes at run time.
 */
package com.chad.library;

public class BR {
  /**
   * Id 0 is kept for _all; in Android data binding, a notification with this id tells observers
   * that every bound property may have changed, not just one.
   */
  public static final int _all = 0;

  /**
   * From here to vm (51), ids follow the names in alphabetical order, each one greater than the
   * last.
   */
  public static final int activeInfo = 1;

  public static final int amount = 2;

  public static final int apportionRecord = 3;

  public static final int badgeVisible = 4;

  public static final int basic_item = 5;

  public static final int click = 6;

  public static final int clickListener = 7;

  public static final int clickProxy = 8;

  public static final int clickWechat = 9;

  public static final int eventHandler = 10;

  public static final int eventProxy = 11;

  public static final int integral = 12;

  public static final int kingKong = 13;

  public static final int last = 14;

  public static final int mainViewModel = 15;

  public static final int media = 16;

  public static final int menuItem = 17;

  public static final int mileage = 18;

  public static final int model = 19;

  public static final int mvm = 20;

  public static final int notice = 21;

  public static final int onButtonClickListener = 22;

  public static final int onClickListener = 23;

  public static final int onCloseClickListener = 24;

  public static final int onItemClick = 25;

  public static final int onOperationClickListener = 26;

  public static final int onRedoClickListener = 27;

  public static final int onSelectedDateClick = 28;

  public static final int onSelectedTypeClick = 29;

  public static final int packageWithdrawTask = 30;

  public static final int picCount = 31;

  public static final int picUrl = 32;

  public static final int position = 33;

  public static final int prizePoints = 34;

  public static final int reward = 35;

  public static final int selected = 36;

  public static final int showMask = 37;

  public static final int sm = 38;

  public static final int statusBarHeight = 39;

  public static final int svm = 40;

  public static final int tab = 41;

  public static final int task = 42;

  public static final int tip = 43;

  public static final int title = 44;

  public static final int trip = 45;

  public static final int trip_line = 46;

  public static final int unreadMsg = 47;

  public static final int user = 48;

  public static final int vehicle = 49;

  public static final int viewModel = 50;

  public static final int vm = 51;

  /**
   * From text onward, ids keep counting up (52 to 60) but no longer follow alphabetical order. A
   * new name must take an unused id, such as 61, because two names sharing an id would make a
   * notification for one also refresh the other.
   */
  public static final int text = 52;

  public static final int isSelected = 53;

  public static final int isHighlighted = 54;

  public static final int tripBasicItem = 55;

  public static final int vehicleDetail = 56;

  public static final int visible = 57;

  public static final int message = 58;

  public static final int listener = 59;

  public static final int content = 60;
}
