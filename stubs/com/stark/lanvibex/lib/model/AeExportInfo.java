/*
 * Stand-in for the lanvibex library's record of one exported APK.
 */
package com.stark.lanvibex.lib.model;

public class AeExportInfo {
    public String appName;
    public String packageName;
    public String versionName;
    /** The exported file's size in bytes. */
    public long fileSize;
    /** When the export was made, in milliseconds since the epoch. */
    public long exportTime;
}
