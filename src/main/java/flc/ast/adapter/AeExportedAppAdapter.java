/*
 * Shows AeExportInfo items in a multi-type list whose only row provider is a
 * MultiTypeInfoProvider, registered once in the constructor.
 */
package flc.ast.adapter;

import app.ui.provider.MultiTypeInfoProvider;

import com.stark.lanvibex.lib.model.AeExportInfo;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AeExportedAppAdapter extends StkProviderMultiAdapter<AeExportInfo> {
    public AeExportedAppAdapter() {
        super(1);
        addItemProvider(new MultiTypeInfoProvider(0));
    }
}
