import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources with the JDK alone:
 * java build/AndroidRes.java BASEDIR TARGET FRAMEWORK_RES_APK
 * 1. links src/main/java and stubs/java, less the files on build/excluded-sources.txt, into TARGET/src;
 * 2. unzips each AAR's classes.jar and libs/*.jar (TARGET/aars, from copy-dependencies) into TARGET/classes;
 * 3. rewrites each AAR's res/ into a form Debian's aapt v1 reads against the API-29 framework;
 * 4. runs aapt: TARGET/resources.ap_ and the library R classes in TARGET/generated-sources/aapt.
 */
public class AndroidRes {
    static Path base, target;
    static Set<String> framework = new HashSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String frameworkRes = args[2];
        linkSources();
        Path aarRes = target.resolve("aar-res");
        deleteTree(aarRes);
        Files.createDirectories(aarRes);
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        readFramework(frameworkRes);
        Map<String, Path> packages = new TreeMap<>();
        Set<String> ids = new TreeSet<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarRes.resolve(name);
            String pkg = explode(aar, classes, out);
            if (Files.isDirectory(out)) {
                rewrite(out);
                if (pkg != null) packages.put(pkg, out);
            }
        }
        Path appRes = base.resolve("src/main/res");
        for (Path dir : new Path[] {appRes, aarRes}) collectIds(dir, ids);
        Path idDir = aarRes.resolve("_ids/values");
        Files.createDirectories(idDir);
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idDir.resolve("ids.xml"), sb.append("</resources>\n"));
        // library R classes: only the packages whose R the AAR classes or the app sources name
        Set<String> used = usedPackages(classes, packages.keySet());
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Path p : new TreeSet<>(packages.values())) cmd.addAll(List.of("-S", p.toString()));
        cmd.addAll(List.of("-S", aarRes.resolve("_ids").toString()));
        if (!used.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", used)));
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + target.resolve("aapt-command.txt"));
        // the app's own R is src/main/java/com/telvono/travel/R.java, pinned by res/values/public.xml
        Files.deleteIfExists(gen.resolve("com/telvono/travel/R.java"));
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                Files.writeString(r, Files.readString(r).replace("_android_lStar_compat", "_android_lStar"));
            }
        }
        System.out.println("[android-res] " + aars.size() + " AARs, R classes for " + used.size() + " library packages");
    }

    /** TARGET/src: every source of src/main/java and stubs/java that build/excluded-sources.txt doesn't list. */
    static void linkSources() throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("build/excluded-sources.txt"))) {
            String path = line.replaceAll("#.*", "").trim();
            if (!path.isEmpty()) excluded.add(path);
        }
        Path src = target.resolve("src");
        deleteTree(src);
        int linked = 0, left = 0;
        for (String root : new String[] {"src/main/java", "stubs/java"}) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) {
                files = s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt"))
                        .collect(Collectors.toList());
            }
            for (Path f : files) {
                if (excluded.contains(base.relativize(f).toString())) {
                    left++;
                    continue;
                }
                Path to = src.resolve(dir.relativize(f));
                Files.createDirectories(to.getParent());
                Files.createLink(to, f);
                linked++;
            }
        }
        System.out.println("[android-res] sources compiled: " + linked + ", left out by build/excluded-sources.txt: " + left);
    }

    static void readFramework(String apk) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) framework.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
    }

    /** Unzips the classes into CLASSES and res/ into OUT; returns the AAR's manifest package. */
    static String explode(Path aar, Path classes, Path out) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            if (c.isDirectory() || (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module")
                                    && !cn.startsWith("META-INF/services/"))) continue;
                            Path to = classes.resolve(cn);
                            Files.createDirectories(to.getParent());
                            byte[] bytes = in.readAllBytes();
                            if (cn.endsWith(".class") && !cn.startsWith("android")) bytes = jetify(bytes);
                            Files.write(to, bytes);
                        }
                    }
                } else if (n.startsWith("res/") && !e.isDirectory()) {
                    Path to = out.resolve(n.substring(4));
                    Files.createDirectories(to.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    /** Support-library names that a pre-AndroidX AAR (SmartRefreshLayout) still uses, and their AndroidX classes. */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the class file's constant-pool strings from the support library to AndroidX, as Gradle's jetifier does. */
    static byte[] jetify(byte[] c) throws IOException {
        if (!new String(c, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.write(in.readNBytes(8));
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String u = in.readUTF();
                    for (String[] m : JETIFY) u = u.replace(m[0], m[1]);
                    out.writeUTF(u);
                    break;
                case 5: case 6: out.write(in.readNBytes(8)); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.write(in.readNBytes(2)); break;
                case 15: out.write(in.readNBytes(3)); break;
                default: out.write(in.readNBytes(4)); break;
            }
        }
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }

    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");

    /** The aapt2-only syntax and the framework resources newer than API 29, made readable for aapt v1. */
    static void rewrite(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String x = Files.readString(f), o = x;
            x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            for (Map.Entry<String, String> m : macros.entrySet()) x = x.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                    .replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
            if (dir.startsWith("values")) {
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                x = x.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                x = x.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                x = x.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar_compat\" format=\"float\"/>");
                x = dedupeStyleables(x);
                // style items and attrs that name framework attributes newer than API 29
                x = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(x).replaceAll(mr ->
                        framework.contains("attr/" + mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
                x = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"\\s*/>").matcher(x).replaceAll(mr ->
                        framework.contains("attr/" + mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
            } else {
                x = x.replace("\"@id/", "\"@+id/");
                // XML attributes that name framework attributes newer than API 29
                x = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(x).replaceAll(mr ->
                        framework.contains("attr/" + mr.group(1)) || mr.group(1).startsWith("layout_") && framework.contains("attr/" + mr.group(1))
                                ? Matcher.quoteReplacement(mr.group()) : "");
            }
            x = FW_REF.matcher(x).replaceAll(mr -> {
                String type = mr.group(1) == null ? "attr" : mr.group(1);
                if (framework.contains(type + "/" + mr.group(2)) || mr.group().startsWith("?android:") && mr.group(1) == null
                        && framework.contains("attr/" + mr.group(2))) return Matcher.quoteReplacement(mr.group());
                return type.equals("color") ? "#FF808080" : type.equals("dimen") ? "0dp" : mr.group().startsWith("?") ? "@null" : "@null";
            });
            if (!x.equals(o)) Files.writeString(f, x);
        }
    }

    /** Keeps one of each attr within a declare-styleable. */
    static String dedupeStyleables(String x) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        return m.replaceAll(mr -> {
            Set<String> seen = new HashSet<>();
            String body = Pattern.compile("(?s)\\s*<attr name=\"([^\"]+)\"(\\s*/>|[^/]*?>.*?</attr>)").matcher(mr.group())
                    .replaceAll(a -> seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            return Matcher.quoteReplacement(body);
        });
    }

    static void collectIds(Path res, Set<String> ids) throws IOException {
        if (!Files.isDirectory(res)) return;
        Pattern id = Pattern.compile("@\\+?id/([\\w.]+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && !p.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                Matcher m = id.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
    }

    /** Packages whose R$ the unzipped library classes or the app sources name. */
    static Set<String> usedPackages(Path classes, Set<String> packages) throws IOException {
        Set<String> used = new TreeSet<>();
        StringBuilder app = new StringBuilder();
        try (Stream<Path> s = Files.walk(target.resolve("src"))) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) app.append(Files.readString(f));
        }
        Set<String> refs = new HashSet<>();
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                String c = new String(Files.readAllBytes(f), java.nio.charset.StandardCharsets.ISO_8859_1);
                Matcher m = Pattern.compile("([\\w/]+)/R\\$").matcher(c);
                while (m.find()) refs.add(m.group(1).replace('/', '.'));
            }
        }
        for (String pkg : packages) {
            if (refs.contains(pkg) || app.indexOf(pkg + ".R") >= 0) used.add(pkg);
        }
        // SDKs with no AAR here (stand-ins in stubs/) whose R the app's code imports: the same table
        for (String pkg : new String[] {"com.igexin.hwp", "com.yalantis.ucrop", "com.xiaomi"}) {
            if (app.indexOf(pkg + ".R") >= 0) used.add(pkg);
        }
        return used;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
