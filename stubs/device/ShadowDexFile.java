/*
 * Part of the device runner (stubs/device): plays what the phone gives ARouter, the listing of the
 * app's classes, which Robolectric has no dex file for.
 */
package device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import dalvik.system.DexFile;

/** Lists the route tables that the build put on the classpath. */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        Vector<String> classes = new Vector<>();
        Enumeration<URL> folders = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (folders.hasMoreElements()) {
            URL folder = folders.nextElement();
            if (!"file".equals(folder.getProtocol())) continue;
            for (String name : new File(folder.getPath()).list()) {
                if (name.endsWith(".class")) classes.add((ROUTES + "/" + name).replace('/', '.').replace(".class", ""));
            }
        }
        return classes.elements();
    }

    @Implementation
    protected void close() {
    }
}
