/*
 * Declares chained setters for a feed banner model: an item click callback, a subtitle click
 * callback, an id, a FeedMedia list and a full-span switch. Each setter returns the builder so
 * that calls can be chained.
 */
package app.mainpage.epoxy;

import androidx.annotation.Nullable;

import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface FeedBannerModelBuilder {

  FeedBannerModelBuilder setItemClickListener(Function1<? super Media, Unit> listener);

  FeedBannerModelBuilder setId(@Nullable CharSequence id);

  FeedBannerModelBuilder setFeedMedias(List<FeedMedia> list);

  FeedBannerModelBuilder setOnSubtitleClick(Function0<Unit> listener);

  FeedBannerModelBuilder setFullSpan(boolean isEnable);
}
