package unnamed;

import java.util.List;

/**
 * A row that can open to show its sub rows; the adapter inserts or removes them on expand/collapse.
 */
public interface ExpandableItem {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List getSubItems();

    /**
     * Depth of the row; collapsing a level closes rows of the same level and drops deeper ones.
     */
    int getLevel();
}
