/*
 * A callback interface for watching how many album items are selected.
 */
package album;

/**
 * Told the number of selected items each time PhoneAlbumManager's selection changes.
 */
public interface DataChangeListener {
    void onSelect(int size);
}
