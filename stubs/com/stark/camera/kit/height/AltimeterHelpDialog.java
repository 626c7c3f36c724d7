// Stand-in for the camera kit's altimeter help dialog: the steps of each mode, one row a mode.
package com.stark.camera.kit.height;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.camera.kit.R;

import java.util.Arrays;

import app.ui.provider.MultiTypeInfoProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AltimeterHelpDialog extends Dialog {
    @SuppressWarnings("unchecked")
    public AltimeterHelpDialog(Context context) {
        super(context);
        StkProviderMultiAdapter<HeightGuideItem> adapter = new StkProviderMultiAdapter<>();
        adapter.addItemProvider(new MultiTypeInfoProvider(3));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setList(Arrays.asList(
                new HeightGuideItem(context.getString(R.string.ck_guide_in_ground), R.drawable.ck_guide_in_ground),
                new HeightGuideItem(context.getString(R.string.ck_guide_not_in_ground), R.drawable.ck_guide_not_in_ground)));
        setContentView(list);
    }
}
