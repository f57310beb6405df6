package app.filter;

import model.Item;

public class MinValueFilter implements ItemFilter {
    /**
     * Public and mutable, so callers may change the threshold directly or through the setter.
     */
    public int minValue = 2;

    // Accepts non-null items whose value reaches the minimum.
    @Override
    public boolean accepts(Item item) {
        // Comparison is inclusive: with minValue 2, an item of value 2 passes.
        return item != null && item.value >= minValue;
    }

    public void setMinValue(int minValue) { this.minValue = minValue; }
}
