/*
 * Attribute id arrays for RatioImageView and RatioRelativeLayout. Both hold the same two
 * attributes in the same order, so an index into one names the same attribute in the other.
 */
package tv.cybedex.tucano;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

/**
 * Attribute arrays of the ratio views, in ascending id order: index 0 is the mode, 1 the ratio.
 */
public final class TucanoStyleables {

    public static final int[] RatioImageView = {R.attr.ratioMode, R.attr.ratio};

    public static final int[] RatioRelativeLayout = {R.attr.ratioMode, R.attr.ratio};
}
