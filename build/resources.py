#!/usr/bin/env python3
"""The resource step: aapt builds resources.ap_ and R from the manifest, src/main/res and the AARs' res.

Debian's aapt is v1 and knows the framework of API 29, so each AAR's res is copied to
target/res-libs with the small rewrites v1 needs. R is written for the app's package, the
packages of build/r-packages.txt, and each AAR's package (its R.txt names, the app's ids);
all of them are compiled into target/r-classes.jar. Robolectric finds resources.ap_ through
target/test-config/com/android/tools/test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "se.torlenor.android"
LANG = re.compile(r"^[a-z]+-(?:[a-z]{2,3}(?:-r[A-Z]{2})?|b\+.*)(-.*)?$")
NEWER = re.compile(r"-v(3[0-9])(?:$|-)")
NEW_ATTRS = re.compile(r'\s+android:(lStar|fontVariationSettings|windowLayoutInDisplayCutoutMode|windowSplashScreen\w*|dialogCornerRadius|'
                       r'forceDarkAllowed|windowOptOutEdgeToEdgeEnforcement|enforceNavigationBarContrast|enforceStatusBarContrast)="[^"]*"')


def rewrite_values(text):
    text = re.sub(r"<id\b([^>]*?)/>", r'<item type="id"\1/>', text)
    text = re.sub(r"<id\b([^>]*?)>\s*</id>", r'<item type="id"\1/>', text)
    text = re.sub(r"<macro\b[^>]*>[^<]*</macro>", "", text)
    # newer framework attributes in styles
    text = re.sub(r'<item name="android:(lStar|fontVariationSettings|windowLayoutInDisplayCutoutMode|windowSplashScreen\w*|'
                  r'dialogCornerRadius|forceDarkAllowed|windowOptOutEdgeToEdgeEnforcement|enforce\w+Contrast)">[^<]*</item>', "", text)
    # declare-styleable: a framework attr listed twice
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr (?:format=\"[^\"]*\" )?name=\"(android:[^\"]+)\"[^>]*/>", line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    text = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", dedupe, text)
    text = re.sub(r'<attr name="android:(lStar|fontVariationSettings)"\s*/>', "", text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    # percentages are fractions in v1
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
    text = re.sub(r'<item name="([^"]+)" format="float" type="dimen">([0-9.]+%)</item>', r'<item name="\1" type="fraction">\2</item>', text)
    return text


def copy_lib_res(src, dst):
    # <macro name="m">@x</macro>: v1 has no macros; each @macro/m gets its value
    macros = {}
    for p in glob.glob(os.path.join(src, "values*", "*.xml")):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding="utf-8").read()))
    def unmacro(text):
        for _ in range(4):
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)).strip(), text)
        return text
    for d in sorted(os.listdir(src)):
        if NEWER.search(d):
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            if not f.endswith(".xml"):
                shutil.copy(p, os.path.join(dst, d, f))
                continue
            text = open(p, encoding="utf-8").read()
            if d.startswith("values"):
                text = rewrite_values(text)
            text = NEW_ATTRS.sub("", unmacro(text))
            # undeclared @id/ -> @+id/
            text = re.sub(r'"@id/', '"@+id/', text)
            open(os.path.join(dst, d, f), "w", encoding="utf-8").write(text)


def add_default_strings(dst):
    """aapt v1 wants a default for each string that an AAR gives only in other languages: the English one serves."""
    names = lambda d: set(re.findall(r'<string\b[^>]*\bname="([^"]+)"', "".join(open(p, encoding="utf-8").read() for p in glob.glob(os.path.join(dst, d, "*.xml")))))
    have = names("values")
    found = {}
    for d in sorted(os.listdir(dst), key=lambda d: (not d.startswith("values-en"), d)):
        if d.startswith("values-"):
            for p in glob.glob(os.path.join(dst, d, "*.xml")):
                for full, name in re.findall(r'(<string\b[^>]*\bname="([^"]+)"[^>]*>[\s\S]*?</string>)', open(p, encoding="utf-8").read()):
                    if name not in have:
                        found.setdefault(name, re.sub(r'\s\w+:ignore="[^"]*"', "", full))
    if found:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "default-strings.xml"), "w", encoding="utf-8") as f:
            f.write('<resources xmlns:xliff="urn:oasis:names:tc:xliff:document:1.2" xmlns:tools="http://schemas.android.com/tools">\n' + "\n".join(found.values()) + "\n</resources>\n")


def parse_r(path):
    """name -> value for 'type.name', and styleable arrays."""
    vals = {}
    text = open(path).read()
    for cls, body in re.findall(r"public static final class (\w+) \{([\s\S]*?)\n    \}", text):
        for name, val in re.findall(r"public static final int (\w+)\s*=\s*([^;]+);", body):
            vals[(cls, name)] = val.strip()
        for name, val in re.findall(r"public static final int\[\] (\w+)\s*=\s*\{([^}]*)\}", body):
            vals[(cls, name, "[]")] = val.strip()
    return vals


def main():
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    res = os.path.join(ROOT, "src", "main", "res")
    libs_root = os.path.join(T, "res-libs")
    shutil.rmtree(libs_root, ignore_errors=True)
    lib_dirs, lib_packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, "aar", "*"))):
        m = os.path.join(aar, "AndroidManifest.xml")
        if os.path.exists(m):
            pkg = re.search(r'package="([^"]+)"', open(m).read())
            if pkg and os.path.exists(os.path.join(aar, "R.txt")):
                lib_packages.append((pkg.group(1), os.path.join(aar, "R.txt")))
        if os.path.isdir(os.path.join(aar, "res")):
            dst = os.path.join(libs_root, os.path.basename(aar))
            copy_lib_res(os.path.join(aar, "res"), dst)
            add_default_strings(dst)
            lib_dirs.append(dst)
    extra = []
    rp = os.path.join(ROOT, "build", "r-packages.txt")
    if os.path.exists(rp):
        extra = [l.strip() for l in open(rp) if l.strip() and not l.startswith("#")]
    gen = os.path.join(T, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for d in lib_dirs:
        cmd += ["-S", d]
    pk = [p for p in extra if p != APP_PACKAGE]
    if pk:
        cmd += ["--extra-packages", ":".join(pk)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("resources: aapt failed")
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    vals = parse_r(app_r)
    done = {APP_PACKAGE} | set(pk)
    for pkg, rtxt in lib_packages:
        if pkg in done:
            continue
        done.add(pkg)
        classes = {}
        for line in open(rtxt):
            parts = line.split()
            if len(parts) < 3:
                continue
            typ, kind, name = parts[0], parts[1], parts[2]
            if typ == "int[]":
                v = vals.get((kind, name, "[]"), "")
                classes.setdefault(kind, []).append(f"public static final int[] {name} = {{ {v} }};")
            else:
                # a framework attribute that API 29 lacks reads the library's own attribute of that name
                v = vals.get((kind, name)) or vals.get((kind, name.replace("_android_", "_"))) or "0"
                classes.setdefault(kind, []).append(f"public static final int {name} = {v};")
        out = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write(f"package {pkg};\npublic final class R {{\n")
            for kind, lines in classes.items():
                f.write(f"  public static final class {kind} {{\n    " + "\n    ".join(lines) + "\n  }\n")
            f.write("}\n")
    classes_dir = os.path.join(T, "r-classes")
    shutil.rmtree(classes_dir, ignore_errors=True)
    sources = glob.glob(os.path.join(gen, "**", "*.java"), recursive=True)
    with open(os.path.join(T, "r-sources.txt"), "w") as f:
        f.write("\n".join(sources))
    subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "--release", "17", "-d", classes_dir, "@" + os.path.join(T, "r-sources.txt")], check=True)
    jar = os.path.join(T, "r-classes.jar")
    if os.path.exists(jar):
        os.remove(jar)
    subprocess.run(["jar", "cf", jar, "-C", classes_dir, "."], check=True)
    cfg = os.path.join(T, "test-config", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
                f"android_merged_manifest={manifest}\n"
                f"android_custom_package={APP_PACKAGE}\n")
    print(f"resources: {len(lib_dirs)} library res folders, R in {len(done)} packages")


if __name__ == "__main__":
    main()
