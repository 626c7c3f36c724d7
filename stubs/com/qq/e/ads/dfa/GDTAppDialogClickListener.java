/* Plain stand-in for the GDT ad SDK's download-dialog listener: told which dialog button was pressed. */
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
