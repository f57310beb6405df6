/*
 * Abstract binding for a two-sided header. Each side has a ConstraintLayout Group, an icon, a
 * title, a subtitle and a separator, and the left side adds a MarqueeTextView next to its plain
 * subtitle. The constructor copies the views into fields, and the static inflate methods build
 * R.layout.epoxy_mine_fragment_header and return this binding.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.mine.views.MarqueeTextView;

public abstract class EpoxyMineFragmentHeaderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group passes its visibility and elevation to each view it lists, so one
   * call can show or hide a whole side.
   */
  @NonNull
  public final Group leftGroup;

  @NonNull
  public final Group rightGroup;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView leftSubtitle;

  @NonNull
  public final MarqueeTextView leftSubtitleContent;

  @NonNull
  public final TextView leftTitle;

  /**
   * Unlike the left side, the right subtitle is itself a MarqueeTextView and has no separate
   * content view.
   */
  @NonNull
  public final MarqueeTextView rightSubtitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  /**
   * The parameter names differ from the field names (groupLeft becomes leftGroup,
   * labelRightSubtitle becomes rightSubtitle, and so on), and subclasses must pass the views in
   * this parameter order.
   */
  public EpoxyMineFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupLeft, Group groupRight, ImageView imageViewLeftIcon,
      ImageView imageViewRightIcon, TextView labelLeftSubtitle,
      MarqueeTextView labelLeftSubtitleContent, TextView labelLeftTitle,
      MarqueeTextView labelRightSubtitle, TextView labelRightTitle, View viewSepLeft,
      View viewSepRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGroup = groupLeft;
    this.rightGroup = groupRight;
    this.leftIcon = imageViewLeftIcon;
    this.rightIcon = imageViewRightIcon;
    this.leftSubtitle = labelLeftSubtitle;
    this.leftSubtitleContent = labelLeftSubtitleContent;
    this.leftTitle = labelLeftTitle;
    this.rightSubtitle = labelRightSubtitle;
    this.rightTitle = labelRightTitle;
    this.separatorLeft = viewSepLeft;
    this.separatorRight = viewSepRight;
  }

  @NonNull
  public static EpoxyMineFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyMineFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated header, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<EpoxyMineFragmentHeaderBinding>inflateInternal(inflater, R.layout.epoxy_mine_fragment_header, root, attachToRoot, component);
  }
}
