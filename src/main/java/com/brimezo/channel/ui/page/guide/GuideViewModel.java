/*
 * Declares an empty ViewModel whose constructor only defers to its superclass.
 */
package com.brimezo.channel.ui.page.guide;

import androidx.lifecycle.ViewModel;

public class GuideViewModel extends ViewModel {

    public GuideViewModel() {
        super();
    }
}
