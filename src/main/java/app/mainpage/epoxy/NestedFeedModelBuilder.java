/*
 * Declares a chainable builder for a nested feed model that takes a title, id, full-span flag,
 * lifecycle owner, and sections given as a list of Epoxy model lists.
 */
package app.mainpage.epoxy;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface NestedFeedModelBuilder {
    NestedFeedModelBuilder setTitle(String title);

    NestedFeedModelBuilder setId(@Nullable CharSequence id);

    NestedFeedModelBuilder setFullSpan(boolean isFullSpan);

    NestedFeedModelBuilder setSections(List<? extends List<? extends EpoxyModel<?>>> sections);

    NestedFeedModelBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
