/* Stand-in for a library's obfuscated helper class: fills an event's code and type, and logs a labelled value. */
package com.lxj.xpopup.util;

import android.util.SparseArray;

import logger.AdLogger;

public class a_2 {
    // Puts code under codeKey and type under typeKey, the two entries every ad event carries.
    public static void d(int code, SparseArray values, int codeKey, int typeKey, Class type) {
        values.put(codeKey, code);
        values.put(typeKey, type);
    }

    public static void k(String label, Object value) {
        AdLogger.log(label + value);
    }
}
