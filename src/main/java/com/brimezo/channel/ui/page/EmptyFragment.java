/*
 * A fragment with no view of its own that only reports page start on resume and page end on pause
 * to AnalyticsUtils, keyed by its canonical class name.
 */
package com.brimezo.channel.ui.page;

import androidx.fragment.app.Fragment;

import common.app.core.util.AnalyticsUtils;

public class EmptyFragment extends Fragment {

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(getClass().getCanonicalName());
    }
}
