/*
 * Declares chained setters for a carousel model, each returning the builder so configuration reads
 * as one expression; it carries media items, grouped nested Epoxy models, a retry callback, a
 * media click callback and a lifecycle owner.
 */
package app.mainpage.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyModel;
import com.brimezo.channel.data.model.common.Media;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface CarouselModelBuilder {
  CarouselModelBuilder setId(@Nullable CharSequence id);

  CarouselModelBuilder see(boolean show);

  CarouselModelBuilder lifecycleOwner(@NonNull LifecycleOwner lifecycleOwner);

  CarouselModelBuilder onRetry(Function0<Unit> onRetry);

  CarouselModelBuilder onMediaClick(Function1<? super Media, Unit> onMediaClick);

  CarouselModelBuilder mediaList(@NonNull List<? extends Media> mediaList);

  /**
   * Each inner list is one group of nested models, and the outer list keeps the groups in order.
   */
  CarouselModelBuilder modelGroups(
      @NonNull List<? extends List<? extends EpoxyModel<?>>> modelGroups);
}
