/* Stand-in for the camera kit's seek bar listener: told each progress change and whether the user made it. */
package seekbar;

public interface OnSeekChangeListener {
    void onSeekChanged(SeekBarView seekBar, float progress, boolean fromUser);
}
