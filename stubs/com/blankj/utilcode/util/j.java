// Stand-in for utilcode's accept-all FileFilter, handed to k.p to list a folder whole.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class j implements FileFilter {
    @Override
    public boolean accept(File file) {
        return true;
    }
}
