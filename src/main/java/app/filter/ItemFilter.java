/*
 * Declares a single yes-or-no test deciding whether an item passes.
 */
package app.filter;

import model.Item;

public interface ItemFilter { boolean accepts(Item item); }
