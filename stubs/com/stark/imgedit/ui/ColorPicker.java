// Stand-in for the image-edit library's colour picker dialog: red, green and blue bars, a swatch, and the tvOk button its caller wires.
package com.stark.imgedit.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.SeekBar;

import com.stark.imgedit.R;

public class ColorPicker extends Dialog implements SeekBar.OnSeekBarChangeListener {
    private final int[] mRgb;
    private final int[] mBarIds = {R.id.ieSbRed, R.id.ieSbGreen, R.id.ieSbBlue};

    public ColorPicker(Context context, int red, int green, int blue) {
        super(context);
        mRgb = new int[]{red, green, blue};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ie_dialog_color_picker);
        for (int k = 0; k < mBarIds.length; k++) {
            SeekBar bar = findViewById(mBarIds[k]);
            bar.setProgress(mRgb[k]);
            bar.setOnSeekBarChangeListener(this);
        }
        findViewById(R.id.ieColorView).setBackgroundColor(getColor());
    }

    public int getColor() {
        return Color.rgb(mRgb[0], mRgb[1], mRgb[2]);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        for (int k = 0; k < mBarIds.length; k++) {
            if (seekBar.getId() == mBarIds[k]) {
                mRgb[k] = progress;
            }
        }
        findViewById(R.id.ieColorView).setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
