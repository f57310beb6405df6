/*
 * View binding for a card layout that holds one image. inflate expands the layout without
 * attaching it, optionally adds it to the parent, then calls bind. bind looks up the image by id
 * and builds the holder, whose rootView and cardView are the same CardView instance.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.R;

public final class ViewMainCardImageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView image;

    public ViewMainCardImageBinding(@NonNull CardView rootView,
                                     @NonNull CardView cardView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, which bind needs so it can cast it to CardView.
        View root = inflater.inflate(com.aichejia.channel.R.layout.view_main_card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainCardImageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the error path, with id
        // still holding the id that failed.
        missingId: {
            // The root must itself be a CardView, or this cast throws ClassCastException; the same
            // object becomes both rootView and cardView.
            CardView cardView = (CardView) rootView;

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            return new ViewMainCardImageBinding((CardView) rootView, cardView, image);
        }
        // getResourceName turns the failed id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
