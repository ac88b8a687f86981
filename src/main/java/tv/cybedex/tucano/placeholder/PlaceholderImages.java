/*
 * Chooses branded drawable resource ids from a channel's subscribed flag. Each method reads the
 * flag, treating a null channel as an empty flag. An empty or unrecognised flag yields a default
 * resource, and the flag "xpstudio" yields an alternative one. getAvatar and getLandscapeLogo
 * return 0 instead of a default, so callers must treat 0 as no image.
 */
package tv.cybedex.tucano.placeholder;

import android.text.TextUtils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.app.data.channel.ChannelInfo;

public class PlaceholderImages {

    public static int getPlaceholder(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        // TextUtils.isEmpty is true for null as well as "", so a channel whose flag is null also
        // gets the default here, and the switch below never receives a null string, which would
        // throw.
        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return R.mipmap.placeholder_1_4;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.placeholder_hx_1_4;
            default:
                return R.mipmap.placeholder_1_4;
        }
    }

    /**
     * Returns 0 unless the flag is "xpstudio" and the profile is null or default; for example,
     * flag "xpstudio" with a null profile gives R.mipmap.avatar, while the same flag with a
     * non-default profile gives 0.
     */
    public static int getAvatar(ChannelInfo channel, Profile profile) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty) {
            return 0;
        } else if (profile != null && !profile.isDefault()) {
            return 0;
        }

        switch (flag) {
            case "xpstudio":
                return R.mipmap.avatar;
            default:
                return 0;
        }
    }

    public static int getRoundedPlaceholder(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return R.mipmap.placeholder_rounded;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.placeholder_hx_rounded;
            default:
                return R.mipmap.placeholder_rounded;
        }
    }

    /**
     * The "xpstudio" variant is a 16:9 XL asset, while the default is the generic thumbnail.
     */
    public static int getThumbnailPlaceholder(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return R.mipmap.placeholder_thumbnail;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.placeholder_hx_16_9_xl;
            default:
                return R.mipmap.placeholder_thumbnail;
        }
    }

    public static int getDrawerHeader(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return R.mipmap.drawer_header;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.bg_nav_hx_no_profile;
            default:
                return R.mipmap.drawer_header;
        }
    }

    public static int getLoginLogo(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return R.mipmap.login_logo_ic;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.brand_2_vertical;
            default:
                return R.mipmap.login_logo_ic;
        }
    }

    /**
     * The "xpstudio" variant is a 9:16 XL asset for posters.
     */
    public static int getPosterPlaceholder(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return R.mipmap.placeholder_poster;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.placeholder_hx_9_16_xl;
            default:
                return R.mipmap.placeholder_poster;
        }
    }

    public static int getSquarePlaceholder(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return R.mipmap.placeholder_square_m;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.placeholder_hx_square_xl;
            default:
                return R.mipmap.placeholder_square_m;
        }
    }

    /**
     * Returns the same resource as getSquarePlaceholder for every input.
     */
    public static int getSquareFallback(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return R.mipmap.placeholder_square_m;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.placeholder_hx_square_xl;
            default:
                return R.mipmap.placeholder_square_m;
        }
    }

    /**
     * No default logo exists, so both the empty-flag case and unknown flags return 0.
     */
    public static int getLandscapeLogo(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return 0;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.brand_2_landscape;
            default:
                return 0;
        }
    }

    /**
     * The "xpstudio" case reuses the square XL asset, the same one the two square methods return.
     */
    public static int getTotemPlaceholder(ChannelInfo channel) {
        String flag;
        if (channel != null)
            flag = channel.getSubscribedFlag();
        else
            flag = "";

        boolean empty = TextUtils.isEmpty(flag);
        if (empty)
            return R.mipmap.placeholder_totem_m;

        switch (flag) {
            case "xpstudio":
                return R.mipmap.placeholder_hx_square_xl;
            default:
                return R.mipmap.placeholder_totem_m;
        }
    }
}
