package model;

/**
 * A value held for FunctionMapper's ID_EXTRACTOR to unwrap; nothing in the tree fills one yet.
 */
public class ItemWrapper {
    /** The wrapped value. */
    public Object data;
}
