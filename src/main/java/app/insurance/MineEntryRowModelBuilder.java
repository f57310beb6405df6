/*
 * Declares the chainable setters for an entry row model: icon, bottom-line flag, title, click
 * action and a text id.
 */
package app.insurance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.brimezo.channel.vm.callback.ClickAction;

public interface MineEntryRowModelBuilder {
    MineEntryRowModelBuilder setIcon(String imageUrl);

    MineEntryRowModelBuilder setBottomLineShow(boolean show);

    MineEntryRowModelBuilder setTitle(@NonNull CharSequence title);

    MineEntryRowModelBuilder setOnClick(ClickAction<Unit> onClickListener);

    MineEntryRowModelBuilder setIdText(@Nullable CharSequence idText);
}
