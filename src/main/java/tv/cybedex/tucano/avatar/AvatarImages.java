package tv.cybedex.tucano.avatar;

import android.widget.ImageView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.util2.StringUtils;

public class AvatarImages {

    /**
     * Returns the R.mipmap.??? for a given icon name. If the name is an avatar url, the icon name is parsed from it. If
     * not available, we return -1.
     */
    public static int getAvatarResource(String iconName) {
        // -1 is the no-match sentinel, returned for null or empty input, prefix-only input and
        // unknown names.
        int resourceId = -1;

        if (StringUtils.isNullOrEmpty(iconName))
            return resourceId;

        // If url, get the file name.
        iconName = iconName.replaceFirst("beemix://", "");
        if (StringUtils.isNullOrEmpty(iconName))
            return resourceId;

        // Matching is exact and case-sensitive, so "Avatar_1" or "avatar_9" leave the result at
        // -1.
        switch (iconName) {
            case "avatar_1":
                resourceId = R.mipmap.avatar_1;
                break;
            case "avatar_2":
                resourceId = R.mipmap.avatar_2;
                break;
            case "avatar_3":
                resourceId = R.mipmap.avatar_3;
                break;
            case "avatar_4":
                resourceId = R.mipmap.avatar_4;
                break;
            case "avatar_5":
                resourceId = R.mipmap.avatar_5;
                break;
            case "avatar_6":
                resourceId = R.mipmap.avatar_6;
                break;
            case "avatar_7":
                resourceId = R.mipmap.avatar_7;
                break;
            case "avatar_8":
                resourceId = R.mipmap.avatar_8;
                break;
        }
        return resourceId;
    }

    /**
     * avatar is dereferenced without a null check; its ID is cast to int, with 1 to 8 selecting an
     * avatar and any other value selecting the default profile icon.
     */
    public static void setAvatarImage(final ImageView imageView, final Avatar avatar) {
        int drawableId;
        switch ((int) avatar.getID()) {
            case 1:
                drawableId = R.mipmap.avatar_1;
                break;
            case 2:
                drawableId = R.mipmap.avatar_2;
                break;
            case 3:
                drawableId = R.mipmap.avatar_3;
                break;
            case 4:
                drawableId = R.mipmap.avatar_4;
                break;
            case 5:
                drawableId = R.mipmap.avatar_5;
                break;
            case 6:
                drawableId = R.mipmap.avatar_6;
                break;
            case 7:
                drawableId = R.mipmap.avatar_7;
                break;
            case 8:
                drawableId = R.mipmap.avatar_8;
                break;
            default:
                drawableId = R.mipmap.default_profile_1_ic;
                break;
        }

        imageView.setImageResource(drawableId);
    }


    /**
     * Uses contains rather than startsWith, so the prefix anywhere in the string counts; null
     * gives false.
     */
    public static boolean isAvatarUrl(String url) {
        return (url != null && url.contains("beemix://"));
    }

    /**
     * Unlike setAvatarImage, returns without touching imageView when the picture is null, empty or
     * only the prefix, so the view keeps whatever image it already showed.
     */
    public static void setProfileImage(final ImageView imageView, final Profile profile) {

        String pictureString = profile.getPicture();

        if (StringUtils.isNullOrEmpty(pictureString))
            return;

        int drawableId;
        // If url, get the file name.
        pictureString = pictureString.replaceFirst("beemix://", "");
        if (StringUtils.isNullOrEmpty(pictureString))
            return;


        // Same name table as getAvatarResource, but unknown names get the default profile icon
        // instead of -1.
        switch (pictureString) {
            case "avatar_1":
                drawableId = R.mipmap.avatar_1;
                break;
            case "avatar_2":
                drawableId = R.mipmap.avatar_2;
                break;
            case "avatar_3":
                drawableId = R.mipmap.avatar_3;
                break;
            case "avatar_4":
                drawableId = R.mipmap.avatar_4;
                break;
            case "avatar_5":
                drawableId = R.mipmap.avatar_5;
                break;
            case "avatar_6":
                drawableId = R.mipmap.avatar_6;
                break;
            case "avatar_7":
                drawableId = R.mipmap.avatar_7;
                break;
            case "avatar_8":
                drawableId = R.mipmap.avatar_8;
                break;
            default:
                drawableId = R.mipmap.default_profile_1_ic;
                break;
        }

        imageView.setImageResource(drawableId);
    }
}
