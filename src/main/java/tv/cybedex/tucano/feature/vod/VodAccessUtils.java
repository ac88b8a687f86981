package tv.cybedex.tucano.feature.vod;

import android.view.View;
import android.widget.ImageView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.util2.LoginSession;
import tv.cybedex.tucano.util2.PreferenceStore;

/**
 * Helpers that pick VOD badges and lock icons from content type, subscriptions and the stored
 * package and TVOD ids.
 */
public class VodAccessUtils {

    /**
     * Returns a resource ID of content availability marker for given (in access terms) VOD type
     * @param vodType Type of VOD (TVOD or SVOD)
     * @param rectangular Whether the rectangular marker variant should be used
     * @return ID of resource with proper availability marker matched to given VOD type, or 0 if none
     */
    public static int getVodBadgeResource(String vodType, boolean rectangular) {

        int res = 0;
        // A null vodType throws a NullPointerException in this switch.
        switch (vodType) {
            case "TVOD":
                res = rectangular ? R.mipmap.label_tvod_rect : R.mipmap.label_tvod;
                break;
            case "SVOD":
                res = rectangular ? R.mipmap.label_svod_rect : R.mipmap.label_svod;
                break;
        }

        return res;
    }

    /**
     * Sets VOD badge on given ImageView
     * @param view ImageView that the VOD badge should be placed on
     * @param vodContent VOD content
     * @param rectangular Whether the rectangular VOD badge should be used
     */
    public static void setVodBadge(ImageView view, VodContent vodContent, boolean rectangular) {
        if (vodContent == null || view == null) {
            return;
        }

        int badgeResId = getVodBadgeResource(vodContent.getVodType(), rectangular);
        if (badgeResId == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(badgeResId);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets subscription badge on given ImageView
     * @param view ImageView that the badge should be placed on
     * @param vodItem VOD content
     * @param rectangular Whether the rectangular subscription badge should be used
     */
    public static void setSvodBadge(ImageView view, VodItem vodItem, boolean rectangular){
        if (vodItem == null || view == null) {
            return;
        }

        boolean isSvod = containsAnyId(
                view.getContext().getResources().getIntArray(R.array.svod_catalog_array),
                vodItem.getCatalogIdList());
        int badgeResId = getVodBadgeResource(vodItem.getVodType(), rectangular);

        // The badge shows only when the type maps to a resource and the item is in a listed
        // catalog.
        if (badgeResId == 0 || !isSvod) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(badgeResId);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static boolean isFutureTimestamp(Long timestamp){
        // The timestamp is in seconds; for example, 1700000000 becomes 1700000000000 ms.
        Date difference = new Date(timestamp*1000L);
        Date currentDate = new Date();
        return difference.compareTo(currentDate)>0;
    }

    public static boolean isFutureTimestampString(String timestamp){
        // Throws NumberFormatException on text that is not a whole number.
        Date difference = new Date(Long.parseLong(timestamp)*1000L);
        Date currentDate = new Date();
        return difference.compareTo(currentDate)>0;
    }

    public static boolean isSubscriptionActive(Subscription subscription) {
        // Active means validFrom is present and not in the future, and validTo is absent or still
        // in the future.
        if (subscription.getValidFrom() != null && !isFutureTimestamp(subscription.getValidFrom().longValue())) {
            return subscription.getValidTo() == null || isFutureTimestamp(subscription.getValidTo().longValue());
        }

        return false;
    }

    /**
     * Returns true if the content belongs to one of the given packages, or if its identifier
     * is one of the given TVOD identifiers.
     */
    public static boolean isAccessible(VodContent vodContent, List<Integer> packageIds, List<Integer> tvodId) {
        for (Integer pId : packageIds) {
            if (vodContent.getPackageIdList() != null && vodContent.getPackageIdList().contains(pId)) {
                return true;
            }
        }
        for (Integer tId : tvodId) {
            // This compares the id with tId and unboxes tId, so a null entry in the list throws.
            if (vodContent.getId() == tId) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAccess(ChannelRecord channel) {
        // A null subscribed flag is treated as not subscribed, so only free-to-air access counts.
        if (channel.getSubscribedFlag() == null) {
            return channel.isFtaChannel();
        } else {
            return channel.getSubscribedFlag() || channel.isFtaChannel();
        }
    }

    public static boolean containsAnyId(int[] access, List<Integer> allowed) {
        // An empty access list matches everything; for example, an empty catalog array makes every
        // item count as SVOD.
        if (access.length == 0) {
            return true;
        }
        for (int id: access) {
            if (allowed.contains(id)) {
                return true;
            }
        }
        return false;
    }

    public static void setLockIcon(ImageView lockIcon, ChannelRecord channelRecord, VodContent vodContent) {
        if (lockIcon!= null) {
            List<Integer> packageIds = new ArrayList<>(
                    PreferenceStore.getInstance(lockIcon.getContext()).getIntegerSet("PACKAGE_IDS"));
            List<Integer> tvodIds = new ArrayList<>(
                    PreferenceStore.getInstance(lockIcon.getContext()).getIntegerSet("TVOD_IDS"));
            boolean logged = LoginSession.getInstance(lockIcon.getContext()).isLoggedIn();

            boolean show;
            // The channel takes priority over the VOD content when both are given.
            if (channelRecord != null) {
                // The lock is shown only to logged-in users without access.
                show = !hasAccess(channelRecord) && logged;
            } else {
                if (vodContent != null) {
                    show = !isAccessible(vodContent, packageIds, tvodIds) && logged;
                } else {
                    // With neither a channel nor content, the plain play icon is used.
                    lockIcon.setImageResource(R.mipmap.home_btn_play);
                    return;
                }
            }

            if (show) {
                lockIcon.setImageResource(R.drawable.ic_lock_play);
            } else {
                lockIcon.setImageResource(R.mipmap.home_btn_play);
            }
        }
    }

    public static void hideLockIcon(ImageView lockIcon, ChannelRecord channelRecord, VodContent vodContent) {
        if (lockIcon!= null) {
            List<Integer> packageIds = new ArrayList<>(
                    PreferenceStore.getInstance(lockIcon.getContext()).getIntegerSet("PACKAGE_IDS"));
            List<Integer> tvodIds = new ArrayList<>(
                    PreferenceStore.getInstance(lockIcon.getContext()).getIntegerSet("TVOD_IDS"));
            boolean logged = LoginSession.getInstance(lockIcon.getContext()).isLoggedIn();

            boolean hide;
            if (channelRecord != null) {
                // This mirrors setLockIcon: the icon is hidden wherever that method would show the
                // plain play icon.
                hide = hasAccess(channelRecord) || !logged;
            } else {
                if (vodContent != null) {
                    hide = isAccessible(vodContent, packageIds, tvodIds) || !logged;
                } else {
                    lockIcon.setVisibility(View.GONE);
                    return;
                }
            }

            if (hide) {
                lockIcon.setVisibility(View.GONE);
            } else {
                lockIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
