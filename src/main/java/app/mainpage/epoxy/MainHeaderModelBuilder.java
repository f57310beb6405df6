/*
 * Declares the chained setters that BannerEpoxyModel implements: an id, the banner media list, a
 * lifecycle owner, media-click and retry callbacks, and a full-span switch. Each returns the
 * builder so that one expression can configure a model.
 */
package app.mainpage.epoxy;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brimezo.channel.data.model.common.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface MainHeaderModelBuilder {
  MainHeaderModelBuilder setId(@Nullable CharSequence id);

  MainHeaderModelBuilder setBannerMedias(List<? extends Media> list);

  MainHeaderModelBuilder setLifecycleOwner(LifecycleOwner owner);

  MainHeaderModelBuilder setOnMediaClick(Function1<? super Media, Unit> listener);

  MainHeaderModelBuilder setOnRetry(Function0<Unit> listener);

  MainHeaderModelBuilder setFullSpan(boolean isEnable);
}
