/*
 * Holds the process-wide context and reporter that initialize sets. initialize loads the native
 * libraries, then reflectively creates and initializes each optional component listed in
 * COMPONENTS and wires its delegates into the reporter. cleanup reflectively creates fresh
 * instances of the same classes and calls their cleanup. copyAssets reads through the stored
 * context, so initialize must run before it.
 */
package co.belnetra.platform;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Platform {
    private static Context context;
    private static Reporter reporter;

    /**
     * Components are looked up by class name; any that cannot be loaded or instantiated is skipped
     * by both initialize and cleanup.
     */
    private final static String[] COMPONENTS = {
            "co.belnetra.platform.NielsenComponent",
            "co.belnetra.platform.PlayReadyDrmComponent",
            "co.belnetra.platform.VerspectiveComponent"
    };

    public static void cleanup() {
        for (String fqcn: COMPONENTS) {
            cleanupComponent(fqcn);
        }
    }

    private static void cleanupComponent(String fqcn) {
        PlatformComponent component = loadComponent(fqcn);
        if (component == null) {
            return;
        }
        component.cleanup();
    }

    public static void copyAssets(String[] filenames, String dst) throws IOException {
        AssetManager manager = context.getAssets();
        for (String file : filenames) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = manager.open(file);
                // The output file takes the asset's name inside dst and overwrites any existing
                // file. Any open or write failure throws out of the method, so later files in the
                // list are not copied.
                out = new FileOutputStream(new File(dst, file));
                int BUFFER_SIZE = 2048;
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                // read returns -1 at end of stream; only the bytes actually read are written,
                // since the last chunk is usually shorter than 2048.
                while ((read = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            }
            finally {
                // Both streams are closed in finally, whether or not the copy succeeded; each null
                // check covers an open that failed before the stream was assigned.
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            }
        }
    }

    public static Context getContext() {
        return context;
    }

    public static Reporter getReporter() {
        return reporter;
    }

    public static void initialize(Context ctx) {
        context = ctx;
        try {
           // The two ViewRight libraries are alternatives: the second is tried only if the first
           // cannot be loaded, and missing both is tolerated.
           System.loadLibrary("ViewRightVideoMarkClient");
        } catch (UnsatisfiedLinkError e1) {
            try {
                System.loadLibrary("ViewRightWebClient");
            } catch (UnsatisfiedLinkError e2) {
                // nop
            }
        }
        try {
            System.loadLibrary("mediaplayer");
        } catch (UnsatisfiedLinkError e) {
            // nop
        }
        // Unlike the libraries above, this one is required; an UnsatisfiedLinkError here
        // propagates, and the reporter and components are then never set up.
        System.loadLibrary("belnetra-intelligence-platform");

        // The reporter must exist before the loop, because each component's initialize and
        // delegate wiring receive it.
        reporter = Reporter.factory();
        for (String fqcn: COMPONENTS) {
            initializeComponent(fqcn, ctx);
        }
    }

    private static void initializeComponent(String fqcn, Context ctx) {
        // Load the component by its fully qualified class name
        PlatformComponent component = loadComponent(fqcn);
        if (component == null) {
            // The component is optional and may be absent
            return;
        }

        // Initialize the component
        component.initialize(ctx, reporter);

        // Set the event delegate in the reporters public interface
        if (component instanceof ReporterEventDelegate) {
            // Each component that is a ReporterEventDelegate is set, in COMPONENTS order.
            reporter.setEventDelegate((ReporterEventDelegate) component);
        }

        // Add the ueventDelegate for the component
        ReporterUeventDelegate uelegate = component.getUeventDelegate();
        reporter.addUeventDelegate(uelegate);

        String s = fqcn;
        s += " loaded";
    }

    private static PlatformComponent loadComponent(String fqcn) {
        // Load the component by its fully qualified class name
        Class<?> clazz = null;
        PlatformComponent component = null;
        try {
            clazz = Class.forName(fqcn);
            // newInstance needs an accessible no-argument constructor. Only the caught errors turn
            // into a null result; a class that is not a PlatformComponent fails the cast and
            // propagates.
            component = (PlatformComponent) clazz.newInstance();
        } catch (NoClassDefFoundError|ClassNotFoundException|InstantiationException|IllegalAccessException e) {
            // nop
        }
        return component;
    }
}
