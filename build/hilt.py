#!/usr/bin/env python3
"""Generates the app's Dagger/Hilt graph from what the build compiled.

Runs after kotlinc and javac have filled target/classes. Hilt's and Dagger's own annotation processors
(com.google.dagger:hilt-compiler and dagger-compiler, the version of hilt-android in libraries.txt) run in
one `javac -proc:only` over the binary names of the compiled classes that carry Hilt's annotations
(@HiltAndroidApp, @AndroidEntryPoint, @HiltViewModel, @EntryPoint, @Module + @InstallIn, ...), so the graph
holds exactly the modules, entry points and view models that the build compiles.

- The app's classes extend their generated base (`X : Hilt_X()`, the form Hilt's Gradle plugin leaves in
  the bytecode). Hilt's processor, given such a class with no base named in the annotation, would make
  Hilt_X extend itself; so the processors are shown a copy of each such class file whose superclass is
  Hilt_X's own superclass (target/hilt/view: read by the processors only, never compiled or run).
- Dagger refuses a component with a missing binding, and its message names only ten of the requesters. So
  the next round binds each lacking key to a stand-in that throws (target/hilt/standin, that round only),
  and build/HiltPrunePlugin.java, a Dagger SPI plugin, writes every view model, entry point and injected
  Android class whose requests reach a stand-in; those are taken out of the processed set and the run
  repeats, until the component generates. What was taken out, and the binding it lacked, is printed and
  written to target/hilt/pruned.txt (other errors: the classes they name are taken out the same way).
- Of the generated files, one whose class the build already compiles from the tree is dropped (the tree's
  copy builds once), except the kinds the tree holds in an older generation's form, which the generated
  file replaces (REPLACED below; the tree's copies are kept out of the build for that reason).
- A tree copy that the build compiles but that lacks what the new graph calls (an older generation's
  members injector or factory) is hidden from the processors, so that they generate it anew (reported).
- An @AndroidEntryPoint class that extends the base itself (as in source written for Hilt's Gradle plugin)
  is then made to extend its Hilt_ class, with its super calls through it: the plugin's bytecode transform.
- The kept files, and the tree's Hilt_<App>.java (it names the generated component, so the main javac can't
  compile it: the build leaves it to this step), are compiled into target/classes.

Use: python3 build/hilt.py [--cp CLASSPATH] [--app se.torlenor.android.TorlenorApplication] [--strict]
     (the build runs it at process-classes; without the app class compiled it does nothing)
"""
import argparse, os, re, shutil, struct, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
DAGGER_VERSION = "2.60.1"
JAVAC_XMX = "-J-Xmx4g"

# annotations that make a class a root of Hilt's processing (class-file descriptors)
ROOT_ANNOTATIONS = [b"Ldagger/hilt/InstallIn;", b"Ldagger/hilt/EntryPoint;", b"Ldagger/hilt/android/EarlyEntryPoint;",
                    b"Ldagger/hilt/android/lifecycle/HiltViewModel;", b"Ldagger/hilt/android/AndroidEntryPoint;",
                    b"Ldagger/hilt/android/HiltAndroidApp;", b"Ldagger/hilt/DefineComponent;",
                    b"Ldagger/hilt/migration/AliasOf;"]
# those that ask the graph for something: a view model, an entry point, an injected Android class
ENTRY_ANNOTATIONS = ROOT_ANNOTATIONS[1:6]
# what generated code carries: such classes are outputs of an earlier generation, not inputs
GENERATED_MARKS = [b"Ldagger/internal/DaggerGenerated;", b"Ldagger/hilt/codegen/OriginatingElement;",
                   b"Ljavax/annotation/processing/Generated;", b"Ldagger/hilt/internal/GeneratedEntryPoint;"]
GENERATED_NAME = re.compile(r"^dagger\.hilt\.internal\.|(^|\.)Hilt_|_HiltModules|_GeneratedInjector$|_HiltComponents|_ComponentTreeDeps$"
                            r"|_Factory$|_MembersInjector$|_LazyMapKey$|^hilt_aggregated_deps\.")
# generated kinds whose tree copies are of an older Hilt (String-keyed view-model maps, the old component
# list): the generated file replaces them
REPLACED = re.compile(r"_HiltModules(_|$)|_HiltComponents$|_ComponentTreeDeps$")

# ---------------------------------------------------------------- class files

CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def parse_class(data):
    """Constant pool (Utf8 and Class entries), superclass, class Signature attribute position."""
    count = struct.unpack_from(">H", data, 8)[0]
    utf8, classes, pos, i = {}, {}, 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from(">H", data, pos + 1)[0]
            utf8[i] = data[pos + 3:pos + 3 + n].decode("utf-8", "replace")
            pos += 3 + n
        else:
            if tag == 7:
                classes[i] = struct.unpack_from(">H", data, pos + 1)[0]
            pos += 1 + CP_SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    cp_end = pos
    super_idx = struct.unpack_from(">H", data, pos + 4)[0]
    pos += 6
    n_if = struct.unpack_from(">H", data, pos)[0]
    pos += 2 + 2 * n_if
    for _ in range(2):  # fields, methods
        n = struct.unpack_from(">H", data, pos)[0]
        pos += 2
        for _ in range(n):
            pos += 6
            na = struct.unpack_from(">H", data, pos)[0]
            pos += 2
            for _ in range(na):
                pos += 2 + 4 + struct.unpack_from(">I", data, pos + 2)[0]
    sig_pos = None
    na = struct.unpack_from(">H", data, pos)[0]
    pos += 2
    for _ in range(na):
        name_idx, length = struct.unpack_from(">HI", data, pos)
        if utf8.get(name_idx) == "Signature":
            sig_pos = pos + 6
        pos += 6 + length
    sup = utf8[classes[super_idx]] if super_idx else None
    sig = utf8[struct.unpack_from(">H", data, sig_pos)[0]] if sig_pos else None
    return {"count": count, "cp_end": cp_end, "super_pos": cp_end + 4, "super": sup, "sig_pos": sig_pos, "sig": sig}


def super_signature(info):
    """The superclass part of a class Signature (after its type parameters), or L<super>; without one."""
    sig = info["sig"]
    if not sig:
        return "L%s;" % info["super"]
    i = 0
    if sig.startswith("<"):
        depth = 0
        for i, c in enumerate(sig):
            depth += c == "<"
            depth -= c == ">"
            if depth == 0:
                i += 1
                break
    depth, j = 0, i
    while j < len(sig):
        c = sig[j]
        depth += c == "<"
        depth -= c == ">"
        j += 1
        if c == ";" and depth == 0:
            break
    return sig[i:j]


def utf8_entry(s):
    b = s.encode("utf-8")
    return bytes([1]) + struct.pack(">H", len(b)) + b


def with_superclass(data, info, new_super, new_super_sig):
    """The class file with its superclass (and the superclass in its Signature) replaced."""
    count = info["count"]
    extra = utf8_entry(new_super) + bytes([7]) + struct.pack(">H", count)
    added = 2
    sig_idx = None
    if info["sig_pos"] is not None:
        old = "L%s;" % info["super"]
        sig = info["sig"].replace(old, new_super_sig, 1)
        extra += utf8_entry(sig)
        sig_idx = count + 2
        added = 3
    out = bytearray(data[:info["cp_end"]] + extra + data[info["cp_end"]:])
    struct.pack_into(">H", out, 8, count + added)
    shift = len(extra)
    struct.pack_into(">H", out, info["super_pos"] + shift, count + 1)
    if sig_idx is not None:
        struct.pack_into(">H", out, info["sig_pos"] + shift, sig_idx)
    return bytes(out)


# opcode -> operand bytes (-1: tableswitch, -2: lookupswitch, -3: wide)
OPERANDS = dict.fromkeys(range(256), 0)
OPERANDS.update(dict.fromkeys([0x10, 0x12, 0x15, 0x16, 0x17, 0x18, 0x19, 0x36, 0x37, 0x38, 0x39, 0x3a, 0xa9, 0xbc], 1))
OPERANDS.update(dict.fromkeys([0x11, 0x13, 0x14, 0x84, 0xb2, 0xb3, 0xb4, 0xb5, 0xb6, 0xb7, 0xb8, 0xbb, 0xbd, 0xc0, 0xc1,
                               0xc6, 0xc7] + list(range(0x99, 0xa9)), 2))
OPERANDS.update({0xc5: 3, 0xb9: 4, 0xba: 4, 0xc8: 4, 0xc9: 4, 0xaa: -1, 0xab: -2, 0xc4: -3})


def with_hilt_base(data, hilt_base):
    """Hilt's Gradle transform: the class extends its generated base, and its super calls go through it."""
    info = parse_class(data)
    old = info["super"]
    count = info["count"]
    # the constant pool: Methodref entries whose class is the old superclass
    refs, pos, i, cls_name = {}, 10, 1, {}
    utf8 = {}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from(">H", data, pos + 1)[0]
            utf8[i] = data[pos + 3:pos + 3 + n].decode("utf-8", "replace")
            pos += 3 + n
        else:
            if tag == 7:
                cls_name[i] = struct.unpack_from(">H", data, pos + 1)[0]
            elif tag == 10:
                refs[i] = struct.unpack_from(">HH", data, pos + 1)
            pos += 1 + CP_SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    # new entries: Utf8 + Class of the base, and a Methodref through it for each super method
    extra = utf8_entry(hilt_base) + bytes([7]) + struct.pack(">H", count)
    base_class = count + 1
    nxt = count + 2
    redirect = {}
    for idx, (c, nat) in refs.items():
        if utf8.get(cls_name.get(c)) == old:
            extra += bytes([10]) + struct.pack(">HH", base_class, nat)
            redirect[idx] = nxt
            nxt += 1
    out = bytearray(data[:info["cp_end"]] + extra + data[info["cp_end"]:])
    struct.pack_into(">H", out, 8, nxt)
    shift = len(extra)
    struct.pack_into(">H", out, info["super_pos"] + shift, base_class)
    # each method's code: invokespecial through a redirected Methodref
    pos = info["super_pos"] + shift + 2
    n_if = struct.unpack_from(">H", out, pos)[0]
    pos += 2 + 2 * n_if
    for member in range(2):
        n = struct.unpack_from(">H", out, pos)[0]
        pos += 2
        for _ in range(n):
            pos += 6
            na = struct.unpack_from(">H", out, pos)[0]
            pos += 2
            for _ in range(na):
                name_idx, length = struct.unpack_from(">HI", out, pos)
                if member == 1 and utf8.get(name_idx) == "Code":
                    code_len = struct.unpack_from(">I", out, pos + 10)[0]
                    start = pos + 14
                    pc = 0
                    while pc < code_len:
                        op = out[start + pc]
                        if op == 0xb7:
                            ref = struct.unpack_from(">H", out, start + pc + 1)[0]
                            if ref in redirect:
                                struct.pack_into(">H", out, start + pc + 1, redirect[ref])
                        k = OPERANDS[op]
                        if k == -1:
                            a = (pc + 4) & ~3
                            lo, hi = struct.unpack_from(">ii", out, start + a + 4)
                            pc = a + 12 + 4 * (hi - lo + 1)
                        elif k == -2:
                            a = (pc + 4) & ~3
                            npairs = struct.unpack_from(">i", out, start + a + 4)[0]
                            pc = a + 8 + 8 * npairs
                        elif k == -3:
                            pc += 6 if out[start + pc + 1] == 0x84 else 4
                        else:
                            pc += 1 + k
                    if pc != code_len:
                        raise ValueError("code not walked to its end")
                pos += 6 + length
    return bytes(out)


def transform(classes, roots, files):
    """@AndroidEntryPoint classes that extend the base itself (the Gradle plugin's form): made to extend
    their generated Hilt_ class, which injects them, where that class extends the same base."""
    done = []
    for name in roots:
        path = files.get(name)
        if not path:
            continue
        data = open(path, "rb").read()
        if b"Ldagger/hilt/android/AndroidEntryPoint;" not in data:
            continue
        info = parse_class(data)
        hilt = name.rsplit(".", 1)[0].replace(".", "/") + "/Hilt_" + name.rsplit(".", 1)[-1]
        hilt_file = os.path.join(classes, hilt + ".class")
        if info["super"] == hilt or not os.path.exists(hilt_file):
            continue
        if parse_class(open(hilt_file, "rb").read())["super"] != info["super"]:
            print("hilt:   %s extends %s, but its Hilt_ base another class: left as it is" % (name, info["super"]))
            continue
        try:
            new = with_hilt_base(data, hilt)
        except (ValueError, struct.error, IndexError, KeyError) as e:
            print("hilt:   %s: left as it is (%s)" % (name, e))
            continue
        with open(path, "wb") as f:
            f.write(new)
        done.append(name)
    return done


# ---------------------------------------------------------------- steps

def processor_path(work):
    """hilt-compiler + dagger-compiler and their closure, resolved by Maven (cached in target/hilt)."""
    out = os.path.join(work, "processor.cp")
    if os.path.exists(out):
        return open(out).read().strip()
    pom_dir = os.path.join(work, "processor")
    os.makedirs(pom_dir, exist_ok=True)
    deps = "".join("<dependency><groupId>com.google.dagger</groupId><artifactId>%s</artifactId><version>%s</version>"
                   "</dependency>" % (a, DAGGER_VERSION) for a in ("hilt-compiler", "dagger-compiler"))
    with open(os.path.join(pom_dir, "pom.xml"), "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>x</groupId><artifactId>hilt-processor</artifactId><version>1</version>'
                '<dependencies>%s</dependencies></project>' % deps)
    env = dict(os.environ, MAVEN_OPTS="-Xmx1g")
    r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(pom_dir, "pom.xml"), "dependency:build-classpath",
                        "-Dmdep.outputFile=" + out], env=env, capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stdout + r.stderr + "\nhilt: could not resolve the processors")
    return open(out).read().strip()


def project_classpath(classes):
    cp_file = os.path.join(TARGET, "project.cp")
    if not os.path.exists(cp_file):
        env = dict(os.environ, MAVEN_OPTS="-Xmx1g")
        subprocess.run(["mvn", "-q", "-B", "-o", "-f", os.path.join(ROOT, "pom.xml"), "dependency:build-classpath",
                        "-Dmdep.outputFile=" + cp_file], check=True, env=env)
    parts = [classes, open(cp_file).read().strip()]
    r = os.path.join(TARGET, "r-classes.jar")
    if os.path.exists(r):
        parts.append(r)
    return ":".join(parts)


def scan(classes, ours):
    """Top-level classes that are Hilt roots, and every class's file, by binary name."""
    tops, files = {}, {}
    for d, _, fs in os.walk(classes):
        for f in fs:
            if not f.endswith(".class") or f in ("module-info.class", "package-info.class"):
                continue
            path = os.path.join(d, f)
            name = os.path.relpath(path, classes)[:-6].replace(os.sep, ".")
            files[name] = path
            with open(path, "rb") as fh:
                data = fh.read()
            t = tops.setdefault(name.split("$")[0], [False, False, False])
            t[0] |= any(a in data for a in ROOT_ANNOTATIONS)
            t[1] |= any(a in data for a in GENERATED_MARKS)
            t[2] |= any(a in data for a in ENTRY_ANNOTATIONS)
    roots = sorted(k for k, (hilt, gen, _) in tops.items()
                   if hilt and not gen and not GENERATED_NAME.search(k) and k not in ours)
    entries = {k for k in roots if tops[k][2]}
    return roots, entries, files


def source_superclass(trees, internal):
    """The superclass that a tree's Java source of the class declares (internal name), or None."""
    rel = internal + ".java"
    for t in trees:
        path = os.path.join(t, rel)
        if not os.path.exists(path):
            continue
        text = open(path, encoding="utf-8", errors="replace").read()
        m = re.search(r"\bclass\s+%s\b[^{]*?\bextends\s+([\w.]+)" % re.escape(os.path.basename(internal)), text)
        if not m:
            return None
        name = m.group(1)
        if "." in name:
            return name.replace(".", "/")
        imp = re.search(r"^import\s+([\w.]+\.%s)\s*;" % re.escape(name), text, re.M)
        if imp:
            return imp.group(1).replace(".", "/")
        return os.path.dirname(internal) + "/" + name
    return None


def untransform(roots, files, view, trees):
    """Copies of root classes that extend their Hilt_ base, with the base's superclass instead."""
    shutil.rmtree(view, ignore_errors=True)
    done = []
    for name, path in files.items():
        if name.split("$")[0] not in roots:
            continue
        data = open(path, "rb").read()
        info = parse_class(data)
        sup = info["super"] or ""
        simple = name.rsplit(".", 1)[-1].replace("$", "_")
        if not sup.endswith("/Hilt_" + simple):
            continue
        base_file = files.get(sup.replace("/", "."))
        if base_file:
            base = parse_class(open(base_file, "rb").read())
            new = with_superclass(data, info, base["super"], super_signature(base))
        else:  # the app's base, left to this step: its source says
            base_super = source_superclass(trees, sup)
            if not base_super:
                print("hilt: %s extends %s, which is neither compiled nor in the tree" % (name, sup))
                continue
            new = with_superclass(data, info, base_super, "L%s;" % base_super)
        out = os.path.join(view, name.replace(".", os.sep) + ".class")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "wb") as f:
            f.write(new)
        done.append(name)
    return done


MISSING = re.compile(r"\[Dagger/(MissingBinding|DependencyCycle|DuplicateBindings|[A-Za-z]+)\]\s*(.*)")


def requesters(text, roots, app):
    """The processed classes that a Dagger error names, in the order it names them."""
    found = []
    for m in re.finditer(r"[A-Za-z_$][\w$]*(?:\.[A-Za-z_$][\w$]*)+", text):
        name = m.group(0)
        while name and name not in roots:
            name = name.rsplit(".", 1)[0] if "." in name else ""
        if name and name != app and name not in found:
            found.append(name)
    return found


def split_errors(log):
    """javac's output, one chunk per diagnostic."""
    chunks, cur = [], []
    for line in log.splitlines():
        if re.match(r"^(\S.*?:\d+: )?(error|warning): ", line) or re.match(r"^\S+\.java:\d+: (error|warning)", line):
            if cur:
                chunks.append("\n".join(cur))
            cur = [line]
        elif cur:
            cur.append(line)
    if cur:
        chunks.append("\n".join(cur))
    return [c for c in chunks if " error: " in c.split("\n")[0] or c.startswith("error: ")]


def prune_plugin(work, proc):
    """build/HiltPrunePlugin.java (a Dagger SPI plugin), compiled for the processor path."""
    out = os.path.join(work, "plugin")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, "META-INF", "services"))
    with open(os.path.join(out, "META-INF", "services", "dagger.spi.model.BindingGraphPlugin"), "w") as f:
        f.write("HiltPrunePlugin\n")
    subprocess.run(["javac", "-nowarn", "-proc:none", "-cp", proc, "-d", out,
                    os.path.join(ROOT, "build", "HiltPrunePlugin.java")], check=True)
    return out


def binding_count(cp, name):
    """How many @Provides/@Binds/@Multibinds methods a module declares (javap over the class path)."""
    r = subprocess.run(["javap", "-p", "-v", "-cp", cp, name], capture_output=True, text=True)
    return len(re.findall(r"^\s+dagger\.(?:Provides|Binds|multibindings\.Multibinds)\s*$", r.stdout, re.M))


STANDIN = "hiltprune.MissingBindings"
MISSING_KEY = re.compile(r"\[Dagger/MissingBinding\] (.+?) cannot be provided")


def standin_module(path, keys):
    """A module that binds each lacking key to a provider that throws (for the plugin's round only)."""
    methods = []
    for n, key in enumerate(sorted(keys)):
        m = re.match(r"^(@[\w.$]+(?:\(.*?\))?)\s+(.+)$", key)
        qualifier, type_ = (m.group(1) + " ", m.group(2)) if m else ("", key)
        methods.append("  @dagger.Provides static %s%s missing%d() { throw new UnsupportedOperationException(); }"
                       % (qualifier, type_, n))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("package hiltprune;\n\n@dagger.Module\n@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)\n"
                "public final class MissingBindings {\n%s\n}\n" % "\n".join(methods))


def process(a, roots, entries, cp, proc, gen, scratch, pruned):
    """Runs the processors, leaving out what a missing binding holds back, until the component generates."""
    options = ["-Adagger.hilt.android.internal.disableAndroidSuperclassValidation=true",
               "-Adagger.fastInit=enabled", "-Adagger.formatGeneratedSource=disabled",
               "-Adagger.warnIfInjectionFactoryNotGeneratedUpstream=disabled"]
    proc = prune_plugin(a.out, proc) + ":" + proc
    found = os.path.join(a.out, "requesters.tsv")
    standin_src = os.path.join(a.out, "standin", "hiltprune", "MissingBindings.java")
    active = [r for r in roots if r not in {p_[0] for p_ in pruned}]
    keys = set()  # lacking keys: when set, this round binds them to stand-ins to learn every requester
    for rnd in range(1, a.max_rounds + 1):
        for d in (gen, scratch):
            shutil.rmtree(d, ignore_errors=True)
            os.makedirs(d)
        extra = list(a.extra_source)
        plugin_opts = []
        if keys:
            standin_module(standin_src, keys)
            extra.append(standin_src)
            if os.path.exists(found):
                os.remove(found)
            plugin_opts = ["-Ahiltprune.out=" + found, "-Ahiltprune.standin=" + STANDIN]
        argfile = os.path.join(a.out, "javac.args")
        with open(argfile, "w") as f:
            f.write("\n".join(["-proc:only", "-implicit:none", "-nowarn", "-Xmaxerrs", "100000", "-processorpath", proc,
                               "-cp", cp, "-s", gen, "-d", scratch] + options + plugin_opts + extra + active) + "\n")
        t = time.time()
        r = subprocess.run(["javac", JAVAC_XMX, "@" + argfile], capture_output=True, text=True)
        log = r.stdout + r.stderr
        with open(os.path.join(a.out, "javac-round%d.log" % rnd), "w") as f:
            f.write(log)
        errors = split_errors(log)
        print("hilt: round %d: %d classes processed%s, %d errors, %.1fs"
              % (rnd, len(active), " (%d lacking keys bound to stand-ins)" % len(keys) if keys else "",
                 len(errors), time.time() - t))
        drop = {}
        more = {m.group(1) for e in errors for m in [MISSING_KEY.search(e)] if m} - keys if keys else set()
        if more:
            # a module left out in the round before took bindings with it: bind those too, and look again
            keys |= more
            continue
        if keys:
            # every view model, entry point or injected class whose requests reach a stand-in
            app_needs = []
            for line in open(found) if os.path.exists(found) else []:
                kind, name, key = line.rstrip("\n").split("\t")[:3]
                if kind == "entrypoint" and name.endswith("_GeneratedInjector"):
                    name = name[:-len("_GeneratedInjector")]
                while name and name not in entries and name != a.app:
                    name = name.rsplit(".", 1)[0] if "." in name else ""
                if name == a.app:
                    if key not in app_needs:
                        app_needs.append(key)
                        print("hilt:   %s itself needs %s, which nothing binds" % (a.app, key))
                elif name and name in active:
                    drop.setdefault(name, "needs %s, which nothing binds" % key)
            if not drop and not [e for e in errors if "MissingBinding" not in e]:
                if app_needs:
                    print("hilt: the application's own @Inject fields need %d keys that no compiled module or @Inject "
                          "class binds (their modules are left out of the build): %s" % (len(app_needs), ", ".join(app_needs)))
                else:
                    print(log[-8000:])
                    print("hilt: the lacking bindings are needed by no view model or entry point that could be left out")
                return False
            keys = set()
        elif r.returncode == 0:
            return True
        else:
            keys = {m.group(1) for e in errors for m in [MISSING_KEY.search(e)] if m}
            for e in errors:
                if MISSING_KEY.search(e):
                    continue  # the next round finds all its requesters
                named = requesters(e, set(active), a.app)
                why = e.split("\n")[0][:300]
                if a.app in e and "requested at" in e and not [n for n in named if n in entries]:
                    continue  # the application itself needs it: nothing to leave out
                if "[Dagger/DuplicateBindings]" in e:
                    # two modules (of two generations) bind one key: the one that binds least else goes
                    # (the module named last on a tie); what it took along is found missing next round
                    bound = "\n".join(l_.split("(")[0] for l_ in e.split("\n")[1:]
                                      if re.match(r"^\s+@", l_) and " is injected at" not in l_ and " is requested at" not in l_)
                    mods = [n for n in requesters(bound, set(active), a.app) if n not in entries] \
                        or [n for n in named if n not in entries]
                    pick = sorted(mods, key=lambda n: -binding_count(cp, n))[-1:] or named[-1:]
                elif "conflicting entry point" in e:
                    pick = [n for n in named if n in entries][1:]  # one keeps the method name
                else:
                    pick = [n for n in named if n in entries] or named[-1:]
                for n in pick:
                    drop.setdefault(n, why)
            if not drop and not keys:
                print(log[-8000:])
                print("hilt: the errors name no view model, entry point or module that could be left out; stopping")
                return False
        for name, why in sorted(drop.items()):
            print("hilt:   pruned %s: %s" % (name, why))
            pruned.append((name, why))
            active.remove(name)
    print("hilt: no graph after %d rounds" % a.max_rounds)
    return False


def link_farm(classes, farm, hidden):
    """The classes, less the hidden ones (hard links: cheap)."""
    shutil.rmtree(farm, ignore_errors=True)
    subprocess.run(["cp", "-al", classes, farm], check=True)
    for name in hidden:
        base = os.path.join(farm, name.replace(".", os.sep))
        d = os.path.dirname(base)
        for fn in os.listdir(d) if os.path.isdir(d) else []:
            if fn == os.path.basename(base) + ".class" or fn.startswith(os.path.basename(base) + "$"):
                os.remove(os.path.join(d, fn))


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--classes", default=os.path.join(TARGET, "classes"))
    ap.add_argument("--out", default=os.path.join(TARGET, "hilt"))
    ap.add_argument("--app", default="se.torlenor.android.TorlenorApplication")
    ap.add_argument("--extra-source", action="append", default=[], help="a Java source to process too")
    ap.add_argument("--tree", action="append", default=[os.path.join(ROOT, "src", "main", "java")],
                    help="source roots of the tree (its generated files are told apart by them)")
    ap.add_argument("--no-compile", action="store_true", help="generate only")
    ap.add_argument("--no-transform", action="store_true",
                    help="leave @AndroidEntryPoint classes that extend the base itself as they are")
    ap.add_argument("--max-rounds", type=int, default=30)
    ap.add_argument("--cp", help="the compile class path (Maven's, with the classes first); else target/project.cp")
    ap.add_argument("--strict", action="store_true", help="fail when no graph can be made (else the build goes on "
                    "without it, and the start reports the missing component)")
    a = ap.parse_args()

    t0 = time.time()
    gen, view, scratch, farm, compiled = (os.path.join(a.out, d) for d in
                                          ("gen", "view", "scratch", "classes-less-stale", "compiled"))
    os.makedirs(a.out, exist_ok=True)
    mine = os.path.join(a.out, "compiled.txt")  # what an earlier run of this script put into the classes
    ours = set(open(mine).read().split()) if os.path.exists(mine) else set()
    roots, entries, files = scan(a.classes, ours)
    if a.app not in roots and not a.extra_source:
        print("hilt: %s is not compiled; no graph to generate" % a.app)
        return 1 if a.strict else 0
    untransformed = untransform(set(roots), files, view, a.tree)
    print("hilt: %d roots (%d view models and entry points; %d shown with their Hilt_ base's superclass), scanned in %.1fs"
          % (len(roots), len(entries), len(untransformed), time.time() - t0))
    if a.cp:
        libs = ":".join(e for e in a.cp.split(":") if e and os.path.abspath(e) != os.path.abspath(a.classes))
        r_jar = os.path.join(TARGET, "r-classes.jar")
        if os.path.exists(r_jar) and r_jar not in libs:
            libs += ":" + r_jar
    else:
        libs = project_classpath(a.classes)[len(a.classes) + 1:]
    proc = processor_path(a.out)
    # a class that the build compiled from a tree file
    built = {}
    for name in files:
        top = name.split("$")[0]
        rel = top.replace(".", os.sep) + ".java"
        if top not in ours and any(os.path.exists(os.path.join(t_, rel)) for t_ in a.tree):
            built[top] = rel
    app_base = a.app.rsplit(".", 1)[0].replace(".", os.sep) + os.sep + "Hilt_" + a.app.rsplit(".", 1)[-1] + ".java"
    held = [os.path.join(t_, app_base) for t_ in a.tree
            if app_base[:-5].replace(os.sep, ".") not in built and os.path.exists(os.path.join(t_, app_base))][:1]
    pruned, hidden = [], set()
    for attempt in range(1, 6):
        if hidden:
            link_farm(a.classes, farm, hidden)
        cp = ":".join([view, farm if hidden else a.classes, libs])
        if not process(a, roots, entries, cp, proc, gen, scratch, pruned):
            print("hilt: NO GRAPH: %s stays without its component" % a.app)
            return 1 if a.strict else 0
        keep, dropped, replaced = [], [], []
        for d, _, fs in os.walk(gen):
            for fn in fs:
                rel = os.path.relpath(os.path.join(d, fn), gen)
                cls = rel[:-5].replace(os.sep, ".")
                if (cls in built and not REPLACED.search(cls) and cls not in hidden) or (held and rel == app_base):
                    dropped.append(rel)
                    continue
                if any(os.path.exists(os.path.join(t_, rel)) for t_ in a.tree):
                    replaced.append(rel)
                keep.append(rel)
        print("hilt: %d files generated: %d kept, %d dropped (the tree's copy builds), %d replace the tree's older copy"
              % (len(keep) + len(dropped), len(keep), len(dropped), len(replaced)))
        if a.no_compile:
            break
        sources = [os.path.join(gen, k) for k in keep] + held + a.extra_source
        argfile = os.path.join(a.out, "compile.args")
        with open(argfile, "w") as f:
            f.write("\n".join(["-proc:none", "-nowarn", "-XDrawDiagnostics", "-Xmaxerrs", "100000", "--release", "17",
                               "-cp", ":".join([a.classes, libs]), "-d", compiled] + sources) + "\n")
        t = time.time()
        shutil.rmtree(compiled, ignore_errors=True)
        os.makedirs(compiled)
        r = subprocess.run(["javac", JAVAC_XMX, "@" + argfile], capture_output=True, text=True)
        if r.returncode == 0:
            shutil.copytree(compiled, a.classes, dirs_exist_ok=True)
            print("hilt: compiled %d generated + %d held-back files into %s in %.1fs"
                  % (len(keep), len(held), a.classes, time.time() - t))
            with open(mine, "w") as f:
                f.write("\n".join(sorted(k[:-5].replace(os.sep, ".") for k in keep)) + "\n")
            if not a.no_transform:
                done = transform(a.classes, [r_ for r_ in roots if r_ not in {p_[0] for p_ in pruned}], files)
                print("hilt: %d @AndroidEntryPoint classes made to extend their Hilt_ base (the Gradle plugin's "
                      "transform)%s" % (len(done), ": " + ", ".join(done) if done else ""))
            break
        log = r.stdout + r.stderr
        with open(os.path.join(a.out, "compile%d.log" % attempt), "w") as f:
            f.write(log)
        # a tree copy of generated code that the build compiles but that misses what the new graph calls
        # (an older generation's factory or members injector): hidden from the processors, so that they
        # generate it anew, and replaced
        stale = {t_ for t_ in re.findall(r"[A-Za-z_$][\w$]*(?:\.[\w$]+)+", log)
                 if t_ in built and GENERATED_NAME.search(t_) and t_ not in hidden}
        if not stale:
            print(log[-8000:])
            print("hilt: NO GRAPH: compiling it failed")
            return 1 if a.strict else 0
        print("hilt: the tree's %s: older than the graph needs; generating anew" % ", ".join(sorted(stale)))
        hidden |= stale
    else:
        print("hilt: NO GRAPH: the tree's older generated classes keep failing")
        return 1 if a.strict else 0
    with open(os.path.join(a.out, "pruned.txt"), "w") as f:
        f.writelines("%s\t%s\n" % p_ for p_ in pruned)
    with open(os.path.join(a.out, "replaced.txt"), "w") as f:
        f.writelines("%s\tkept out: repeat of the generated %s\n" % (r_, r_[:-5].replace(os.sep, "."))
                     for r_ in sorted(replaced))
    for r_ in sorted(replaced):
        if r_[:-5].replace(os.sep, ".") in built:
            print("hilt:   the build also compiles the tree's %s: keep it out (build/left-out.txt)" % r_)
    print("hilt: pruned %d (%s); done in %.1fs" % (len(pruned), os.path.join(a.out, "pruned.txt"), time.time() - t0))
    return 0


if __name__ == "__main__":
    sys.exit(main())
