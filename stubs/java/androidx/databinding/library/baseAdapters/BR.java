/* A stand-in for the BR class generated into the androidx data-binding adapters library, written for this project. */
package androidx.databinding.library.baseAdapters;

public class BR {
    /** The property id that stands for "every property changed". */
    public static final int _all = 0;
}
