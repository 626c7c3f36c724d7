// Stand-in for the "more" kit's about-row adapter: its rows are bound by the app's MultiTypeListProvider (default kind).
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import app.ui.provider.MultiTypeListProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    @SuppressWarnings("unchecked")
    public DefAboutItemAdapter() {
        addItemProvider(new MultiTypeListProvider(this, 5));
    }

    /** The rows that are about items, headers and empty view left out. */
    public int getRealDataCount() {
        return getData().size();
    }
}
