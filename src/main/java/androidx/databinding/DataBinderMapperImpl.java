/*
 * Chains the module mappers so that one lookup covers every module's layouts.
 */
package androidx.databinding;

import android.view.View;

/**
 * The app's merged binding mapper, as a data-binding build generates it: each module's mapper is
 * asked in turn for the binding of a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Order matters: the app module is asked first, so if a layout exists there under the same
     * name, its binding wins over the libraries'.
     */
    private final DataBinderMapper[] mMappers = {
            new flc.ast.DataBinderMapperImpl(),
            new com.stark.camera.kit.DataBinderMapperImpl(),
            new com.stark.lanvibex.lib.DataBinderMapperImpl(),
            new stark.common.basic.DataBinderMapperImpl(),
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Null tells the caller that no module binds this layout.
        return null;
    }
}
