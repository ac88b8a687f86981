/*
 * Base for labelled list entries wrapping a value. Subclasses supply the label and may opt in to
 * selection, which is off by default.
 */
package tv.cybedex.tucano.player.base;

public abstract class ListItem<T> {

    protected T value;

    public ListItem(T value) {
        this.value = value;
    }

    public abstract String getLabel();

    public T getValue() {
        return value;
    }

    public boolean isSelectable() {
        return false;
    }
}
