package tv.cybedex.tucano.avatar;

/**
 * Holds a pair of boolean flags; only the second one can be changed after construction.
 */
public class FlagPair {

    /**
     * Constructor initialises both flags, but first has no setter.
     */
    private boolean first;
    private boolean second;

    /**
     * The second flag defaults to false.
     */
    public FlagPair(boolean first) {
        this(first, false);
    }

    public FlagPair(boolean checked, boolean selected) {
        this.first = checked;
        this.second = selected;
    }

    public void setLanguageChanged(boolean second) {
        this.second = second;
    }

    public boolean getSecond() {
        return this.second;
    }

    public boolean getFirst() {
        return this.first;
    }

}
