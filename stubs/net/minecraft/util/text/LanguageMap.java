package net.minecraft.util.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Stand-in for the host's language table: every assets/<ns>/lang/en_us.json on the classpath, loaded lazily. */
public final class LanguageMap {
    private static Map<String, String> table;

    private LanguageMap() {}

    public static synchronized Map<String, String> table() {
        if (table == null) table = load();
        return table;
    }


    public static boolean has(String key) { return table().containsKey(key); }

    /** The translation, or the key itself when missing. */
    public static String translate(String key) {
        String s = table().get(key);
        return s == null ? key : s;
    }

    /**
     * Reads only en_us.json files, whatever language is selected, while the game client loads the
     * chosen language on top of en_us. When two files share a key, the file read last wins, in the
     * order the class loader lists the roots and the jar lists its entries.
     */
    private static Map<String, String> load() {
        Map<String, String> m = new HashMap<>();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = LanguageMap.class.getClassLoader();
        try {
            Enumeration<URL> roots = cl.getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    File[] nss = new File(root.toURI()).listFiles();
                    if (nss != null) for (File ns : nss) {
                        File f = new File(ns, "lang/en_us.json");
                        if (f.isFile()) try (InputStream in = f.toURI().toURL().openStream()) { read(in, m); }
                    }
                } else if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    Enumeration<JarEntry> es = jar.entries();
                    while (es.hasMoreElements()) {
                        JarEntry e = es.nextElement();
                        if (e.getName().matches("assets/[^/]+/lang/en_us\\.json")) try (InputStream in = jar.getInputStream(e)) { read(in, m); }
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not read the language files", e);
        }
        return m;
    }

    private static void read(InputStream in, Map<String, String> m) {
        JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), e.getValue().getAsString());
    }
}
