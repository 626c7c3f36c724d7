// Stand-in for utilcode's assorted helpers (app, package, size, bitmap, zip, density, intent, uri).
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class i_2 {
    private i_2() {
    }

    /** The running Application, taken from the platform's ActivityThread each time. */
    public static Application p() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /** The icon of an installed package, or null when it is not installed. */
    public static Drawable q(String pkg) {
        try {
            return p().getPackageManager().getApplicationIcon(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The label of an installed package, or "" when it is not installed. */
    public static String t(String pkg) {
        PackageManager pm = p().getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The version name of an installed package, or "" when it is not installed. */
    public static String v(String pkg) {
        try {
            String name = p().getPackageManager().getPackageInfo(pkg, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A byte count as text in the largest fitting unit, e.g. d(2, 1536) gives "1.50KB". */
    public static String d(int precision, long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%." + precision + "f" + units[unit], size);
    }

    /** Decodes the picture at path, halved until it fits in maxWidth x maxHeight; null if unreadable. */
    public static Bitmap x(int maxWidth, int maxHeight, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Draws the view, laid out first if it has no size yet, into a new bitmap on white. */
    public static Bitmap a0(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Extracts every entry of the zip file into destDir. */
    public static void W(String zipPath, String destDir) throws IOException {
        try (ZipFile zip = new ZipFile(zipPath)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                File out = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    in.transferTo(os);
                }
            }
        }
    }

    /** dp in pixels for this screen. */
    public static int j(float dp) {
        return (int) (dp * p().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The system's app-details screen for pkg. */
    public static Intent C(String pkg, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    /** The content Uri that UtilsFileProvider serves (and deletes) the file under. */
    public static Uri m(File file) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(p().getPackageName() + UtilsFileProvider.AUTHORITY_SUFFIX)
                .path(file.getAbsolutePath()).build();
    }

    /** Drops the media store's rows whose files are gone, after a file was deleted. */
    public static void n() {
        ContentResolver resolver = p().getContentResolver();
        Uri files = MediaStore.Files.getContentUri("external");
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = resolver.query(files, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String data = cursor.getString(1);
                if (data != null && !new File(data).exists()) {
                    resolver.delete(files, MediaStore.MediaColumns._ID + "=?", new String[]{cursor.getString(0)});
                }
            }
        }
    }
}
