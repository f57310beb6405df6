package model;

/**
 * An item with one integer value, the value that item filters compare.
 */
public class Item {

    public int value;
}
