package unnamed;

public interface ItemListener {
    /**
     * @param item The item.
     */
    void onRemove(TrackedItem item);

    /**
     * @param item The item.
     */
    void onAdd(TrackedItem item);

}
