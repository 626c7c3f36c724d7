// Stand-in for utilcode's ZipUtils: extracts a zip file into a folder.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipUtils {
    private ZipUtils() {
    }

    /** Extracts every entry of the zip file into destDir. */
    public static void unzipFile(String zipPath, String destDir) throws IOException {
        // Returns nothing in this stub, unlike utilcode, whose unzipFile returns the list of files
        // it extracted.
        try (ZipFile zip = new ZipFile(zipPath)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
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
}
