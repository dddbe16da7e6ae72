/*
 * Contract for items that expose an icon and a character-sequence label.
 */
package unnamed;

public interface LabeledItem {
    ItemIcon getIcon();

    CharSequence getLabel();
}
