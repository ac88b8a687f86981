/*
 * Application entry point that wraps its base context with a language setting. In onCreate it
 * starts crash reporting and logging, loads the singleton action menus and SSO items, and records
 * the device's Android ID. It then sets the image scale from preferences and configures Realm,
 * fonts and Joda-Time. The static members resources and androidId are filled in onCreate and stay
 * null before it runs. The activity injector field is filled from outside through
 * TucanoApplicationMembersInjector, and activityInjector() hands it out unchanged.
 */
package tv.cybedex.tucano;

import androidx.multidex.MultiDexApplication;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import com.crashlytics.android.Crashlytics;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import tv.cybedex.tucano.constants.Constants;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.player.PlatformHelper;
import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.image.ImageScale;
import tv.cybedex.tucano.logging.CrashlyticsTree;
import tv.cybedex.tucano.live.menu.LiveMenuActions;
import tv.cybedex.tucano.util3.SsoManager;
import tv.cybedex.tucano.feature.vod.voddetails.VodActionsMenu;
import tv.cybedex.tucano.injection.InjectionBootstrap;

public class TucanoApplication extends MultiDexApplication implements HasActivityInjector {

    /**
     * Captured in onCreate, so getResourceString throws a NullPointerException if it is called
     * before that.
     */
    private static Resources resources;

    public static String androidId = null;

    public static String getResourceString(int id) {
        return resources.getString(id);
    }

    /**
     * Package visible so TucanoApplicationMembersInjector can assign it; activityInjector()
     * returns null until that happens.
     */
    DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    private void initRealm() {
        // Realm's configuration builder needs Realm.init to have run already, which is why
        // onCreate calls this method only after Realm.init.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // A stored schema whose version differs from the one set below is deleted rather than
        // migrated, so the empty migration lambda does no work.
        builder.deleteRealmIfMigrationNeeded();
        builder.schemaVersion(Constants.defaultPage);
        builder.migration((realm, oldVersion, newVersion) -> {});
        Realm.setDefaultConfiguration(builder.build());
    }

    private void applyPictureQuality() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String pictureQuality = prefs.getString(getString(R.string.preference_picture_quality), "1");
        // The default "1" gives a scale of 1.0; a stored value that is not a number makes
        // Float.valueOf throw NumberFormatException.
        float t = Float.valueOf(pictureQuality);
        ImageScale.getInstance().setScale(t);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so every later resource lookup goes through the context returned
        // for the "fra" code.
        super.attachBaseContext(LocaleUtils.setLanguage(base, "fra"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        io.fabric.sdk.android.Fabric.with(this, new Crashlytics());
        resources = getResources();

        timber.log.Timber.plant(new CrashlyticsTree());

        SsoManager.getInstance().load(TucanoApplication.this);
        SsoManager.getInstance().getItems();

        InjectionBootstrap.install(this);

        LiveMenuActions.getInstance().loadActions(this);
        VodActionsMenu.getInstance().loadActions(this);

        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        ImageLoader.init(getApplicationContext());

        applyPictureQuality();
        Realm.init(this);

        PlatformHelper.initialize(this);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(getString(R.string.font_regular))
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        initRealm();

        net.danlew.android.joda.JodaTimeAndroid.init(this);
    }
}
