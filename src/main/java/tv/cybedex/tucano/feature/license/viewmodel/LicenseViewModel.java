/*
 * Holds the data behind the license screen: a fixed, in-code list of third-party libraries, each
 * with its license name and a link, and a stream of links the user asks to open. loadLicenses
 * builds the list and publishes it through licenses. Every row gets the shared itemListener, whose
 * onLinkClick pushes the row's link into urlEvent for the observing fragment to open. Nothing is
 * fetched or read from storage; the list exists only in this code.
 */
package tv.cybedex.tucano.feature.license.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.feature.license.itemcontent.LicenseItem;
import tv.cybedex.tucano.feature.license.itemcontent.MyLicenseContent;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

public class LicenseViewModel extends BaseViewModel {

    /**
     * Holds the whole list as one value; setting it again replaces the list rather than adding to
     * it.
     */
    public MutableLiveData<ArrayList<MyLicenseContent>> licenses = new MutableLiveData<>();
    /**
     * Carries each link the user chooses from a row to the observing fragment.
     */
    public SingleEventLiveData<String> urlEvent = new SingleEventLiveData<>();

    /**
     * Declares no methods; the fragment implements it so that it can be passed to attachView.
     */
    public interface LicenseView {
    }

    public LicenseViewModel(AccountManager component) {
    }

    public void attachView(LicenseView view) {
    }

    /**
     * Builds every entry the same way: a new MyLicenseContent, its LicenseItem of display name,
     * license name and link, the shared itemListener, and an append to the local list. The order
     * of these blocks is the order of the rows on screen, 29 in all, and each call builds a fresh
     * list.
     */
    public void loadLicenses() {
        ArrayList<MyLicenseContent> list = new ArrayList<>();

        MyLicenseContent butterknife = new MyLicenseContent();
        butterknife.setLicenseInfo(new LicenseItem("Butterknife", "Apache License 2.0",
                "https://github.com/JakeWharton/butterknife"));
        butterknife.setClickListener(itemListener);
        list.add(butterknife);

        // The compiler entry shares the library's link, so both rows open the same page.
        MyLicenseContent butterknifeCompiler = new MyLicenseContent();
        butterknifeCompiler.setLicenseInfo(new LicenseItem("Butterknife-compiler", "Apache License 2.0",
                "https://github.com/JakeWharton/butterknife"));
        butterknifeCompiler.setClickListener(itemListener);
        list.add(butterknifeCompiler);

        MyLicenseContent fastAdapter = new MyLicenseContent();
        fastAdapter.setLicenseInfo(new LicenseItem("Fastadapter", "Apache License 2.0",
                "https://github.com/mikepenz/FastAdapter"));
        fastAdapter.setClickListener(itemListener);
        list.add(fastAdapter);

        // The three FastAdapter modules differ only in display name; all three open one project
        // page.
        MyLicenseContent fastAdapterCommons = new MyLicenseContent();
        fastAdapterCommons.setLicenseInfo(new LicenseItem("Fastadapter-commons", "Apache License 2.0",
                "https://github.com/mikepenz/FastAdapter"));
        fastAdapterCommons.setClickListener(itemListener);
        list.add(fastAdapterCommons);

        MyLicenseContent fastAdapterExpandable = new MyLicenseContent();
        fastAdapterExpandable.setLicenseInfo(new LicenseItem("Fastadapter-extensions-expandable", "Apache License 2.0",
                "https://github.com/mikepenz/FastAdapter"));
        fastAdapterExpandable.setClickListener(itemListener);
        list.add(fastAdapterExpandable);

        MyLicenseContent calligraphy = new MyLicenseContent();
        calligraphy.setLicenseInfo(new LicenseItem("Calligraphy", "Apache License 2.0",
                "https://github.com/chrisjenx/Calligraphy"));
        calligraphy.setClickListener(itemListener);
        list.add(calligraphy);

        MyLicenseContent gaussianBlur = new MyLicenseContent();
        gaussianBlur.setLicenseInfo(new LicenseItem("GaussianBlur", "The MIT License (MIT)",
                "https://github.com/jrvansuita/GaussianBlur"));
        gaussianBlur.setClickListener(itemListener);
        list.add(gaussianBlur);

        MyLicenseContent bubbleView = new MyLicenseContent();
        bubbleView.setLicenseInfo(new LicenseItem("Bubbleview", "Apache License 2.0",
                "https://github.com/cpiz/BubbleView"));
        bubbleView.setClickListener(itemListener);
        list.add(bubbleView);

        // The two reactive entries each point to their own project page.
        MyLicenseContent rxjava = new MyLicenseContent();
        rxjava.setLicenseInfo(new LicenseItem("Rxjava2:rxjava", "Apache License 2.0",
                "https://github.com/ReactiveX/RxJava"));
        rxjava.setClickListener(itemListener);
        list.add(rxjava);

        MyLicenseContent rxAndroid2 = new MyLicenseContent();
        rxAndroid2.setLicenseInfo(new LicenseItem("Rxjava2:rxandroid", "Apache License 2.0",
                "https://github.com/ReactiveX/RxAndroid"));
        rxAndroid2.setClickListener(itemListener);
        list.add(rxAndroid2);

        MyLicenseContent timber = new MyLicenseContent();
        timber.setLicenseInfo(new LicenseItem("Timber", "Apache License 2.0",
                "https://github.com/JakeWharton/timber"));
        timber.setClickListener(itemListener);
        list.add(timber);

        MyLicenseContent picasso = new MyLicenseContent();
        picasso.setLicenseInfo(new LicenseItem("Picasso", "Apache License 2.0",
                "https://github.com/square/picasso"));
        picasso.setClickListener(itemListener);
        list.add(picasso);

        MyLicenseContent joda = new MyLicenseContent();
        joda.setLicenseInfo(new LicenseItem("Joda", "Apache License 2.0",
                "https://github.com/dlew/joda-time-android"));
        joda.setClickListener(itemListener);
        list.add(joda);

        MyLicenseContent cropper = new MyLicenseContent();
        cropper.setLicenseInfo(new LicenseItem("Android-image-cropper", "Apache License 2.0",
                "https://github.com/dlew/joda-time-android"));
        cropper.setClickListener(itemListener);
        list.add(cropper);

        MyLicenseContent retrofit = new MyLicenseContent();
        retrofit.setLicenseInfo(new LicenseItem("Retrofit2:retrofit", "Apache License 2.0",
                "https://github.com/square/retrofit"));
        retrofit.setClickListener(itemListener);
        list.add(retrofit);

        // Retrofit and its Gson converter share one link, while the RxJava adapter further down
        // links to a subfolder of the same project.
        MyLicenseContent retrofitGson = new MyLicenseContent();
        retrofitGson.setLicenseInfo(new LicenseItem("Retrofit2:converter-gson", "Apache License 2.0",
                "https://github.com/square/retrofit"));
        retrofitGson.setClickListener(itemListener);
        list.add(retrofitGson);

        MyLicenseContent okhttp3 = new MyLicenseContent();
        okhttp3.setLicenseInfo(new LicenseItem("Okhttp3:okhttp", "Apache License 2.0",
                "https://github.com/square/okhttp"));
        okhttp3.setClickListener(itemListener);
        list.add(okhttp3);

        MyLicenseContent gson = new MyLicenseContent();
        gson.setLicenseInfo(new LicenseItem("Gson:gson", "Apache License 2.0",
                "https://github.com/google/gson"));
        gson.setClickListener(itemListener);
        list.add(gson);

        MyLicenseContent okHttp3Interceptor = new MyLicenseContent();
        okHttp3Interceptor.setLicenseInfo(new LicenseItem("Okhttp3:logging-interceptor", "Apache License 2.0",
                "https://github.com/square/okhttp"));
        okHttp3Interceptor.setClickListener(itemListener);
        list.add(okHttp3Interceptor);

        MyLicenseContent rxJava2Adapter = new MyLicenseContent();
        rxJava2Adapter.setLicenseInfo(new LicenseItem("Retrofit2:adapter-rxjava2", "Apache License 2.0",
                "https://github.com/square/retrofit/tree/master/retrofit-adapters/rxjava2"));
        rxJava2Adapter.setClickListener(itemListener);
        list.add(rxJava2Adapter);

        // The five dagger entries, from here through the compiler, all open the same project page
        // and differ only in name.
        MyLicenseContent dagger = new MyLicenseContent();
        dagger.setLicenseInfo(new LicenseItem("Dagger", "Apache License 2.0",
                "https://github.com/google/dagger"));
        dagger.setClickListener(itemListener);
        list.add(dagger);

        MyLicenseContent daggerAndroid = new MyLicenseContent();
        daggerAndroid.setLicenseInfo(new LicenseItem("Dagger-android", "Apache License 2.0",
                "https://github.com/google/dagger"));
        daggerAndroid.setClickListener(itemListener);
        list.add(daggerAndroid);

        MyLicenseContent daggerAndroidSupport = new MyLicenseContent();
        daggerAndroidSupport.setLicenseInfo(new LicenseItem("Dagger-android-support", "Apache License 2.0",
                "https://github.com/google/dagger"));
        daggerAndroidSupport.setClickListener(itemListener);
        list.add(daggerAndroidSupport);

        MyLicenseContent daggerAndroidProcessor = new MyLicenseContent();
        daggerAndroidProcessor.setLicenseInfo(new LicenseItem("Dagger-android-processor", "Apache License 2.0",
                "https://github.com/google/dagger"));
        daggerAndroidProcessor.setClickListener(itemListener);
        list.add(daggerAndroidProcessor);

        MyLicenseContent daggerCompiler = new MyLicenseContent();
        daggerCompiler.setLicenseInfo(new LicenseItem("Dagger-compiler", "Apache License 2.0",
                "https://github.com/google/dagger"));
        daggerCompiler.setClickListener(itemListener);
        list.add(daggerCompiler);

        // The version number is part of the display name, and the link points to that exact
        // release in a public artifact repository.
        MyLicenseContent androidDeviceNames = new MyLicenseContent();
        androidDeviceNames.setLicenseInfo(new LicenseItem("Android-device-names:1.1.6", "Apache License 2.0",
                "https://mvnrepository.com/artifact/com.jaredrummler/android-device-names/1.1.6"));
        androidDeviceNames.setClickListener(itemListener);
        list.add(androidDeviceNames);

        MyLicenseContent androidCrashlytics = new MyLicenseContent();
        androidCrashlytics.setLicenseInfo(new LicenseItem("Crashlytics", "The MIT License (MIT) ",
                "https://fabric.io/kits/android/crashlytics/install"));
        androidCrashlytics.setClickListener(itemListener);
        list.add(androidCrashlytics);

        MyLicenseContent horizontalPicker = new MyLicenseContent();
        horizontalPicker.setLicenseInfo(new LicenseItem("HorizontalPicker", "Apache License 2.0",
                "https://github.com/adityagohad/HorizontalPicker"));
        horizontalPicker.setClickListener(itemListener);
        list.add(horizontalPicker);

        // As the last block, this entry is the bottom row of the list.
        MyLicenseContent androidTvEpg = new MyLicenseContent();
        androidTvEpg.setLicenseInfo(new LicenseItem("Android-tv-epg", "The MIT License (MIT)",
                "https://github.com/korre/android-tv-epg"));
        androidTvEpg.setClickListener(itemListener);
        list.add(androidTvEpg);

        // setValue must be called on the main thread, a LiveData rule, and it notifies active
        // observers at once with the new list of 29.
        licenses.setValue(list);
    }

    /**
     * Field initialisers run when the instance is constructed, so this listener is set before any
     * call to loadLicenses, even though it is declared below that method; every entry therefore
     * gets a non-null listener.
     */
    MyLicenseContent.ItemClickListener itemListener = new MyLicenseContent.ItemClickListener() {
        @Override
        public void onContentClick(MyLicenseContent item) {

        }

        // Forwards the tapped link unchanged; opening it is left to whoever observes urlEvent.
        @Override
        public void onLinkClick(String url) {
            // Uses setValue, so a click must arrive on the main thread, as view click callbacks
            // do.
            urlEvent.setValue(url);
        }
    };
}
