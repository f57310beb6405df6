// Stand-in for TwinklingRefreshLayout (not served here): told when a header's finishing animation is over.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
