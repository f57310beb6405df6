/*
 * Epoxy model base that stores a full-span flag. The fluent setter returns this, so calls can be
 * chained while a model is built.
 */
package com.brimezo.channel.data.model.mainpage;

import com.airbnb.epoxy.EpoxyModel;

public abstract class FullSpanEpoxyModel<T> extends EpoxyModel<T>
{
    private boolean fullSpan;

    public FullSpanEpoxyModel<T> fullSpan(boolean fullSpan)
    {
        this.fullSpan = fullSpan;
        return this;
    }

    public boolean getFullSpan()
    {
        return fullSpan;
    }

}
