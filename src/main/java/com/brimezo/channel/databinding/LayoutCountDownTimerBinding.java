/*
 * Binds a countdown layout whose LinearLayout root holds three TextViews for hours, minutes and
 * seconds. The static bind method looks up each child by resource id under the given root and
 * builds an immutable binding from the results. The constructor only stores the four views.
 * Lookups stop at the first missing view, so a caller gets either a complete binding or an
 * exception naming that view.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;

public final class LayoutCountDownTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;

  public LayoutCountDownTimerBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView hoursText, @NonNull TextView minutesText, @NonNull TextView secondsText) {
    this.rootLayout = rootLayout;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCountDownTimerBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when control breaks out of the labelled block it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.timer_hours;
      TextView hoursText = rootView.findViewById(id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.timer_minutes;
      TextView minutesText = rootView.findViewById(id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.timer_seconds;
      TextView secondsText = rootView.findViewById(id);
      if (secondsText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even when all three children exist.
      return new LayoutCountDownTimerBinding((LinearLayout) rootView, hoursText, minutesText,
          secondsText);
    }
    // getResourceName returns the package:type/entry form. For example, a missing minutes view
    // gives a message ending in id/timer_minutes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
