/*
 * Search box listener that runs the activity's search on every text change and leaves submit to
 * the widget's default handling.
 */
package lanvibex.listeners;

import androidx.appcompat.widget.SearchView;

import com.stark.lanvibex.lib.ui.AeSearchActivity;

/**
 * 搜索框文本变化监听器
 */
public final class SearchQueryListener implements androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final AeSearchActivity activity;

    public SearchQueryListener(AeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submit itself; searching already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every edit, including clearing the box to an empty string, triggers a new search with
        // the full current text.
        activity.search(newText);
        return false;
    }
}
