/*
 * Binds a layout whose root is itself an Epoxy Carousel. inflate builds it detached, adds it to
 * the parent when asked, and bind casts the root. Both fields therefore refer to the same
 * Carousel.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;
import com.airbnb.epoxy.Carousel;

public final class ViewMainSmallCardsRowBinding implements ViewBinding {
  @NonNull
  public final Carousel rootView;

  @NonNull
  public final Carousel smallCardRow;

  public ViewMainSmallCardsRowBinding(@NonNull Carousel rootView, @NonNull Carousel smallCardRow) {
    this.rootView = rootView;
    this.smallCardRow = smallCardRow;
  }

  @Override
  @NonNull
  public Carousel getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainSmallCardsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_small_cards_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainSmallCardsRowBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so a null root is the only case rejected before the cast;
    // a non-Carousel root fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Carousel smallCardRow = (Carousel) rootView;

    return new ViewMainSmallCardsRowBinding((Carousel) rootView, smallCardRow);
  }
}
