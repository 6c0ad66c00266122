/*
 * Parses each class file's bytes directly, with no class loaded: the constant pool is read into an
 * array indexed by pool entry, fields and methods are skipped whole, and only the class's own
 * RuntimeVisibleAnnotations attribute becomes AnnotationData. So annotations on fields and methods
 * are never reported, unlike Forge's scan data, which also records those.
 */
package net.minecraftforge.fml.loading;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.Stream;

/** Stand-in for Forge's mod file scan: reads class-level annotations from the class files of a classpath root, loading no class. */
public final class ModScanner {
    /** One annotation on a class: its type and element values (String, Integer…, enum constant name, List, Map). */
    public static final class AnnotationData {
        public final String className, annotationType; public final Map<String, Object> values;
        AnnotationData(String c, String t, Map<String, Object> v) { className = c; annotationType = t; values = v; }
        @Override public String toString() { return "@" + annotationType + values + " on " + className; }
    }

    private ModScanner() {}

    /**
     * For a jar URL the jar file itself is the root. Otherwise the path climbs one parent per
     * segment of the resource; for example, a/b/C.class climbs three levels back to the classpath
     * root.
     */
    public static Path rootOf(URL url, String resource) throws Exception {
        if ("jar".equals(url.getProtocol())) { String s = url.getPath(); return Paths.get(new URL(s.substring(0, s.indexOf("!/"))).toURI()); }
        Path p = Paths.get(url.toURI());
        for (int i = resource.split("/").length; i > 0; i--) p = p.getParent();
        return p;
    }

    public static List<AnnotationData> scan(Path root) throws IOException {
        List<AnnotationData> out = new ArrayList<>();
        if (Files.isDirectory(root)) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".class"))::iterator)
                    read(root.relativize(f).toString().replace(File.separatorChar, '/'), new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(f))), out);
            }
        } else try (JarFile jar = new JarFile(root.toFile())) {
            for (JarEntry e : Collections.list(jar.entries()))
                if (e.getName().endsWith(".class")) try (InputStream in = jar.getInputStream(e)) { read(e.getName(), new DataInputStream(new BufferedInputStream(in)), out); }
        }
        return out;
    }

    private static void read(String path, DataInputStream in, List<AnnotationData> out) throws IOException {
        if (path.endsWith("-info.class") || in.readInt() != 0xCAFEBABE) return;
        in.readInt();
        int n = in.readUnsignedShort();
        Object[] cp = new Object[n];
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: cp[i] = in.readUTF(); break;
                case 3: cp[i] = in.readInt(); break;
                case 4: cp[i] = in.readFloat(); break;
                case 5: cp[i++] = in.readLong(); break;
                case 6: cp[i++] = in.readDouble(); break;
                case 7: case 8: case 16: case 19: case 20: skip(in, 2); break;
                case 15: skip(in, 3); break;
                case 9: case 10: case 11: case 12: case 17: case 18: skip(in, 4); break;
                default: throw new IOException("Bad constant pool tag " + tag + " in " + path);
            }
        }
        skip(in, 6);
        skip(in, in.readUnsignedShort() * 2);
        for (int k = 0; k < 2; k++) for (int i = in.readUnsignedShort(); i > 0; i--) { // fields, methods
            skip(in, 6);
            for (int a = in.readUnsignedShort(); a > 0; a--) { skip(in, 2); skip(in, in.readInt()); }
        }
        String className = path.substring(0, path.length() - 6).replace('/', '.');
        for (int i = in.readUnsignedShort(); i > 0; i--) {
            String name = (String) cp[in.readUnsignedShort()];
            int len = in.readInt();
            if (!"RuntimeVisibleAnnotations".equals(name)) { skip(in, len); continue; }
            for (int a = in.readUnsignedShort(); a > 0; a--) {
                String desc = (String) cp[in.readUnsignedShort()];
                out.add(new AnnotationData(className, desc.substring(1, desc.length() - 1).replace('/', '.'), values(in, cp)));
            }
        }
    }

    private static Map<String, Object> values(DataInputStream in, Object[] cp) throws IOException {
        Map<String, Object> values = new LinkedHashMap<>();
        for (int p = in.readUnsignedShort(); p > 0; p--) values.put((String) cp[in.readUnsignedShort()], value(in, cp));
        return values;
    }

    private static Object value(DataInputStream in, Object[] cp) throws IOException {
        switch (in.readUnsignedByte()) {
            case 'e': skip(in, 2); return cp[in.readUnsignedShort()];
            case '@': skip(in, 2); return values(in, cp);
            case '[': { List<Object> l = new ArrayList<>(); for (int i = in.readUnsignedShort(); i > 0; i--) l.add(value(in, cp)); return l; }
            case 'Z': return ((Integer) cp[in.readUnsignedShort()]) != 0;
            default: return cp[in.readUnsignedShort()];
        }
    }

    private static void skip(DataInputStream in, int n) throws IOException {
        while (n > 0) { int s = (int) in.skip(n); if (s <= 0) throw new EOFException(); n -= s; }
    }
}
