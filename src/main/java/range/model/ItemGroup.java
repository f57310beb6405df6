/*
 * A group of spans with a count and an ordered flag; equality and hashing use the items and the
 * flag but ignore count.
 */
package range.model;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {
    public final List<Span> items;
    public final int count;
    public final boolean ordered;

    public ItemGroup(List<Span> items, int count, boolean ordered) {
        // Copies the list so later changes to the caller's list do not alter this group; getItems
        // returns this copy itself.
        this.items = new ArrayList<Span>(items);
        this.count = count;
        this.ordered = ordered;
    }

    public List<Span> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public boolean matchesItems(List<Span> items) {
        return this.items.equals(items);
    }

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof ItemGroup)) {
            return false;
        }
        ItemGroup other = (ItemGroup) that;
        // Groups with equal items and flag but different counts are equal, consistent with
        // hashCode.
        return items.equals(other.getItems())
            && ordered == other.ordered;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(ordered).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
