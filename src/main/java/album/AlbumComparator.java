/*
 * A comparator that sorts day albums by the text of their time field, newest first or oldest
 * first.
 */
package album;

import flc.ast.bean.PhoneAlbumBean;

import java.util.Comparator;

/**
 * Orders day albums by their yyyy/MM/dd time, whose text order is date order. Kind 0 puts the
 * newest day first; any other kind the oldest.
 */
public class AlbumComparator implements Comparator<PhoneAlbumBean> {
    private final int kind;

    public AlbumComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(PhoneAlbumBean first, PhoneAlbumBean second) {
        int order = first.getTime().compareTo(second.getTime());
        // Negating the result reverses the order, so under kind 0 the later day sorts first.
        return kind == 0 ? -order : order;
    }
}
