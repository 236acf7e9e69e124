/*
 * Prepares Android resources for a Maven build that runs without the Android SDK. It unpacks AARs
 * into the class output folders, merges app and AAR res and assets, and rewrites the res copies so
 * aapt v1 accepts them. It then runs aapt to produce a resource APK and R.java files. Ids from the
 * given R.java files are pinned through a generated public.xml. Because aapt v1 needs attr at type
 * 1, a self-inverse permutation array swaps type ids afterwards in the APK's binary table, its
 * compiled XML and the generated sources. main runs every step in order and shares the static
 * paths with the helpers; die ends the JVM on any failure.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource glue for a plain-Maven build (no Android SDK, no Gradle), run from
 * exec-maven-plugin in generate-sources as
 *   java build/AndroidRes.java BASEDIR BUILDDIR [--namespace=PKG] [--android-all=JAR]
 * --namespace: the app's R package when it is not the manifest package;
 * --extra-packages=P:Q: in-tree packages that read an R class of their own;
 * --android-all: its android.R$attr ids of attrs newer than framework-res.apk (API 29:
 *   android:lStar, ...) go into a stub package "android" that aapt gets as a second -I.
 * Environment: AAPT (default aapt), ANDROID_FRAMEWORK_RES (default Debian's framework-res.apk).
 *
 *  1. unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}:
 *     classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes),
 *     res/ and assets/ kept for aapt
 *  2. makes the AAR res folders digestible for aapt v1 (aapt2-only syntax, duplicate attrs)
 *  3. pins each id of the given R.java files (src/pending/java) whose resource exists (generated public.xml)
 *  4. aapt v1: app res + AAR res -> target/android/resources.ap_, R.java for each AAR package
 *  5. aapt v1 insists on attr being type 0x01: if the given R has attr elsewhere (aapt2 puts it
 *     at 0x04), the type ids are swapped afterwards in resources.arsc, the compiled XML files
 *     and the generated R.java files
 *  6. checks that the APK holds each pinned id of the given R.java files; aapt's R classes are compiled
 *  7. writes com/android/tools/test_config.properties for Robolectric's binary resources
 */
public class AndroidRes {
  /**
   * Set once at the start of main, before any helper runs. work is emptied on every run, and
   * newerFrameworkAttrs writes its stub package under it.
   */
  static Path base, target, work;

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    String aapt = env("AAPT", "aapt");
    Path fw = Paths.get(env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk"));
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path javaSrc = base.resolve("src/pending/java"); // the given R.java files wait there, as the record of their ids
    if (!Files.isRegularFile(fw)) die("no " + fw + ": apt-get install -y aapt android-framework-res");
    work = target.resolve("android");
    // Starting from empty folders keeps outputs of an earlier run, such as old AAR folders or
    // stale R.java files, out of aapt's inputs.
    deleteTree(work);
    Path gen = target.resolve("generated-sources/aapt");
    deleteTree(gen);
    Files.createDirectories(gen);
    Map<String, String> opt = new HashMap<>(); // --namespace=PKG (the app's R package), --android-all=JAR
    // Only arguments of the form --key=value are kept; the key is the text between the dashes and
    // the first '='. For example, --extra-packages=a.b:c.d gives key extra-packages and value
    // a.b:c.d. Other arguments are ignored, and a repeated key keeps its last value.
    for (int i = 2; i < args.length; i++)
      if (args[i].startsWith("--") && args[i].contains("=")) opt.put(args[i].substring(2, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
    // A blank or absent --namespace falls back to the package attribute of the app manifest.
    String appPkg = !opt.getOrDefault("namespace", "").isBlank() ? opt.get("namespace")
        : parse(manifest).getDocumentElement().getAttribute("package");

    // 1. AARs, in overlay precedence order (first -S wins): the AndroidX world, then the old support library
    List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>(), supportRes = new ArrayList<>();
    // Sorted sets keep package order fixed, so the --extra-packages list handed to aapt is the
    // same on every run.
    Set<String> libPkgs = new TreeSet<>(), supportPkgs = new TreeSet<>();
    Map<String, Path> rTxt = new TreeMap<>(); // package -> the AAR's R.txt
    // AARs of scope main unpack into target/classes and those of scope test into
    // target/test-classes; a scope without an aars folder is skipped.
    for (String scope : new String[] {"main", "test"}) {
      Path dir = target.resolve("aars").resolve(scope);
      Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
      if (!Files.isDirectory(dir)) continue;
      List<Path> aars;
      try (Stream<Path> s = Files.list(dir)) {
        // Rank 0 names (everything but the support library) sort before rank 1 names, then by
        // path. This list order becomes the -S order given to aapt.
        aars = s.filter(p -> p.toString().endsWith(".aar")).sorted(Comparator
            .comparingInt((Path p) -> rank(p.getFileName().toString())).thenComparing(Path::toString))
            .collect(Collectors.toList());
      }
      for (Path aar : aars) {
        // The unpack folder is named after the file without .aar, so two AARs with the same file
        // name would share one folder.
        String n = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path d = work.resolve("aar").resolve(n);
        unzip(aar, d, e -> true);
        Path cj = d.resolve("classes.jar");
        // unzip replaces existing files, so a class found in a later AAR overwrites the same class
        // from an earlier one.
        if (Files.exists(cj)) unzip(cj, classes, AndroidRes::keepClassEntry);
        if (Files.isDirectory(d.resolve("libs")))
          try (Stream<Path> s = Files.list(d.resolve("libs"))) {
            for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
              unzip(j, classes, AndroidRes::keepClassEntry);
          }
        boolean support = rank(n) > 0; // com.android.support.*, android.arch.*
        if (nonEmptyDir(d.resolve("res"))) {
          resDirs.add(d.resolve("res"));
          if (support) supportRes.add(d.resolve("res"));
        }
        if (nonEmptyDir(d.resolve("assets"))) assetDirs.add(d.resolve("assets"));
        // An AAR whose package is the app's own is not added to the extra packages, because aapt
        // already writes the app's R under --custom-package.
        String p = parse(d.resolve("AndroidManifest.xml")).getDocumentElement().getAttribute("package");
        if (!p.isEmpty() && !p.equals(appPkg)) {
          libPkgs.add(p);
          if (support) supportPkgs.add(p);
          if (Files.exists(d.resolve("R.txt"))) rTxt.put(p, d.resolve("R.txt"));
        }
      }
      deleteTree(dir); // copy-dependencies copies afresh next time; no stale AAR of an older version stays
    }
    // the app's res (copied: a generated public.xml joins it) comes first: it wins over every AAR
    Path appRes = work.resolve("res-app");
    Files.createDirectories(appRes.resolve("values"));
    // replace=true lets app files overwrite anything in the copy. Working on a copy lets the
    // generated public.xml be added without touching src/main/res.
    if (Files.isDirectory(base.resolve("src/main/res"))) copyTree(base.resolve("src/main/res"), appRes, true);
    List<Path> all = new ArrayList<>();
    all.add(appRes);
    all.addAll(resDirs);
    // Runs over the copies in precedence order, so an attr stays defined where it first appears
    // (the app before the AARs) and becomes a plain reference in later folders.
    fixForAapt1(all);

    // merged assets: app first, then AARs (first one wins)
    Path assets = work.resolve("assets");
    Files.createDirectories(assets);
    List<Path> allAssets = new ArrayList<>();
    allAssets.add(base.resolve("src/main/assets"));
    allAssets.addAll(assetDirs);
    // With replace=false the first copy of a relative path stays. App assets therefore override
    // AAR assets, and earlier AARs override later ones.
    for (Path a : allAssets) if (Files.isDirectory(a)) copyTree(a, assets, false);

    // 2. given R.java files: type -> final type id, plus every pinned id
    Map<String, RFile> given = new TreeMap<>();
    if (Files.isDirectory(javaSrc))
      try (Stream<Path> s = Files.walk(javaSrc)) {
        // Files are keyed by package: one without a package statement is ignored, and for two
        // files of one package the later one found by the walk wins.
        for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
          RFile rf = RFile.parse(Files.readString(r));
          if (rf.pkg != null) given.put(rf.pkg, rf);
        }
      }
    Map<String, Integer> typeId = new TreeMap<>(); // final type id per type, from the given R files
    Map<String, Map<String, Integer>> pinned = new TreeMap<>(); // type -> field -> id
    for (RFile rf : given.values())
      for (Map.Entry<String, Map<String, Integer>> t : rf.ints.entrySet()) {
        // styleable fields hold attribute indexes, not resource ids, so they carry no type id to
        // check or pin.
        if (t.getKey().equals("styleable")) continue;
        for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
          // For example, 0x7f040012 gives tid 0x04. Every field of one R type must share the same
          // tid across all the given files.
          int id = f.getValue(), tid = (id >> 16) & 0xff;
          if ((id >>> 24) != 0x7f) die(rf.pkg + ".R." + t.getKey() + "." + f.getKey() + " is not a 0x7f id");
          Integer old = typeId.putIfAbsent(t.getKey(), tid);
          if (old != null && old != tid) die("R type " + t.getKey() + " uses type ids " + old + " and " + tid);
          // A field may appear in several given packages; it must carry the same id in each, and
          // it is pinned only once.
          Integer prev = pinned.computeIfAbsent(t.getKey(), k -> new TreeMap<>()).putIfAbsent(f.getKey(), id);
          if (prev != null && prev != id)
            die("R." + t.getKey() + "." + f.getKey() + " has two values: " + prev + ", " + id);
        }
      }
    // Two types mapped to one type id could not both be pinned, so the build stops here.
    if (new HashSet<>(typeId.values()).size() != typeId.size()) die("two R types share a type id: " + typeId);
    // aapt v1 aborts ("First type is not attr!") unless attr is type 1: aapt builds with attr at 1,
    // the type ids 1 and attrFinal are swapped afterwards
    int attrFinal = 1;
    // If the given files have attr, its id is final. If they don't and no type uses 1, attrFinal
    // stays 1 and nothing is swapped. Otherwise the loop picks the lowest free id from 2; for
    // example, used ids {1,2,3} give attrFinal 4.
    if (typeId.containsKey("attr")) attrFinal = typeId.get("attr");
    else if (typeId.containsValue(1))
      for (attrFinal = 2; typeId.containsValue(attrFinal); attrFinal++) ;
    // perm is the identity except that 1 and attrFinal trade places; with attrFinal 4, perm[1]=4
    // and perm[4]=1. Applying it twice gives the identity, so the one table maps final ids to
    // aapt's ids and back again.
    int[] perm = new int[256];
    for (int i = 0; i < 256; i++) perm[i] = i;
    perm[1] = attrFinal;
    perm[attrFinal] = 1;

    // Each given package other than the app's gets its own R from aapt, even when no AAR supplies
    // it.
    for (String p : given.keySet()) if (!p.equals(appPkg)) libPkgs.add(p);
    // Packages may be separated by colons, commas or whitespace; empty pieces are skipped.
    for (String p : opt.getOrDefault("extra-packages", "").split("[:,\\s]+")) if (!p.isBlank()) libPkgs.add(p); // in-tree packages with an R of their own

    // the support library's resources that AndroidX (or the app) also defines get a prefix, and the
    // support R classes point at the renamed copies: its layouts name android.support.* classes
    Set<String> other = new HashSet<>();
    // Names defined by the app or by any folder outside the support library are collected first. A
    // support-library name found among them is a clash.
    for (Path d : all) if (!supportRes.contains(d)) other.addAll(definedResources(d));
    Set<String> clash = new HashSet<>();
    for (Path d : supportRes) for (String r : definedResources(d)) if (other.contains(r)) clash.add(r);
    // Renames happen in place in the unpacked AAR folders under work, never in the downloaded AAR
    // files.
    for (Path d : supportRes) renameResources(d, clash);

    // 3. generated public.xml in the app res copy (and id definitions: aapt v1 won't pin an @+id)
    Map<String, Map<String, String>> names = valueNames(all); // type -> field name -> resource name
    // Ids that the app copy already declares in its values files need no extra item; any other
    // pinned id gets one so that public can name it.
    Set<String> appIds = valueNames(List.of(appRes)).getOrDefault("id", Map.of()).keySet();
    Set<String> exists = new HashSet<>(); // "type/field" of every resource some res folder defines
    for (Map.Entry<String, Map<String, String>> t : names.entrySet())
      for (String n : t.getValue().keySet()) exists.add(t.getKey() + "/" + n);
    // Adds file resources and the @+id names used inside XML files, which valueNames does not see.
    for (Path d : all) exists.addAll(fileResources(d));
    // A pinned field with no resource in any folder is dropped, so public.xml never names a
    // resource aapt can't find. Such a field is also skipped by the check in step 6.
    pinned.forEach((type, fields) -> fields.keySet().removeIf(f -> !exists.contains(type + "/" + f)));
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (Map.Entry<String, Map<String, Integer>> t : pinned.entrySet())
      for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
        // Field names have underscores where style names have dots, and names maps them back (for
        // example, field Theme_App to resource Theme.App). A field missing from names is used as
        // it is.
        String type = t.getKey(), name = names.getOrDefault(type, Map.of()).getOrDefault(f.getKey(), f.getKey());
        if (type.equals("id") && !appIds.contains(f.getKey()))
          pub.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); // aapt v1 won't pin an @+id
        // The id is written in aapt's numbering. With attrFinal 4, a pinned attr 0x7f040001
        // reaches aapt as 0x7f010001, and a pinned id of type 1 reaches it as type 4.
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, remap(f.getValue(), perm)));
      }
    // Written into the values folder of the app copy, so it is compiled together with the app
    // resources.
    Files.writeString(appRes.resolve("values/zz_public_from_R.xml"), pub.append("</resources>\n"));

    // 4. aapt
    Path apk = work.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", fw.toString(), "-A", assets.toString()));
    if (!opt.getOrDefault("android-all", "").isBlank()) {
      cmd.add("-I");
      // The stub APK is passed as a second -I, beside framework-res.
      cmd.add(newerFrameworkAttrs(aapt, fw, Paths.get(opt.get("android-all"))).toString());
    }
    // -S order is the order of all: the app copy first, then the AAR folders in rank order.
    for (Path d : all) { cmd.add("-S"); cmd.add(d.toString()); }
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--custom-package", appPkg));
    // aapt writes one R.java for each listed package; the list is joined with colons.
    if (!libPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPkgs)); }
    // Merging stderr into stdout lets the filter below see all output. Reading to the end before
    // waitFor keeps a full pipe from blocking aapt.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) // the stub's attrs lie past framework-res's: noise
        if (!l.contains("is beyond type entryCount") && !l.contains("ResTable_typeSpec entry count inconsistent"))
          System.out.println(l);
    }
    // Any nonzero exit stops the build before the outputs are touched.
    if (pr.waitFor() != 0) die("aapt failed (exit " + pr.exitValue() + ")");

    // 5. type id swap
    if (attrFinal != 1) {
      // Reached only when attrFinal is not 1, so an unswapped build leaves aapt's output as it is.
      rewriteApk(apk, perm);
      try (Stream<Path> s = Files.walk(gen)) {
        for (Path r : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
          // Every 0x7f literal in the generated sources gets its type byte permuted. With
          // attrFinal 4, 0x7f010003 becomes 0x7f040003 and the reverse. Literals of other packages
          // don't match the prefix.
          Matcher m = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})").matcher(Files.readString(r));
          StringBuilder sb = new StringBuilder();
          while (m.find())
            m.appendReplacement(sb, String.format("0x7f%02x%s", perm[Integer.parseInt(m.group(1), 16)], m.group(2)));
          m.appendTail(sb);
          Files.writeString(r, sb.toString());
        }
      }
    }

    // Runs after the swap, so the values copied from the supportlib__ fields are already the final
    // ones.
    for (String p : supportPkgs) pointAtRenamed(gen.resolve(p.replace('.', '/')).resolve("R.java"));
    // every R field an AAR was built with (its R.txt) should exist
    List<String> missing = new ArrayList<>();
    // Each R.txt line reads "int type name value" or "int[] styleable name { ... }", so f[1] is
    // the R class and f[2] the field.
    for (Map.Entry<String, Path> e : rTxt.entrySet()) {
      Path r = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      // Packages with a given R file are left to the stricter check in step 6.
      if (!Files.exists(r) || given.containsKey(e.getKey())) continue;
      RFile g = RFile.parse(Files.readString(r));
      for (String line : Files.readAllLines(e.getValue())) {
        String[] f = line.split(" ");
        if (f.length < 3) continue;
        // int[] fields are looked up by name among the arrays; all other fields are looked up in
        // the int map of their R class.
        boolean ok = f[0].equals("int[]") ? g.arrays.containsKey(f[2])
            : g.ints.getOrDefault(f[1], Map.of()).containsKey(f[2]);
        if (!ok) missing.add(e.getKey() + ".R." + f[1] + "." + f[2]);
      }
    }
    // Missing fields only produce a warning, and at most the first 20 are listed.
    if (!missing.isEmpty())
      System.out.println("AndroidRes: WARNING " + missing.size() + " R fields named in AAR R.txt files are missing"
          + " (NoSuchFieldError if used): " + missing.subList(0, Math.min(20, missing.size())));

    // 6. each pinned id of the given R files must be the APK's; aapt's R classes are the ones compiled
    List<String> bad = new ArrayList<>();
    for (RFile rf : given.values()) {
      Path genR = gen.resolve(rf.pkg.replace('.', '/')).resolve("R.java");
      if (!Files.exists(genR)) { bad.add(rf.pkg + ": aapt made no R for it (not the app or an AAR package?)"); continue; }
      RFile g = RFile.parse(Files.readString(genR));
      for (Map.Entry<String, Map<String, Integer>> t : rf.ints.entrySet())
        for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
          Integer v = g.ints.getOrDefault(t.getKey(), Map.of()).get(f.getKey());
          // Only pinned fields are compared; an unpinned field may differ from the APK without
          // failing the build.
          boolean pin = pinned.getOrDefault(t.getKey(), Map.of()).containsKey(f.getKey());
          if (pin && !f.getValue().equals(v)) bad.add(rf.pkg + ".R." + t.getKey() + "." + f.getKey() + " = " + f.getValue() + ", APK: " + v);
        }
      for (Map.Entry<String, List<Integer>> a : rf.arrays.entrySet()) {
        List<Integer> v = g.arrays.get(a.getKey());
        // A styleable array that aapt did not produce (v is null) passes. An array whose ids or
        // order differ fails.
        if (v != null && !a.getValue().equals(v)) bad.add(rf.pkg + ".R.styleable." + a.getKey() + " = " + a.getValue() + ", APK: " + v);
      }
    }
    if (!bad.isEmpty()) die("given R.java differs from the APK:\n  " + String.join("\n  ", bad));

    // 7. Robolectric's binary resources
    Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props, "android_merged_manifest=" + manifest + "\n"
        + "android_merged_assets=" + assets + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPkg + "\n");
    // Prints a one-line summary; the swap is mentioned only when one happened.
    System.out.printf("AndroidRes: %d AAR res folders, %d R classes, %d ids pinned%s, %d ms%n",
        resDirs.size(), libPkgs.size(), pinned.values().stream().mapToInt(Map::size).sum(),
        attrFinal == 1 ? "" : String.format(", type ids 0x01<->0x%02x swapped", attrFinal),
        System.currentTimeMillis() - t0);
  }

  /**
   * Returns 1 for support-library and android.arch names and 0 for everything else. It serves both
   * as the AAR sort key and as the support flag.
   */
  static int rank(String n) { return n.startsWith("com.android.support.") || n.startsWith("android.arch.") ? 1 : 0; }

  /**
   * Leaves out the jar manifest and every module-info.class, so they don't land in the class
   * output folders.
   */
  static boolean keepClassEntry(String n) {
    return !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class");
  }

  /**
   * Only package 0x7f ids change: the type byte (bits 16 to 23) is replaced by its perm value, and
   * the package and entry bits are kept. With perm[1]=4, 0x7f010005 becomes 0x7f040005, while
   * 0x01010000 stays unchanged.
   */
  static int remap(int id, int[] perm) {
    if ((id >>> 24) != 0x7f) return id;
    return (id & 0xff00ffff) | (perm[(id >> 16) & 0xff] << 16);
  }

  // ---------------------------------------------------------------- aapt v1 compatibility
  /** aapt2-only {@code <id name=""/>} -> {@code <item type="id">}; an attr defined again by a
   *  later folder (aapt v1: "already defined with incompatible format") becomes a reference. */
  static void fixForAapt1(List<Path> resDirs) throws Exception {
    // Holds the attr names defined by earlier folders. Only a definition in a later folder is
    // stripped, so repeats inside one folder stay as they are.
    Set<String> defined = new HashSet<>();
    for (Path dir : resDirs) {
      Set<String> here = new HashSet<>();
      for (Path x : valuesFiles(dir)) {
        Document d = parse(x);
        boolean changed = false;
        Element root = d.getDocumentElement();
        // getElementsByTagName("*") lists every descendant, so attrs nested in declare-styleable
        // are seen too. The list is copied first, so replacing or removing nodes doesn't disturb
        // the loop.
        for (Element e : elements(root.getElementsByTagName("*"))) {
          // Only top-level id elements are converted. The new item keeps the name, and the
          // element's position in the file stays the same.
          if (e.getTagName().equals("id") && e.getParentNode() == root) {
            Element item = d.createElement("item");
            item.setAttribute("type", "id");
            item.setAttribute("name", e.getAttribute("name"));
            root.replaceChild(item, e);
            changed = true;
          } else if (e.getTagName().equals("attr") && !e.getAttribute("name").startsWith("android:")
              && (e.hasAttribute("format") || hasChildElements(e))) {
            String n = e.getAttribute("name");
            if (defined.contains(n)) {
              // A top-level redefinition is removed. One inside declare-styleable loses its format
              // and children, leaving a bare reference to the attr defined earlier.
              if (e.getParentNode() == root) root.removeChild(e);
              else {
                e.removeAttribute("format");
                while (e.getFirstChild() != null) e.removeChild(e.getFirstChild());
              }
              changed = true;
            } else here.add(n);
          }
        }
        // A file is written back only when something in it changed.
        if (changed) TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(x.toFile()));
      }
      // Names are added only once the whole folder is done, which is what keeps same-folder
      // repeats untouched.
      defined.addAll(here);
    }
  }

  /** type -> R field name -> resource name, for names declared in values files (styles have dots). */
  static Map<String, Map<String, String>> valueNames(List<Path> dirs) throws Exception {
    // Only top-level children of each values root are read. The first name seen for a field wins,
    // in the order of dirs, then values folders, then files, each sorted.
    Map<String, Map<String, String>> r = new HashMap<>();
    for (Path dir : dirs)
      for (Path x : valuesFiles(dir))
        for (Element e : elements(parse(x).getDocumentElement().getChildNodes())) {
          String tag = e.getTagName(), name = e.getAttribute("name");
          if (name.isEmpty()) continue;
          // item takes its type attribute, any *-array tag maps to array, and declare-styleable
          // adds no type of its own. Any other tag is its own type; for example, color gives
          // color. An item without a type yields "" and is skipped.
          String type = tag.equals("item") ? e.getAttribute("type")
              : tag.endsWith("-array") ? "array" : tag.equals("declare-styleable") ? null : tag;
          if (type != null && !type.isEmpty())
            r.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(name.replace('.', '_'), name);
          if (tag.equals("declare-styleable")) // its attrs are attr resources too
            for (Element a : elements(e.getChildNodes())) {
              String an = a.getAttribute("name");
              // Names containing a colon, such as android:textColor, belong to another package and
              // are skipped.
              if (a.getTagName().equals("attr") && !an.isEmpty() && !an.contains(":"))
                r.computeIfAbsent("attr", k -> new HashMap<>()).putIfAbsent(an.replace('.', '_'), an);
            }
        }
    return r;
  }

  static List<Path> valuesFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      List<Path> out = new ArrayList<>();
      // Every folder whose name starts with values is read, including qualified ones such as
      // values-v21, in sorted order so results are repeatable.
      for (Path v : s.filter(p -> p.getFileName().toString().startsWith("values")).sorted().collect(Collectors.toList()))
        try (Stream<Path> x = Files.list(v)) {
          x.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(out::add);
        }
      return out;
    }
  }

  // ---------------------------------------------------------------- support library vs AndroidX
  static final String SL = "supportlib__"; // prefix of the support library's clashing resources
  static final Set<String> SHARED = Set.of("attr", "id", "declare-styleable"); // never renamed

  /** "type/name" of every resource a res folder defines (but attrs and ids). */
  static Set<String> definedResources(Path dir) throws Exception {
    // Value resources keep their dotted resource names. File resources take their type from the
    // folder name before the first '-' and their name from the file name before the first '.', so
    // drawable-hdpi/ic_x.9.png gives drawable/ic_x.
    Set<String> r = new HashSet<>();
    for (Map.Entry<String, Map<String, String>> t : valueNames(List.of(dir)).entrySet())
      for (String n : t.getValue().values()) r.add(t.getKey() + "/" + n);
    try (Stream<Path> s = Files.list(dir)) {
      for (Path sub : s.filter(p -> Files.isDirectory(p) && !p.getFileName().toString().startsWith("values"))
          .collect(Collectors.toList()))
        try (Stream<Path> f = Files.list(sub)) {
          String type = sub.getFileName().toString().split("-")[0];
          f.forEach(x -> r.add(type + "/" + x.getFileName().toString().split("\\.")[0]));
        }
    }
    // Drops attr, id and declare-styleable entries, which are never renamed.
    r.removeIf(x -> SHARED.contains(x.substring(0, x.indexOf('/'))));
    return r;
  }

  /** "type/field" of the file resources of a res folder and of every @+id its XML files define. */
  static Set<String> fileResources(Path dir) throws IOException {
    Set<String> r = new HashSet<>();
    // A missing folder yields an empty set.
    if (!Files.isDirectory(dir)) return r;
    List<Path> files;
    try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
    for (Path f : files) {
      String sub = f.getParent().getFileName().toString(), fn = f.getFileName().toString();
      if (!sub.startsWith("values")) r.add(sub.split("-")[0] + "/" + fn.split("\\.")[0]);
      if (fn.endsWith(".xml")) {
        Matcher m = newId.matcher(Files.readString(f));
        while (m.find()) r.add("id/" + m.group(1).replace('.', '_'));
      }
    }
    return r;
  }

  static final Pattern REF = Pattern.compile("@(\\+?)([a-z]+)/([\\w.]+)");

  static String renameRefs(String v, Set<String> clash) {
    Matcher m = REF.matcher(v);
    StringBuilder sb = new StringBuilder();
    while (m.find())
      m.appendReplacement(sb, Matcher.quoteReplacement(clash.contains(m.group(2) + "/" + m.group(3))
          ? "@" + m.group(1) + m.group(2) + "/" + SL + m.group(3) : m.group()));
    return m.appendTail(sb).toString();
  }

  static void renameResources(Path dir, Set<String> clash) throws Exception {
    // With no clashes the folder is left untouched.
    if (clash.isEmpty()) return;
    List<Path> files;
    try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      String dirName = f.getParent().getFileName().toString(), fn = f.getFileName().toString();
      if (dirName.startsWith("values")) {
        Document d = parse(f);
        Element root = d.getDocumentElement();
        // Every element has references in its attributes and direct text children renamed before
        // any name check.
        for (Element e : elements(root.getElementsByTagName("*"))) {
          for (int i = 0; i < e.getAttributes().getLength(); i++) {
            Attr a = (Attr) e.getAttributes().item(i);
            a.setValue(renameRefs(a.getValue(), clash));
          }
          for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Text) n.setNodeValue(renameRefs(n.getNodeValue(), clash));
          // Only named top-level elements define resources; nested elements are only scanned for
          // references.
          if (e.getParentNode() != root || !e.hasAttribute("name")) continue;
          String tag = e.getTagName(), name = e.getAttribute("name");
          String type = tag.equals("item") ? e.getAttribute("type") : tag.endsWith("-array") ? "array" : tag;
          if (type.equals("style")) {
            // A style's parent is made explicit. A parent attribute loses its @style/ prefix, and
            // a dotted name yields its implicit parent (Base.Widget gives Base). The parent is
            // prefixed if it clashes. Writing it out keeps the link even if the style itself is
            // renamed, because supportlib__Base.Widget would otherwise imply a parent
            // supportlib__Base.
            String parent = e.hasAttribute("parent") ? e.getAttribute("parent").replaceFirst("^@style/", "")
                : name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : null; // implicit parent
            if (parent != null && !parent.isEmpty())
              e.setAttribute("parent", clash.contains("style/" + parent) ? SL + parent : parent);
          }
          if (clash.contains(type + "/" + name)) e.setAttribute("name", SL + name);
        }
        // Every values file is written back, whether or not it changed.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(f.toFile()));
      } else {
        if (fn.endsWith(".xml")) {
          String x = Files.readString(f), y = renameRefs(x, clash);
          // Non-values XML files are rewritten only when a reference actually changed.
          if (!x.equals(y)) Files.writeString(f, y);
        }
        // A clashing file resource is renamed in its own folder, for example layout/abc_x.xml to
        // layout/supportlib__abc_x.xml, so it matches the prefixed references.
        if (clash.contains(dirName.split("-")[0] + "/" + fn.split("\\.")[0])) Files.move(f, f.resolveSibling(SL + fn));
      }
    }
  }

  /** In a support library R.java: field X takes the value of field supportlib__X (same class). */
  static void pointAtRenamed(Path r) throws IOException {
    // A package for which aapt wrote no R.java is skipped.
    if (!Files.exists(r)) return;
    List<String> lines = Files.readAllLines(r);
    // fld matches only the compact form "int name=0x...;" with lowercase hex, which is the form
    // aapt writes.
    Pattern cls = Pattern.compile("class (\\w+)"), fld = Pattern.compile("(int )(\\w+)=(0x[0-9a-f]+);");
    Map<String, String> v = new HashMap<>();
    String c = "";
    // First pass: for each class, record the value of every supportlib__ field under the
    // unprefixed name. For example, color.supportlib__primary=0x7f050010 records color.primary ->
    // 0x7f050010.
    for (String l : lines) {
      Matcher m = cls.matcher(l), f = fld.matcher(l);
      if (m.find()) c = m.group(1);
      else if (f.find() && f.group(2).startsWith(SL)) v.put(c + "." + f.group(2).substring(SL.length()), f.group(3));
    }
    c = "";
    // Second pass: each field whose class.name was recorded takes that value, so support code
    // reading R.color.primary gets the id of the renamed copy. The supportlib__ fields themselves
    // keep their values.
    for (int i = 0; i < lines.size(); i++) {
      Matcher m = cls.matcher(lines.get(i)), f = fld.matcher(lines.get(i));
      if (m.find()) c = m.group(1);
      else if (f.find() && v.containsKey(c + "." + f.group(2)))
        lines.set(i, lines.get(i).replace(f.group(), f.group(1) + f.group(2) + "=" + v.get(c + "." + f.group(2)) + ";"));
    }
    Files.write(r, lines);
  }

  // ---------------------------------------------------------------- framework attrs newer than API 29
  /** Builds a stub package "android" (id 0x01) holding the android.R.attr ids of android-all that the
   *  framework-res.apk lacks; aapt v1 merges it with framework-res.apk when both are given with -I. */
  static Path newerFrameworkAttrs(String aapt, Path fw, Path androidAll) throws Exception {
    // Walks resources.arsc: the top-level chunks after the table header, the package chunk with id
    // 1, and inside it the first typeSpec of type 1. That chunk's entry count is the number of
    // attrs framework-res has.
    int known;
    try (ZipFile z = new ZipFile(fw.toFile())) {
      ByteBuffer b = ByteBuffer.wrap(z.getInputStream(z.getEntry("resources.arsc")).readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
      // If no such chunk is found, known stays -1 and every 0x0101 attr counts as newer.
      known = -1;
      for (int c = b.getShort(2); c < b.limit() && known < 0; c += b.getInt(c + 4))
        if (b.getShort(c) == 0x0200 && b.getInt(c + 8) == 0x01)
          for (int k = c + (b.getShort(c + 2) & 0xffff); k < c + b.getInt(c + 4); k += b.getInt(k + 4))
            if (b.getShort(k) == 0x0202 && b.get(k + 8) == 1) { known = b.getInt(k + 12); break; }
    }
    Map<String, Integer> newer = new TreeMap<>();
    // The null parent means android.R$attr is loaded from the android-all jar alone, not from this
    // program's classpath.
    try (java.net.URLClassLoader l = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      for (java.lang.reflect.Field f : Class.forName("android.R$attr", false, l).getFields()) {
        int id = f.getInt(null);
        // For example, with known 100 (0x64), 0x01010064 is kept and 0x01010063 is not. Ids
        // outside the 0x0101 range are ignored.
        if ((id >>> 16) == 0x0101 && (id & 0xffff) >= known) newer.put(f.getName(), id);
      }
    }
    Path dir = work.resolve("framework-newer");
    Files.createDirectories(dir.resolve("res/values"));
    StringBuilder x = new StringBuilder("<resources>\n");
    for (Map.Entry<String, Integer> e : newer.entrySet())
      x.append(String.format("  <attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>%n"
          + "  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>%n", e.getKey(), e.getKey(), e.getValue()));
    Files.writeString(dir.resolve("res/values/attrs.xml"), x.append("</resources>\n"));
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    Path apk = dir.resolve("framework-newer.apk");
    // -x makes aapt give the stub package id 0x01, so its pinned 0x0101 ids are valid inside it.
    Process p = new ProcessBuilder(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
    if (p.waitFor() != 0) die("aapt failed on the stub of newer framework attrs");
    return apk;
  }

  // ---------------------------------------------------------------- binary type-id remap
  static void rewriteApk(Path apk, int[] perm) throws IOException {
    // The APK is rebuilt into a sibling .tmp file, which is then moved over the original.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile in = new ZipFile(apk.toFile());
         ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] b = in.getInputStream(e).readAllBytes();
        ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        // resources.arsc is rewritten as a whole. Compiled XML is recognized by chunk type 0x0003
        // at offset 0 and patched in place in b. Every other entry is copied unchanged.
        if (e.getName().equals("resources.arsc")) b = remapTable(bb, perm);
        else if (e.getName().endsWith(".xml") && b.length >= 8 && bb.getShort(0) == 0x0003) remapXml(bb, perm);
        ZipEntry o = new ZipEntry(e.getName());
        // ZipOutputStream needs size and CRC before writing a STORED entry, so they are computed
        // here; other entries are deflated again.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(b);
          o.setMethod(ZipEntry.STORED);
          o.setSize(b.length);
          o.setCompressedSize(b.length);
          o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(b);
        out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * In a Res_value, dataType is the byte at offset 3. Types 0x01, 0x02, 0x07 and 0x08 are
   * reference and attribute kinds whose data at offset 4 is a resource id, which gets remapped.
   * Other data, such as colors or ints, stays as it is.
   */
  static void remapValue(ByteBuffer b, int at, int[] perm) { // Res_value at 'at'
    int type = b.get(at + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(at + 4, remap(b.getInt(at + 4), perm));
  }

  static byte[] remapTable(ByteBuffer b, int[] perm) {
    int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
    for (int c = headerSize; c < size; c += b.getInt(c + 4)) {
      if (b.getShort(c) != 0x0200) continue; // package
      int pkgId = b.getInt(c + 8);
      // Only the app package is rewritten; ids pointing into other packages pass through remap
      // unchanged anyway.
      if (pkgId != 0x7f) continue;
      int pHeader = b.getShort(c + 2) & 0xffff, pSize = b.getInt(c + 4);
      // The type-strings offset follows the package id and the 256-byte package name in the
      // package header.
      int typeStrings = c + b.getInt(c + 8 + 4 + 256);
      // swap type names in the type string pool
      int count = b.getInt(typeStrings + 8), offs = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
      // Type ids are 1-based indexes into the type string pool, so attrFinal must not exceed the
      // number of types.
      if (perm[1] > count) throw new IllegalStateException("no type 0x" + Integer.toHexString(perm[1]) + " to swap attr with");
      int[] o = new int[count];
      for (int i = 0; i < count; i++) o[i] = b.getInt(offs + 4 * i);
      // The string offset of type i+1 moves to slot perm[i+1]-1, so the names of types 1 and
      // attrFinal trade places. With attrFinal 4, slots 0 and 3 swap, and each type id still names
      // its own type.
      for (int i = 0; i < count; i++) if (perm[i + 1] - 1 < count) b.putInt(offs + 4 * (perm[i + 1] - 1), o[i]);
      // chunks: type ids, values, bags; then order them by type id again
      List<int[]> groups = new ArrayList<>(); // {newTypeId, start, end}
      // first marks the first typeSpec; from there to the end of the package only typeSpec and
      // type chunks may follow.
      int first = -1;
      for (int k = c + pHeader; k < c + pSize; k += b.getInt(k + 4)) {
        int t = b.getShort(k) & 0xffff, ks = b.getInt(k + 4);
        if (t == 0x0202) { // typeSpec
          // The type id byte sits at offset 8 of both typeSpec and type chunks.
          int id = perm[b.get(k + 8) & 0xff];
          b.put(k + 8, (byte) id);
          if (first < 0) first = k;
          groups.add(new int[] {id, k, k + ks});
        } else if (t == 0x0201) { // type
          int id = perm[b.get(k + 8) & 0xff];
          b.put(k + 8, (byte) id);
          // Only plain type chunks with 32-bit entry offsets can be walked this way; the flags
          // byte is at offset 9.
          if ((b.get(k + 9) & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunk");
          // At offset 12 is the entry count, at offset 16 the start of the entries; the offsets
          // array follows the chunk header.
          int n = b.getInt(k + 12), entries = k + b.getInt(k + 16), offsets = k + (b.getShort(k + 2) & 0xffff);
          for (int i = 0; i < n; i++) {
            int off = b.getInt(offsets + 4 * i);
            // An offset of -1 means the type has no entry for this configuration.
            if (off == -1) continue;
            int e = entries + off, eSize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            // Flag 0x0001 marks a map (bag) entry. A simple entry is followed directly by its
            // Res_value.
            if ((flags & 0x0001) == 0) { remapValue(b, e + eSize, perm); continue; }
            b.putInt(e + 8, remap(b.getInt(e + 8), perm)); // parent
            // A map entry has its parent at offset 8 and its count at offset 12. Each map is a
            // 4-byte name id followed by an 8-byte Res_value, 12 bytes in all.
            int mapCount = b.getInt(e + 12), maps = e + eSize;
            int[][] m = new int[mapCount][];
            for (int j = 0; j < mapCount; j++) {
              int at = maps + 12 * j;
              remapValue(b, at + 4, perm);
              m[j] = new int[] {remap(b.getInt(at), perm), b.getInt(at + 4), b.getInt(at + 8)};
            }
            // Map keys are attr ids that change in the swap, for example 0x7f010002 becomes
            // 0x7f040002. Sorting them unsigned keeps 0x0101 framework keys before 0x7f app keys.
            Arrays.sort(m, (x, y) -> Integer.compareUnsigned(x[0], y[0])); // bags stay sorted by key
            for (int j = 0; j < mapCount; j++) {
              b.putInt(maps + 12 * j, m[j][0]);
              b.putInt(maps + 12 * j + 4, m[j][1]);
              b.putInt(maps + 12 * j + 8, m[j][2]);
            }
          }
          // Each type chunk extends the group of the typeSpec before it.
          groups.get(groups.size() - 1)[2] = k + ks;
        } else if (first >= 0) throw new IllegalStateException("unexpected chunk 0x" + Integer.toHexString(t));
      }
      if (first >= 0) { // typeSpec+types blocks in ascending type id
        // body spans from the first typeSpec to the end of the package. The groups, sorted by new
        // type id, are copied in and written back over the same span, so sizes and offsets outside
        // the span are unchanged.
        byte[] body = new byte[c + pSize - first];
        int p = 0;
        groups.sort(Comparator.comparingInt(g -> g[0]));
        for (int[] g : groups) {
          b.get(g[1], body, p, g[2] - g[1]);
          p += g[2] - g[1];
        }
        b.put(first, body);
      }
    }
    // Every change was made in place, so the backing array is the rewritten table.
    return b.array();
  }

  static void remapXml(ByteBuffer b, int[] perm) {
    int size = b.getInt(4);
    for (int c = b.getShort(2) & 0xffff; c < size; c += b.getInt(c + 4)) {
      int t = b.getShort(c) & 0xffff, h = b.getShort(c + 2) & 0xffff, cs = b.getInt(c + 4);
      if (t == 0x0180) { // resource map
        // The resource map holds one uint32 attr id for each attribute-name string, and every id
        // is remapped.
        for (int i = c + h; i < c + cs; i += 4) b.putInt(i, remap(b.getInt(i), perm));
      } else if (t == 0x0102) { // start element
        // The attribute extension gives the attribute start at offset 8, the attribute size at 10
        // and the count at 12. Each attribute's typed value sits 12 bytes in, after namespace,
        // name and raw value.
        int ext = c + h, attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
        int n = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < n; i++) remapValue(b, ext + attrStart + i * attrSize + 12, perm);
      } else if (t == 0x0104) { // cdata
        // A CDATA node's typed value follows its 4-byte data string index.
        remapValue(b, c + h + 4, perm);
      }
    }
  }

  // ---------------------------------------------------------------- R.java parsing
  static final class RFile {
    /**
     * Stays null when the source has no package statement, which main uses to skip the file.
     */
    String pkg;
    /**
     * Maps each inner R class to its fields and their int values.
     */
    Map<String, Map<String, Integer>> ints = new TreeMap<>();
    /**
     * Holds int[] fields by name across all inner classes; in R files these are the styleable
     * arrays.
     */
    Map<String, List<Integer>> arrays = new TreeMap<>();
    /**
     * The alternatives capture, in order: the package (group 1), a class name (2), an int[] name
     * and body (3, 4), and an int name and value (5, 6).
     */
    static final Pattern TOKEN = Pattern.compile(
        "package\\s+([\\w.]+)\\s*;|class\\s+(\\w+)|int\\s*\\[\\s*\\]\\s*(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\s*\\]\\s*)?\\{([^}]*)\\}"
            + "|int\\s+(\\w+)\\s*=\\s*(-?0x[0-9a-fA-F]+|-?\\d+)\\s*;");

    static RFile parse(String src) {
      RFile r = new RFile();
      String cls = null;
      // Comments are stripped first so that commented-out fields are never read.
      Matcher m = TOKEN.matcher(src.replaceAll("(?s)/\\*.*?\\*/|//[^\\n]*", ""));
      while (m.find()) {
        if (m.group(1) != null) r.pkg = m.group(1);
        else if (m.group(2) != null) cls = m.group(2).equals("R") ? null : m.group(2);
        else if (cls == null) continue;
        else if (m.group(3) != null) {
          List<Integer> v = new ArrayList<>();
          // Blank pieces are skipped, so {} gives an empty list.
          for (String s : m.group(4).split(",")) if (!s.isBlank()) v.add(num(s.trim()));
          r.arrays.put(m.group(3), v);
        } else r.ints.computeIfAbsent(cls, k -> new TreeMap<>()).put(m.group(5), num(m.group(6)));
      }
      return r;
    }

    static int num(String s) {
      boolean neg = s.startsWith("-");
      String t = neg ? s.substring(1) : s;
      // Parsing as long lets 0xffffffff-style literals fit before the cast; for example,
      // 0x80000000 becomes Integer.MIN_VALUE.
      long v = t.startsWith("0x") || t.startsWith("0X") ? Long.parseLong(t.substring(2), 16) : Long.parseLong(t);
      return (int) (neg ? -v : v);
    }
  }

  // ---------------------------------------------------------------- small helpers
  static String env(String k, String d) { String v = System.getenv(k); return v == null || v.isEmpty() ? d : v; }

  /**
   * Exits with status 1, so no code after a die call ever runs.
   */
  static void die(String msg) { System.err.println("AndroidRes: " + msg); System.exit(1); }

  static Document parse(Path p) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Without namespace awareness, getAttribute("android:name") and similar calls match the
    // prefixed attribute names literally.
    f.setNamespaceAware(false);
    return f.newDocumentBuilder().parse(p.toFile());
  }

  static List<Element> elements(NodeList nl) {
    List<Element> r = new ArrayList<>();
    // Keeps only elements, skipping text and comment nodes.
    for (int i = 0; i < nl.getLength(); i++) if (nl.item(i) instanceof Element) r.add((Element) nl.item(i));
    return r;
  }

  static boolean hasChildElements(Element e) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) return true;
    return false;
  }

  static boolean nonEmptyDir(Path d) throws IOException {
    if (!Files.isDirectory(d)) return false;
    // Any entry at all, even a subfolder, makes the folder count as non-empty.
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isPresent(); }
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        // An entry whose normalized path leaves dest is skipped rather than written.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to, boolean replace) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // Built from the relative path's text, so each file keeps its place under the destination.
        Path q = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(q);
        else if (replace || !Files.exists(q)) Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parent folders.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
