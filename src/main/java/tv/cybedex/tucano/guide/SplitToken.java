package tv.cybedex.tucano.guide;

public class SplitToken {

    private String key;
    private String name;

    /**
     * The id argument is accepted but not kept.
     */
    public SplitToken(String d, String id, String s) {
        this.key = d;
        this.name = s;
    }

    // Splits on '|' as key, name, id; yields null when the value cannot be split that way
    public static SplitToken parse(String content_id) {
        try {
            String[] x = content_id.split("\\|");
            // The second segment becomes the name and the third the id, so "k|n|i" gives key "k"
            // and name "n". Fewer than three segments throws and returns null, as does a null
            // input.
            return new SplitToken(x[0], x[2], x[1]);
        } catch (Exception ignored) {
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }
}
