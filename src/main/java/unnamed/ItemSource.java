/*
 * A Sequence that also gives access to children and siblings by index.
 */
package unnamed;

public interface ItemSource extends Sequence {
    Sequence getChildAt(int index);

    Sequence getSiblingAt(int index);
}
