/*
 * Stand-in for the lanvibex library's listener of the exporter's list, told on the main thread.
 */
package com.stark.lanvibex.lib.model;

public interface ExportInfoListener {
    void onAddExportInfo(AeExportInfo exportInfo);

    void onDelExportInfo(AeExportInfo exportInfo);
}
