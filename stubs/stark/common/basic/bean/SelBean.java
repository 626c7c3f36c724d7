// Stand-in for the stark SDK's selectable bean: an item that carries its own selection mark.
package stark.common.basic.bean;

public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
