#!/usr/bin/env python3
"""Works out the whole closure of build/library-seeds.txt and writes libraries.txt.

Reads each library's Gradle module metadata (or its POM when it has none) from the local
Maven repository, fetching what is missing with `mvn dependency:get`, follows KMP
`available-at` redirects to the Android/JVM variant, and keeps the highest version of each
group:artifact. Lines of build/library-pins.txt (group:artifact:version) override versions;
a version of - drops the library.
"""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser("~/.m2/repository")
ENV = dict(os.environ, MAVEN_OPTS="-Xmx1g")


def path(g, a, v, ext, classifier=None):
    name = f"{a}-{v}" + (f"-{classifier}" if classifier else "") + f".{ext}"
    return os.path.join(REPO, *g.split("."), a, v, name)


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p) and not os.path.exists(p + ".missing"):
        r = subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                           env=ENV, capture_output=True, text=True)
        if r.returncode or not os.path.exists(p):
            os.makedirs(os.path.dirname(p), exist_ok=True)
            open(p + ".missing", "w").close()
    return p if os.path.exists(p) else None


def vkey(v):
    out = []
    for part in re.split(r"[.\-]", v):
        if part.isdigit():
            out.append((2, int(part), ""))
        else:
            rank = {"alpha": -4, "beta": -3, "rc": -2, "m": -5, "dev": -6}.get(re.sub(r"\d+", "", part.lower()), 1)
            num = re.sub(r"\D", "", part)
            out.append((rank, int(num) if num else 0, part))
    return out + [(0, 0, "")]


def clean_version(v):
    if not v:
        return None
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return (m.group(1) if m else v).strip() or None


def ns(tag):
    return "{http://maven.apache.org/POM/4.0.0}" + tag


def pom_info(g, a, v, depth=0):
    p = fetch(g, a, v, "pom")
    if not p:
        return None
    root = ET.parse(p).getroot()
    if not root.tag.startswith("{"):
        for e in root.iter():
            e.tag = ns(e.tag)
    props, managed = {"project.version": v, "version": v, "pom.version": v, "project.groupId": g}, {}
    par = root.find(ns("parent"))
    if par is not None and depth < 8:
        pi = pom_info(par.findtext(ns("groupId")), par.findtext(ns("artifactId")), par.findtext(ns("version")), depth + 1)
        if pi:
            props.update({k: x for k, x in pi["props"].items() if not k.startswith("project.")})
            managed.update(pi["managed"])
    pe = root.find(ns("properties"))
    if pe is not None:
        for e in pe:
            props[e.tag.split("}")[1]] = (e.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        return s

    dm = root.find(ns("dependencyManagement"))
    if dm is not None:
        for d in dm.iter(ns("dependency")):
            dg, da, dv = sub(d.findtext(ns("groupId"))), sub(d.findtext(ns("artifactId"))), sub(d.findtext(ns("version")))
            if d.findtext(ns("scope")) == "import" and depth < 8:
                bi = pom_info(dg, da, clean_version(dv), depth + 1)
                if bi:
                    for k, x in bi["managed"].items():
                        managed.setdefault(k, x)
            else:
                managed[(dg, da)] = dv
    deps = []
    de = root.find(ns("dependencies"))
    if de is not None:
        for d in de.findall(ns("dependency")):
            if d.findtext(ns("optional"), "false").strip() == "true" or d.findtext(ns("scope"), "compile") in ("test", "provided", "system"):
                continue
            dg, da = sub(d.findtext(ns("groupId"))), sub(d.findtext(ns("artifactId")))
            dv = sub(d.findtext(ns("version"))) or managed.get((dg, da))
            if dv and "${" not in dv:
                deps.append((dg, da, clean_version(dv)))
    return {"props": props, "managed": managed, "deps": deps, "packaging": sub(root.findtext(ns("packaging"), "jar"))}


def variant_score(attrs):
    if attrs.get("org.gradle.category", "library") != "library":
        return -1
    usage = attrs.get("org.gradle.usage", "")
    if usage not in ("java-runtime", "java-api"):
        return -1
    plat = attrs.get("org.jetbrains.kotlin.platform.type", "jvm")
    env = attrs.get("org.gradle.jvm.environment", "android")
    score = {"androidJvm": 30, "jvm": 20}.get(plat, -100) + (5 if usage == "java-runtime" else 0) + (2 if env == "android" else 0)
    return score


def describe(g, a, v):
    """-> (g, a, v, type, deps, constraints) of the artifact that holds the classes."""
    for _ in range(4):
        mp = fetch(g, a, v, "module")
        if not mp:
            pi = pom_info(g, a, v)
            if pi is None:
                return None
            pk = pi["packaging"]
            typ = "aar" if pk == "aar" else ("pom" if pk == "pom" else "jar")
            return (g, a, v, typ, pi["deps"], [])
        m = json.load(open(mp))
        ranked = sorted((x for x in m.get("variants", []) if variant_score(x.get("attributes", {})) >= 0),
                        key=lambda x: variant_score(x.get("attributes", {})) - 10 * ("debug" in x["name"].lower()), reverse=True)
        # a redirect to a variant that the registry lacks falls back to the next one
        ranked = [x for x in ranked if "available-at" not in x or fetch(x["available-at"]["group"], x["available-at"]["module"],
                  x["available-at"]["version"], "module") or fetch(x["available-at"]["group"], x["available-at"]["module"],
                  x["available-at"]["version"], "pom")]
        if not ranked:
            return (g, a, v, "pom", [], [])
        best = ranked[0]
        if "available-at" in best:
            at = best["available-at"]
            g, a, v = at["group"], at["module"], at["version"]
            continue
        deps, cons = [], []
        for d in best.get("dependencies", []):
            if d.get("attributes", {}).get("org.gradle.category") in ("platform", "enforced-platform"):
                continue
            ver = d.get("version", {})
            dv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
            if dv:
                deps.append((d["group"], d["module"], clean_version(dv)))
        for d in best.get("dependencyConstraints", []):
            ver = d.get("version", {})
            dv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
            if dv:
                cons.append((d["group"], d["module"], clean_version(dv)))
        files = best.get("files", [])
        for f in files:
            if f.get("url", "").startswith("../"):  # the file is another coordinate's (JetBrains Compose -> AndroidX)
                parts = os.path.normpath("/".join(g.split(".") + [a, v, f["url"]])).split("/")
                g, a, v = ".".join(parts[:-3]), parts[-3], parts[-2]
        typ = "pom"
        for f in files:
            if f["name"].endswith(".aar"):
                typ = "aar"
            elif f["name"].endswith(".jar") and typ != "aar":
                typ = "jar"
        return (g, a, v, typ, deps, cons)
    return None


def main():
    seeds = []
    for line in open(os.path.join(ROOT, "build/library-seeds.txt")):
        line = line.split("#")[0].strip()
        if line:
            seeds.append(tuple(line.split(":")[:3]))
    pins = {}
    pf = os.path.join(ROOT, "build/library-pins.txt")
    if os.path.exists(pf):
        for line in open(pf):
            line = line.split("#")[0].strip()
            if line:
                g, a, v = line.split(":")[:3]
                pins[(g, a)] = v
    want = {}   # (g,a) -> version requested (max)
    cons = {}
    done = {}   # (g,a,v) -> description
    redirect = {}  # (g,a) of a KMP root -> (g,a) of its variant
    frontier = set()
    for g, a, v in seeds:
        want[(g, a)] = pins.get((g, a), v)
        frontier.add((g, a, want[(g, a)]))
    pool = ThreadPoolExecutor(8)
    while frontier:
        todo = [x for x in frontier if x not in done]
        frontier = set()
        for key, res in zip(todo, pool.map(lambda x: describe(*x), todo)):
            done[key] = res
            if res is None:
                print("not found:", ":".join(key), file=sys.stderr)
                continue
            rg, ra, rv, typ, deps, cs = res
            if (rg, ra) != key[:2]:
                redirect[key[:2]] = (rg, ra)
            for dg, da, dv in cs:
                if (dg, da) not in cons or vkey(dv) > vkey(cons[(dg, da)]):
                    cons[(dg, da)] = dv
            for dg, da, dv in deps:
                ga = (dg, da)
                if pins.get(ga) == "-":
                    continue
                nv = pins.get(ga, dv)
                if ga not in pins and ga in cons and vkey(cons[ga]) > vkey(nv):
                    nv = cons[ga]
                if ga not in want or (ga not in pins and vkey(nv) > vkey(want[ga])):
                    want[ga] = nv
                    frontier.add((dg, da, nv))
        # constraints bump libraries already wanted
        for ga, cv in cons.items():
            if ga in want and ga not in pins and vkey(cv) > vkey(want[ga]):
                want[ga] = cv
                frontier.add((ga[0], ga[1], cv))
    final = {}
    for (g, a), v in want.items():
        res = done.get((g, a, v))
        if not res:
            continue
        rg, ra, rv, typ, _, _ = res
        if typ == "pom":
            continue
        k = (rg, ra)
        if k not in final or vkey(rv) > vkey(final[k][0]):
            final[k] = (rv, typ)
    with open(os.path.join(ROOT, "libraries.txt"), "w") as out:
        out.write("# The project's libraries: the whole closure, group:artifact:version:type (made by build/resolve_libs.py)\n")
        for (g, a), (v, t) in sorted(final.items()):
            out.write(f"{g}:{a}:{v}:{t}\n")
    print(len(final), "libraries")


if __name__ == "__main__":
    main()
