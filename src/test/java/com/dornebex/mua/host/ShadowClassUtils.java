/*
 * Replaces ClassUtils.getFileNameByPackageName so that ARouter's route loading works from the JVM
 * class path. It asks the class loader for every root holding the package's folder, then lists the
 * class files directly inside it, whether that root is a folder or a jar. The fully qualified
 * names from all roots are gathered into one set, so duplicates collapse.
 */
package com.dornebex.mua.host;

import android.content.Context;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side of ARouter under Robolectric: on a device ARouter finds its generated route tables by
 * listing the APK's dex files; here there are none, so the listing comes from the class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources returns one URL per class path root that contains the package, so classes
        // split across folders and jars are all found.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // Only files ending in .class are taken; a subpackage is a folder and does not
                // match.
                File[] files = new File(url.toURI()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        // 6 is the length of .class, so Foo.class gives packageName.Foo.
                        names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    // Keeps only entries directly in the package: for path a/b, a/b/X.class
                    // passes, but a/b/c/Y.class has a further slash and is skipped.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
