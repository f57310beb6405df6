/*
 * Chained setters for the bonus section model, each returning the builder; MainBonusModel
 * implements them and calls onMutation in the two setters that store fields.
 */
package app.mainpage.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MainBonusModelBuilder {
  MainBonusModelBuilder withId(@Nullable CharSequence id);

  MainBonusModelBuilder setShown(boolean show);

  MainBonusModelBuilder carouselModels(List<? extends EpoxyModel<?>> carouselModels);

  MainBonusModelBuilder onScrolledToEnd(Function0<Unit> onSectionClick);
}
