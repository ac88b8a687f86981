/*
 * Checks that constructing a VODownloader throws nothing and that the native library loader then
 * reports success.
 */
package com.telvanex.vodownloader;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telvanex.common.VOLibraryLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VODownloaderTest {

    /** The class's setup runs in the native core, which checks the members it calls back. */
    @Test
    public void aDownloaderIsCreatedWithItsClassSetUpByTheCore() {
        // Any exception from the constructor fails the test before the loader is asked.
        new VODownloader();
        assertTrue(VOLibraryLoader.loadLibrary());
    }
}
