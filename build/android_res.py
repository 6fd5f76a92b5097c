#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources:
1. unpacks each AAR named in pom.xml (classes.jar and libs/*.jar into target/classes, its res and
   R.txt into target/aar/),
2. rewrites library resources into the form Debian's aapt1 (API 29 framework) accepts,
3. merges the app manifest with the libraries' manifest entries,
4. links all resources with aapt into target/resources.ap_,
5. writes each library's R class with the final ids (the app keeps its own R.java, whose ids
   res/values/public.xml pins), and
6. writes the test_config.properties that Robolectric reads.
Arguments: target dir, local Maven repository, versionCode, versionName."""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

TARGET, REPO, VERSION_CODE, VERSION_NAME = sys.argv[1:5]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
POM = "{http://maven.apache.org/POM/4.0.0}"
# manifest placeholders the libraries use (the web-auth redirect activity of the sign-in SDK)
PLACEHOLDERS = {"applicationId": "com.tortador", "auth0Domain": "YOUR_AUTH0_DOMAIN",
                "auth0Scheme": "com.tortador"}
LSTAR = 0x01010647  # android:attr/lStar on SDK 35, unknown to the API 29 framework aapt links against
CLASSES = os.path.join(TARGET, "classes")
AARS = os.path.join(TARGET, "aar")


def aar_list():
    """The AAR dependencies in pom order (dependents first), as (name, path)."""
    out = []
    for d in ET.parse(os.path.join(ROOT, "pom.xml")).getroot().iter(POM + "dependency"):
        if d.findtext(POM + "type") != "aar":
            continue
        g, a, v = (d.findtext(POM + t) for t in ("groupId", "artifactId", "version"))
        out.append((f"{g}_{a}", os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.aar"),
                    d.findtext(POM + "scope") == "test"))
    return out


def unpack_jar(data, name, classes):
    with zipfile.ZipFile(data) as z:
        for e in z.namelist():
            if e.endswith("/") or e.endswith("module-info.class") or e == "META-INF/MANIFEST.MF":
                continue
            if e.startswith("META-INF/") and e.endswith((".SF", ".RSA", ".DSA")):
                continue
            out = os.path.join(classes, e)
            if e.endswith(".kotlin_module"):  # one per library, so each needs its own name
                out = os.path.join(classes, "META-INF", name + "_" + os.path.basename(e))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            mode = "ab" if e.startswith("META-INF/services/") else "wb"
            with open(out, mode) as f:
                f.write(z.read(e) + (b"\n" if mode == "ab" else b""))


def unpack(name, path, test):
    dest = os.path.join(AARS, name)
    with zipfile.ZipFile(path) as z:
        z.extractall(dest)
    libs = os.path.join(dest, "libs")
    jars = [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
    for jar in [os.path.join(dest, "classes.jar")] + jars:
        if jar.endswith(".jar") and os.path.exists(jar):
            unpack_jar(jar, name, os.path.join(TARGET, "test-classes") if test else CLASSES)
    return dest


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return {m.group(2): int(m.group(1), 16)
            for m in re.finditer(r"spec resource (0x[0-9a-f]+) android:attr/(\w+):", dump)}


def fix_res(res, known):
    """Rewrites one library's res folder in place into the aapt1 form."""
    for d in list(os.listdir(res)):
        if re.search(r"-v3\d", d):
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    texts = {p: open(p, encoding="utf-8").read() for p in files}
    macros = {}
    for t in texts.values():
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[m.group(1)] = m.group(2).strip()

    def macro(m):
        v = macros[m.group(1)]
        return re.sub(r"@macro/([\w.]+)", macro, v)

    def unknown_android(name):
        return name not in known

    for p, t in texts.items():
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        t = re.sub(r"@macro/([\w.]+)", macro, t)
        t = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', t)
        t = re.sub(r"<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>", r'<item type="dimen" format="fraction" name=\1>\2</item>', t)
        t = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", t)
        t = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", t)
        # android: names that the API 29 framework lacks: styleable entries, style items, attributes
        t = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: "" if unknown_android(m.group(1)) else m.group(0), t)
        t = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: "" if unknown_android(m.group(1)) else m.group(0), t)
        t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown_android(m.group(1)) and m.group(1) != "name" else m.group(0), t)
        if "/layout" in p:
            t = t.replace('"@id/', '"@+id/')
        if t != texts[p]:
            open(p, "w", encoding="utf-8").write(t)


def merge_manifest(libs):
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    app = ET.parse(os.path.join(ROOT, "src/main/AndroidManifest.xml")).getroot()
    app.set(f"{{{ANDROID}}}versionCode", VERSION_CODE)
    app.set(f"{{{ANDROID}}}versionName", VERSION_NAME)
    application = app.find("application")
    names = {(e.tag, e.get(f"{{{ANDROID}}}name")) for e in list(app) + list(application)}
    for _, dest in libs:
        path = os.path.join(dest, "AndroidManifest.xml")
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"\$\{(\w+)\}", lambda m: PLACEHOLDERS.get(m.group(1), m.group(0)), text)
        lib = ET.fromstring(text)
        entries = [(app, e) for e in lib if e.tag in ("uses-permission", "queries")]
        lib_app = lib.find("application")
        if lib_app is not None:
            entries += [(application, e) for e in lib_app]
        for parent, e in entries:
            key = (e.tag, e.get(f"{{{ANDROID}}}name"))
            if e.get(f"{{{TOOLS}}}node") == "remove":
                continue
            if key in names and key[1] is not None:
                # the same service from several libraries: one element holding all their meta-data
                if e.tag == "service":
                    same = next(s for s in application.findall("service") if s.get(f"{{{ANDROID}}}name") == key[1])
                    have = {m.get(f"{{{ANDROID}}}name") for m in same}
                    same.extend(m for m in e if m.get(f"{{{ANDROID}}}name") not in have)
                continue
            names.add(key)
            for el in e.iter():
                for k in [k for k in el.attrib if k.startswith(f"{{{TOOLS}}}")]:
                    del el.attrib[k]
            parent.append(e)
    for el in app.iter():
        for k in [k for k in el.attrib if k.startswith(f"{{{TOOLS}}}")]:
            del el.attrib[k]
    out = os.path.join(TARGET, "merged", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    ET.ElementTree(app).write(out, encoding="utf-8", xml_declaration=True)
    return out


def read_symbols(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>'."""
    out = []
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4:
                out.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return out


def write_library_r(libs, final, attr_ids):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    values = {(t, n): v for kind, t, n, v in final if kind == "int" and t != "styleable"}
    styleables = {}
    for kind, t, n, v in final:
        if t == "styleable" and kind == "int[]":
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", v)]
            styleables[n] = ids
    index = {}
    for kind, t, n, v in final:
        if t == "styleable" and kind == "int":
            index[n] = int(v)
    done = set()
    for _, dest in libs:
        symbols = read_symbols(os.path.join(dest, "R.txt"))
        pkg = ET.parse(os.path.join(dest, "AndroidManifest.xml")).getroot().get("package")
        if not symbols or not pkg or pkg in done:
            continue
        done.add(pkg)
        types = {}
        entries = {}  # styleable -> attr names as the library declares them
        for kind, t, n, v in symbols:
            if t == "styleable":
                if kind == "int[]":
                    entries.setdefault(n, [])
                continue
            val = values.get((t, n))
            if val is not None:
                types.setdefault(t, []).append(f"public static int {n} = {val};")
        for kind, t, n, v in symbols:
            if t == "styleable" and kind == "int":
                base = max((s for s in entries if n.startswith(s + "_")), key=len, default=None)
                if base:
                    entries[base].append(n[len(base) + 1:])
        for s, attrs in entries.items():
            ids = []
            for a in attrs:
                if a.startswith("android_"):
                    i = attr_ids.get(a[8:], LSTAR if a == "android_lStar" else None)
                else:
                    i = int(values[("attr", a)], 16) if ("attr", a) in values else None
                ids.append((i if i is not None else 0, a))
            ids.sort()
            types.setdefault("styleable", []).append(
                f"public static int[] {s} = {{ {', '.join(hex(i) for i, _ in ids)} }};")
            for pos, (_, a) in enumerate(ids):
                types["styleable"].append(f"public static int {s}_{a} = {pos};")
        body = "".join(f"  public static final class {t} {{\n    " + "\n    ".join(lines) + "\n  }\n"
                       for t, lines in types.items())
        out = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


def main():
    libs = aar_list()
    stamp = os.path.join(AARS, ".unpacked")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(os.path.join(ROOT, "pom.xml")):
        shutil.rmtree(AARS, ignore_errors=True)
        os.makedirs(CLASSES, exist_ok=True)
        known = framework_attrs()
        for name, path, test in libs:
            dest = unpack(name, path, test)
            if not test and os.path.isdir(os.path.join(dest, "res")):
                fix_res(os.path.join(dest, "res"), known)
        open(stamp, "w").close()
    dirs = [(n, os.path.join(AARS, n)) for n, _, test in libs if not test]
    manifest = merge_manifest(dirs)
    symbols = os.path.join(TARGET, "symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--min-sdk-version", "24", "--target-sdk-version", "34",
           "-M", manifest, "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src/main/res")]
    for _, d in dirs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-J", symbols, "--output-text-symbols", symbols, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)
    final = read_symbols(os.path.join(symbols, "R.txt"))
    write_library_r(dirs, final, framework_attrs())
    config = os.path.join(CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write(f"android_merged_manifest={manifest}\nandroid_resource_apk={TARGET}/resources.ap_\n"
                            "android_custom_package=com.tortador\n")


main()
