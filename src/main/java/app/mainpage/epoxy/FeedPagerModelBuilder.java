/*
 * Declares the chainable setters for the feed pager row: its fragment manager and lifecycle owner,
 * its id and full-span flag, and the list of feed categories it shows.
 */
package app.mainpage.epoxy;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.brimezo.channel.ui.page.mainpage.models.FeedCategory;

import java.util.List;

public interface FeedPagerModelBuilder {
    FeedPagerModelBuilder setFragmentManager(FragmentManager fragmentManager);

    FeedPagerModelBuilder setId(@Nullable CharSequence id);

    FeedPagerModelBuilder setFullSpan(boolean isFullSpan);

    FeedPagerModelBuilder setData(List<FeedCategory> categories);

    FeedPagerModelBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
