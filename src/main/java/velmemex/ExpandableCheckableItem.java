package velmemex;

/**
 * A labelled item that also gives a checkbox drawable and its expansion state.
 */
public interface ExpandableCheckableItem extends IndexedLabel {
    int getCheckboxDrawable();
    boolean getExpander();
    boolean getCanExpand();
}
