/*
 * Holds a backend item's name, reference and ordered sources; the fields are final and
 * package-private, set once by the constructor.
 */
package co.belnetra.platform;

import java.util.ArrayList;

/**
 * A playable item of the content backend, as MediumParser reads it: its name, the sources it can
 * be played from, in order of preference, and its reference in the backend.
 */
public final class Medium {
    final String name;
    /**
     * Kept and returned as the same list, so changes made through getSources alter this medium.
     */
    final ArrayList<Source> sources;
    final String reference;

    public Medium(String name, ArrayList<Source> sources, String reference) {
        this.name = name;
        this.sources = sources;
        this.reference = reference;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Source> getSources() {
        return sources;
    }

    public String getReference() {
        return reference;
    }
}
