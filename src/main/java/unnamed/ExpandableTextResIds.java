/*
 * Holds two fixed view resource ids used by the expandable text widget.
 */
package unnamed;

public final class ExpandableTextResIds {
    public static final int expand_collapse;
    public static final int expandable_text;

    static {
        expand_collapse = 2131296637;
        expandable_text = 2131296638;
    }
}
