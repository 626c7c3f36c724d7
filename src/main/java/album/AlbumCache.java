package album;

import flc.ast.bean.PhoneAlbumBean;

import java.util.ArrayList;

/**
 * Process-wide list of the day albums last loaded; the album callbacks empty and refill it.
 */
public class AlbumCache {
    private static final AlbumCache INSTANCE = new AlbumCache();

    public final ArrayList<PhoneAlbumBean> albums = new ArrayList<>();

    public static AlbumCache getInstance() {
        return INSTANCE;
    }
}
