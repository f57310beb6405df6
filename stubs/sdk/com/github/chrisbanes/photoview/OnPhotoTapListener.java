// Stand-in for PhotoView (not served here): told where a single tap landed on the shown photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /**
     * @param x where the tap fell across the photo, from 0 (left edge) to 1 (right edge)
     * @param y where the tap fell down the photo, from 0 (top) to 1 (bottom)
     */
    void onPhotoTap(ImageView view, float x, float y);
}
