/*
 * Declares a chainable builder for a card model that sets its id, full-span flag, child Epoxy
 * models, a click callback and a label text; each setter returns the builder so calls can be
 * chained.
 */
package app.mainpage.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface CardModelBuilder {
    CardModelBuilder setId(@Nullable CharSequence id);

    CardModelBuilder setFullSpan(boolean isFullSpan);

    CardModelBuilder setModels(List<? extends EpoxyModel<?>> models);

    CardModelBuilder setOnClickCallback(com.brimezo.channel.vm.callback.ClickAction<kotlin.Unit> onClickCallback);

    CardModelBuilder setLabel(String labelText);
}
