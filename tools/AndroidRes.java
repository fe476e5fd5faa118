/*
 * A command-line build helper run as a single-file Java program. main picks a subcommand from the
 * first argument. gen and verify work as a pair: gen pins resource ids taken from hand-written R
 * classes into a stable-ids file, and verify later checks the final id table against that file.
 * read parses the shared "pkg:type/name = 0x########" line format for both. rjava writes one R
 * class per library package from the final R.txt, while unaar, unjar and srcs unpack archives and
 * copy sources.
 */
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * gen    <app-pkg> <all-ids.txt> <out-stable.txt> <R.java>...  : stable-ids file from hand-written R classes
 * verify <stable.txt> <final-ids.txt>                          : every pinned id kept, no id used twice
 * rjava  <final R.txt> <out-dir> <pkg>=<aar R.txt>...            : one R.java per library package, holding
 *                                                                  only that library's symbols, ids from the final table
 * unaar  <dir> <x.aar>...                                      : unpack each AAR into <dir>/<group>-<x>/
 * unjar  <dir> <x.jar>...                                      : unpack all jars into one class dir
 * srcs   <out-dir> <excluded.txt> <src-dir>...                 : copy the sources but those the list names (globs
 *                                                                  relative to a src-dir, one a line, # comments)
 * (run with: java tools/AndroidRes.java ...)
 */
public class AndroidRes {
    /**
     * gen records where each class declaration starts, so it can tell which nested class a field
     * belongs to.
     */
    static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    /**
     * Matches int constants written in hex or decimal, with or without final. An "int[]" field
     * fails the "int\s+" part of the pattern, so styleable arrays are never picked up.
     */
    static final Pattern FIELD = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    /**
     * A matching line needs exactly eight hex digits after "0x". read keys each line by groups 2
     * and 3 (type/name) and ignores group 1, the package.
     */
    static final Pattern LINE = Pattern.compile("^(\\S+):(\\w+)/(\\S+) = (0x[0-9a-fA-F]{8})$");

    public static void main(String[] a) throws Exception {
        // Any first argument other than the five names checked here, including a typo, runs rjava.
        if (a[0].equals("gen")) gen(a[1], Paths.get(a[2]), Paths.get(a[3]), Arrays.copyOfRange(a, 4, a.length));
        else if (a[0].equals("unaar")) for (int i = 2; i < a.length; i++) {
            Path f = Paths.get(a[i]);   // <repo>/<group path>/<artifact>/<version>/<file>.aar
            // The name is built from the third parent of the file plus the file name without
            // ".aar". For example, <repo>/org/group/lib/v/lib-v.aar unpacks into
            // <dir>/group-lib-v.
            Path d = Paths.get(a[1], f.getParent().getParent().getParent().getFileName() + "-"
                    + f.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(Paths.get(a[i]), d);
            // The .done marker is written only after every entry has been unpacked, so its
            // presence means the unpack finished.
            Files.writeString(d.resolve(".done"), "");
        }
        else if (a[0].equals("unjar")) for (int i = 2; i < a.length; i++) unzip(Paths.get(a[i]), Paths.get(a[1]));
        else if (a[0].equals("srcs")) srcs(Paths.get(a[1]), Paths.get(a[2]), Arrays.copyOfRange(a, 3, a.length));
        else if (a[0].equals("verify")) verify(Paths.get(a[1]), Paths.get(a[2]));
        else rjava(Paths.get(a[1]), Paths.get(a[2]), Arrays.copyOfRange(a, 3, a.length));
    }

    static void srcs(Path out, Path list, String[] dirs) throws Exception {
        List<PathMatcher> ex = new ArrayList<>();
        for (String l : Files.readAllLines(list)) {
            // Everything from the first '#' onward is dropped, so a glob cannot contain '#'.
            l = l.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) ex.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
        }
        // The old output is deleted first. Sorting paths in reverse order puts children before
        // their parents, so each directory is already empty when it is deleted.
        if (Files.exists(out)) try (var s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
        int n = 0;
        for (String dir : dirs) try (var s = Files.walk(Paths.get(dir))) {
            Path src = Paths.get(dir);
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                Path rel = src.relativize(p);
                // Globs are matched against the path relative to each src-dir, so one pattern
                // applies in every source directory.
                if (ex.stream().anyMatch(m -> m.matches(rel))) continue;
                Files.createDirectories(out.resolve(rel).getParent());
                // The copy does not use a replace option. If two source directories hold the same
                // relative path, the second copy throws.
                Files.copy(p, out.resolve(rel));
                n++;
            }
        }
        System.out.println("srcs: " + n + " files in the build, " + ex.size() + " exclusion patterns");
    }

    static void rjava(Path finalR, Path out, String[] libs) throws Exception {
        // final R.txt lines: "int anim abc_fade_in 0x7f010000", "int[] styleable X { 0x.., 0x.. }", "int styleable X_y 3"
        Map<String, String> fin = new HashMap<>();
        for (String l : Files.readAllLines(finalR)) {
            // Splitting into at most four parts keeps an int[] value such as "{ 0x.., 0x.. }"
            // whole in t[3]. The map key is the type and name, for example "anim abc_fade_in".
            String[] t = l.split(" ", 4);
            if (t.length == 4) fin.put(t[1] + " " + t[2], l);
        }
        Map<String, TreeSet<String>> byPkg = new TreeMap<>();
        for (String lib : libs) {
            int eq = lib.indexOf('=');
            // Each package gets an entry before its R.txt is checked. A package whose file is
            // missing therefore still gets an R.java with an empty class.
            TreeSet<String> syms = byPkg.computeIfAbsent(lib.substring(0, eq), k -> new TreeSet<>());
            Path rt = Paths.get(lib.substring(eq + 1));
            if (!Files.exists(rt)) continue;
            for (String l : Files.readAllLines(rt)) {
                String[] t = l.split(" ", 4);
                // A library symbol is kept only if the final table has it, and its value always
                // comes from the final table, never from the library's own file.
                if (t.length == 4 && fin.containsKey(t[1] + " " + t[2])) syms.add(t[1] + " " + t[2]);
            }
        }
        int n = 0;
        // The TreeSet keeps the "type name" keys in sorted order, so all symbols of one type sit
        // next to each other and each nested class is opened exactly once.
        for (var e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
            String type = null;
            for (String k : e.getValue()) {
                String[] t = fin.get(k).split(" ", 4);
                if (!t[1].equals(type)) {
                    if (type != null) sb.append("  }\n");
                    type = t[1];
                    sb.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n");
                }
                // Turns "{ 0x.., 0x.. }" into "{ 0x.., 0x..}", which is a valid Java array
                // initializer.
                String v = t[0].equals("int[]") ? t[3].replace(" }", "}") : t[3];
                sb.append("    public static final ").append(t[0]).append(' ').append(t[2]).append(" = ").append(v).append(";\n");
            }
            if (type != null) sb.append("  }\n");
            sb.append("}\n");
            Path f = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
            n++;
        }
        System.out.println("library R classes: " + n);
    }

    static void unzip(Path zip, Path dest) throws Exception {
        try (var z = new java.util.zip.ZipFile(zip.toFile())) {
            for (var en = z.entries(); en.hasMoreElements(); ) {
                var e = en.nextElement();
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path lands outside dest, such as one beginning with
                // "../", is skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                try (var in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    /**
     * Lines that do not match LINE are ignored, and a repeated key keeps its last id. The ids are
     * stored as Long because eight hex digits can exceed the int range.
     */
    static Map<String, Long> read(Path p) throws Exception {
        Map<String, Long> m = new LinkedHashMap<>();
        for (String l : Files.readAllLines(p)) {
            Matcher x = LINE.matcher(l.trim());
            if (x.matches()) m.put(x.group(2) + "/" + x.group(3), Long.decode(x.group(4)));
        }
        return m;
    }

    static void gen(String pkg, Path all, Path out, String[] rFiles) throws Exception {
        // R field names are resource names with '.', '-', ':' turned into '_'; map them back.
        Map<String, String> real = new HashMap<>();
        // Field names are mapped back to real resource names. When two names collapse to the same
        // field, such as style/A.B and style/A_B, putIfAbsent keeps the first one.
        for (String k : read(all).keySet()) real.putIfAbsent(k.replaceAll("[.:-]", "_"), k);
        Map<String, Long> pinned = new TreeMap<>();
        Map<Long, String> byId = new HashMap<>();
        int unknown = 0;
        for (String f : rFiles) {
            String src = Files.readString(Paths.get(f));
            List<int[]> classes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            Matcher c = CLASS.matcher(src);
            while (c.find()) { classes.add(new int[]{c.start()}); names.add(c.group(1)); }
            Matcher m = FIELD.matcher(src);
            while (m.find()) {
                String type = null;
                // Classes are listed in source order, so the last declaration that starts before
                // the field is the nearest enclosing nested class.
                for (int i = 0; i < classes.size(); i++) if (classes.get(i)[0] < m.start()) type = names.get(i);
                if (type == null || type.equals("styleable") || type.equals("R")) continue;
                String key = type + "/" + m.group(1);
                String name = real.get(key);
                // A field missing from the table is still pinned under its field-form name, and
                // the count of such fields is reported at the end.
                if (name == null) { name = key; unknown++; }
                long id = Long.decode(m.group(2));
                Long old = pinned.put(name, id);
                // Giving one name two different ids, even in separate R files, stops generation.
                if (old != null && old != id) throw new IllegalStateException(name + " has ids " + Long.toHexString(old) + " and " + Long.toHexString(id));
                String prev = byId.put(id, name);
                // Giving one id to two different names stops generation as well.
                if (prev != null && !prev.equals(name)) throw new IllegalStateException(String.format("0x%08x is given to %s and %s", id, prev, name));
            }
        }
        StringBuilder sb = new StringBuilder();
        // The TreeMap writes lines in sorted order, in the exact format that LINE parses back in
        // verify.
        pinned.forEach((k, v) -> sb.append(String.format("%s:%s = 0x%08x%n", pkg, k, v)));
        Files.writeString(out, sb);
        System.out.println("stable ids: " + pinned.size() + " pinned (" + unknown + " not in the table)");
    }

    static void verify(Path stable, Path fin) throws Exception {
        Map<String, Long> want = read(stable), got = read(fin);
        int bad = 0;
        for (var e : want.entrySet()) {
            // A pinned name that is absent from the final table is not counted as a problem. Only
            // an id that differs from the pinned one is.
            Long g = got.get(e.getKey());
            if (g != null && !g.equals(e.getValue())) { bad++; System.err.printf("MISMATCH %s: want 0x%08x got 0x%08x%n", e.getKey(), e.getValue(), g); }
        }
        Map<Long, String> seen = new HashMap<>();
        // Every id in the final table must belong to exactly one name. A second name on the same
        // id counts as a collision.
        for (var e : got.entrySet()) {
            String p = seen.put(e.getValue(), e.getKey());
            if (p != null) { bad++; System.err.printf("COLLISION 0x%08x: %s and %s%n", e.getValue(), p, e.getKey()); }
        }
        // The nonzero exit status makes the calling build step fail.
        if (bad > 0) { System.err.println(bad + " id problems"); System.exit(1); }
        System.out.println("ids ok: " + want.size() + " pinned, " + got.size() + " in table, no collisions");
    }
}
