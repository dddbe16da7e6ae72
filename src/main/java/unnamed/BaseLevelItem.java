package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the expandable title rows: keeps the open state and the sub rows.
 */
public abstract class BaseLevelItem implements ExpandableItem {
    public boolean expanded = false;
    public List subItems = new ArrayList();

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List getSubItems() {
        return subItems;
    }

    public void setSubItems(List subItems) {
        this.subItems = subItems;
    }
}
