/*
 * Checks that the rows of several list adapters show their data: picture and sticker rows, the
 * altimeter help and result rows, installed-app and export rows, and the about screen. bind puts
 * the given items into a StkProviderMultiAdapter shown by a RecyclerView with a
 * LinearLayoutManager on a bare host activity. view and text then read one view from a laid-out
 * row by its position and id.
 */
package flc.ast;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static flc.ast.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.*;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.text.Spanned;
import android.text.style.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import app.ui.provider.MultiTypeInfoProvider;

import com.stark.camera.kit.height.*;
import com.stark.lanvibex.lib.model.AeExportInfo;
import com.stark.more.about.DefAboutActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.text.SimpleDateFormat;
import java.util.Date;

import flc.ast.adapter.StickerAdapter;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    /**
     * A bare activity that serves as the context for the lists, dialogs and resources.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @SuppressWarnings("unchecked")
    private RecyclerView bind(Object type, Object... items) {
        // type is either a ready adapter, used as given, or an Integer item type for which a fresh
        // adapter gets a MultiTypeInfoProvider. For example, bind(4, item) shows item with that
        // provider's layout for type 4.
        StkProviderMultiAdapter<Object> adapter = type instanceof StkProviderMultiAdapter
                ? (StkProviderMultiAdapter<Object>) type : new StkProviderMultiAdapter<>();
        if (type instanceof Integer) {
            adapter.addItemProvider(new MultiTypeInfoProvider((Integer) type));
        }
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        adapter.setList(asList(items));
        return list;
    }

    private static <T extends View> T view(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) view(list, row, id)).getText().toString();
    }

    @Test
    public void picturesAndStickers() throws IOException {
        File file = picture("DCIM/one.jpg", 40, 30, Color.RED);
        SelectMediaEntity checked = new SelectMediaEntity(file.getPath(), "one.jpg", "", 0, file.length(), 0);
        checked.setChecked(true);
        RecyclerView pictures = bind(1, checked, new SelectMediaEntity(file.getPath(), "", "", 0, 0, 0));
        // The row loads the 40x30 file, so the drawable's intrinsic width is 40; the check mark is
        // visible only on the checked entity.
        assertEquals(40, ((BitmapDrawable) ((ImageView) view(pictures, 0, R.id.ivImage)).getDrawable()).getIntrinsicWidth());
        assertEquals(View.VISIBLE, view(pictures, 0, R.id.ivCheck).getVisibility());
        assertEquals(View.INVISIBLE, view(pictures, 1, R.id.ivCheck).getVisibility());
        int sticker = R.drawable.sticker_20;
        RecyclerView stickers = bind(new StickerAdapter(), sticker);
        // Equal constant states mean the row shows the very drawable whose id was passed as the
        // item.
        assertEquals(host.getDrawable(sticker).getConstantState(),
                ((ImageView) view(stickers, 0, R.id.ivImage)).getDrawable().getConstantState());
    }

    @Test
    public void altimeterHelpAndResultRows() {
        AltimeterHelpDialog help = new AltimeterHelpDialog(host);
        help.show();
        // The help dialog's content view holds the list as its first child.
        RecyclerView list = (RecyclerView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("物体立在地面上", text(list, 0, R.id.tvItemTitle));
        Spanned first = (Spanned) ((TextView) view(list, 0, R.id.tvTip)).getText();
        Spanned second = (Spanned) ((TextView) view(list, 1, R.id.tvTip)).getText();
        // Row 0's tip has a second numbered step but no third, and row 1's tip carries three image
        // spans.
        assertTrue(first.toString().contains("\n\n2、") && !first.toString().contains("3、"));
        assertEquals(3, second.getSpans(0, second.length(), ImageSpan.class).length);
        ForegroundColorSpan red = first.getSpans(0, first.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        // The first colour span is red and covers exactly the ck_height_bottom string.
        assertEquals(host.getString(R.string.ck_height_bottom),
                first.subSequence(first.getSpanStart(red), first.getSpanEnd(red)).toString());
        // The bottom guide view shows under row 0 only.
        assertEquals(View.VISIBLE, view(list, 0, R.id.viewGuideBottom).getVisibility());
        assertEquals(View.GONE, view(list, 1, R.id.viewGuideBottom).getVisibility());
        RecyclerView result = bind(4, new AltimeterRetItem("高度", "3.40 米"));
        assertEquals("高度 3.40 米", text(result, 0, R.id.tvName) + " " + text(result, 0, R.id.tvRetValue));
    }

    @Test
    public void installedAppAndExportRows() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.test.notes";
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Notes";
        // The shadow package manager supplies the label, version and icon that the type-5 row
        // looks up from the package name alone.
        shadowOf(host.getPackageManager()).installPackage(info);
        Drawable icon = new ColorDrawable(Color.GREEN);
        shadowOf(host.getPackageManager()).setApplicationIcon(info.packageName, icon);
        RecyclerView app = bind(5, "com.test.notes");
        assertEquals("Notes (2.1) com.test.notes", text(app, 0, R.id.tvName) + " " + text(app, 0, R.id.tvVersion)
                + " " + text(app, 0, R.id.tvPackageName));
        assertSame(icon, ((ImageView) view(app, 0, R.id.ivIcon)).getDrawable());
        AeExportInfo export = new AeExportInfo();
        export.appName = "Notes";
        export.packageName = "com.test.notes";
        export.versionName = "2.1";
        export.fileSize = 1536;
        export.exportTime = 1_700_000_000_000L;
        RecyclerView exported = bind(6, export);
        // 1536 bytes shows as 1.50KB (1536 / 1024 = 1.5). The time uses this pattern in the
        // default zone, so the expected text is built the same way.
        assertEquals("Notes (2.1) 1.50KB " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(export.exportTime)),
                text(exported, 0, R.id.tvName) + " " + text(exported, 0, R.id.tvVersion) + " "
                        + text(exported, 0, R.id.tvSize) + " " + text(exported, 0, R.id.tvTime));
    }

    @Test
    public void aboutRowsNoDividerUnderLast() {
        RecyclerView list = Robolectric.buildActivity(DefAboutActivity.class).setup().get().findViewById(R.id.stk_rv_about);
        String[] titles = {"隐私政策", "用户协议", "意见反馈"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(list, i, R.id.tvItemTitle));
            // The divider line shows under the first two rows and is INVISIBLE under the last.
            assertEquals(i < 2 ? View.VISIBLE : View.INVISIBLE, view(list, i, R.id.viewLine).getVisibility());
        }
    }
}
