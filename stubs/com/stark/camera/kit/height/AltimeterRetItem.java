// Stand-in for the camera kit's altimeter result row: what was measured and its value.
package com.stark.camera.kit.height;

public class AltimeterRetItem {
    public final String name;
    public final String value;

    public AltimeterRetItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
