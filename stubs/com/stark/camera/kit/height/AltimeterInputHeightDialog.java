// Stand-in for the camera kit's height input dialog: the entered height (cm) becomes the altimeter's human height.
package com.stark.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.stark.camera.kit.R;

public class AltimeterInputHeightDialog extends Dialog {
    public AltimeterInputHeightDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ck_input_height);
        EditText heightEdit = findViewById(R.id.ckEtHeight);
        heightEdit.setText(String.valueOf(Math.round(Altimeter.getInstance().getHumanHeight())));
        findViewById(R.id.ckTvConfirm).setOnClickListener(v -> {
            String text = heightEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                Altimeter.getInstance().setHumanHeight(Float.parseFloat(text));
            }
            dismiss();
        });
    }
}
