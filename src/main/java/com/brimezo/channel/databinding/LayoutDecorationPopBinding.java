/*
 * Declares the abstract data-binding base for a decoration pop-up layout. Its constructor takes
 * six container LinearLayouts, a close ImageView, six ImageViews, six TextViews and a
 * ConstraintLayout, alongside the standard ViewDataBinding arguments.
 */
package com.brimezo.channel.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDecorationPopBinding extends ViewDataBinding {
    /**
     * View parameters are in alphabetical order of their names: the containers come first, then
     * close, the images, the texts, and divideVehicleGroup last. A subclass must pass its
     * arguments in exactly this order.
     */
    public LayoutDecorationPopBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.LinearLayout decoration1, android.widget.LinearLayout decoration2, android.widget.LinearLayout decoration3, android.widget.LinearLayout decoration4, android.widget.LinearLayout decoration5, android.widget.LinearLayout decoration6, android.widget.ImageView decorationClose, android.widget.ImageView decorationImg1, android.widget.ImageView decorationImg2, android.widget.ImageView decorationImg3, android.widget.ImageView decorationImg4, android.widget.ImageView decorationImg5, android.widget.ImageView decorationImg6, android.widget.TextView decorationText1, android.widget.TextView decorationText2, android.widget.TextView decorationText3, android.widget.TextView decorationText4, android.widget.TextView decorationText5, android.widget.TextView decorationText6, androidx.constraintlayout.widget.ConstraintLayout divideVehicleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
