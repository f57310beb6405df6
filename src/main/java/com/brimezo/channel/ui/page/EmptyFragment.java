/*
 * A fragment with no view of its own that only reports page start on resume and page end on pause
 * to AnalyticsHelper, keyed by its canonical class name.
 */
package com.brimezo.channel.ui.page;

import androidx.fragment.app.Fragment;

import app.util.AnalyticsHelper;

public class EmptyFragment extends Fragment {

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsHelper.onPageEnd(getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onPageStart(getClass().getCanonicalName());
    }
}
