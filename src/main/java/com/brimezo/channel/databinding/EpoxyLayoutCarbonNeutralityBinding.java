/*
 * Binds the carbon neutrality card layout for view binding. inflate builds the view tree and
 * passes it to bind, which looks up five required child views by id and throws if any of them is
 * absent. On success the root is cast to CardView, and the binding keeps the root, the main button
 * and the background image as final fields.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;

public final class EpoxyLayoutCarbonNeutralityBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonMainCarbon;

  @NonNull
  public final ImageView cardBackground;

  public EpoxyLayoutCarbonNeutralityBinding(@NonNull CardView rootView,
      @NonNull Button buttonMainCarbon, @NonNull ConstraintLayout card,
      @NonNull ImageView cardBackground,
      @NonNull TextView textViewCarbonDesc, @NonNull TextView textViewCarbonSubDesc) {
    this.rootView = rootView;
    this.buttonMainCarbon = buttonMainCarbon;
    this.cardBackground = cardBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyLayoutCarbonNeutralityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards means bind always
    // gets the layout's own root. Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.epoxy_layout_carbon_neutrality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyLayoutCarbonNeutralityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if the card is absent, id is R.id.card and the later views are never
    // searched. Success returns from inside the block.
    missingId: {
      id = R.id.button_main_carbon;
      Button buttonMainCarbon = rootView.findViewById(id);
      if (buttonMainCarbon == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_background;
      ImageView cardBackground = rootView.findViewById(id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.text_view_carbon_desc;
      TextView textViewCarbonDesc = rootView.findViewById(id);
      if (textViewCarbonDesc == null) {
        break missingId;
      }

      id = R.id.text_view_carbon_sub_desc;
      TextView textViewCarbonSubDesc = rootView.findViewById(id);
      if (textViewCarbonSubDesc == null) {
        break missingId;
      }

      return new EpoxyLayoutCarbonNeutralityBinding((CardView) rootView, buttonMainCarbon, card,
          cardBackground, textViewCarbonDesc, textViewCarbonSubDesc);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
