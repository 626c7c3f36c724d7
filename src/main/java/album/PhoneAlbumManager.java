/*
 * Keeps the album items picked across screens in one list without duplicates, and passes each
 * change on to the registered listeners. Bulk operations change the whole list first and notify
 * once, so listeners only see the final count.
 */
package album;

import flc.ast.bean.PhoneAlbumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared selection of album items. Each change tells every registered DataChangeListener how
 * many items are selected.
 */
public class PhoneAlbumManager {
    /** Created once by its first user and shared by every screen after it. */
    public static PhoneAlbumManager instance;

    /** Null until a screen registers the first listener. */
    public List<DataChangeListener> changeListeners;

    public final List<PhoneAlbumBean.ClassBean> selectedItems = new ArrayList<>();

    /** Adds the item once; listeners are told when notify is true. */
    public void select(PhoneAlbumBean.ClassBean item, boolean notify) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item);
        }
        if (notify) {
            notifyChange();
        }
    }

    public void deselect(PhoneAlbumBean.ClassBean item, boolean notify) {
        selectedItems.remove(item);
        if (notify) {
            notifyChange();
        }
    }

    public void selectAll(List<PhoneAlbumBean.ClassBean> items) {
        for (PhoneAlbumBean.ClassBean item : items) {
            // Passing false keeps the listeners quiet for each item. The single notifyChange below
            // reports the final count, so adding three new items gives one call instead of three.
            select(item, false);
        }
        notifyChange();
    }

    public void deselectAll(List<PhoneAlbumBean.ClassBean> items) {
        selectedItems.removeAll(items);
        notifyChange();
    }

    private void notifyChange() {
        if (changeListeners == null) {
            return;
        }
        // Iterating over a copy lets a listener add or remove listeners during its call without a
        // ConcurrentModificationException.
        for (DataChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.onSelect(selectedItems.size());
        }
    }
}
