/*
 * Each constant carries the editor activity to start once a picture is picked.
 */
package flc.ast;

import android.app.Activity;

import flc.ast.activity.PicCropActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicGraffitiActivity;
import flc.ast.activity.PicRotateActivity;
import flc.ast.activity.PicStickerActivity;
import flc.ast.activity.PicToneActivity;

/**
 * The picture edits of the picture-tools page; each names the editor that opens the picked picture.
 */
public enum PicEditInfo {
    CAI_JIAN(PicCropActivity.class),
    TU_YA(PicGraffitiActivity.class),
    LV_JING(PicFilterActivity.class),
    XUAN_ZHUAN(PicRotateActivity.class),
    TIE_TU(PicStickerActivity.class),
    SE_DIAO(PicToneActivity.class);

    /**
     * SelectPicActivity starts this class after storing the path. A new constant also needs its
     * own case there, or its editor gets no path.
     */
    public final Class<? extends Activity> editorClass;

    PicEditInfo(Class<? extends Activity> editorClass) {
        this.editorClass = editorClass;
    }
}
