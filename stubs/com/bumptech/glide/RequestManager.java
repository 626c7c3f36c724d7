// Stand-in for Glide's RequestManager: starts a load of a picture file.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /**
     * Only a local file path loads in this stub, unlike Glide, which also takes URLs.
     */
    public RequestBuilder load(String path) {
        return new RequestBuilder(context, path);
    }
}
