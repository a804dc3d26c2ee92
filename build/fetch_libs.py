#!/usr/bin/env python3
"""Fetches libraries.txt, unpacks each AAR and installs what the pom compiles against.

Each AAR's classes.jar (and libs/*.jar) goes into the local repository as
se.torlenor.libs:<group>.<artifact>[.<jar>]:<version>; its res/, R.txt and manifest go
under target/aar/<group>.<artifact>/ for the resource step. The generated pom
se.torlenor.build:libraries:1 names every jar, so pom.xml depends on that one pom.
"""
import concurrent.futures, os, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser("~/.m2/repository")
TARGET = os.path.join(ROOT, "target")


def repo_path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def dep(g, a, v):
    return (f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n")


def pom(g, a, v, packaging, deps=""):
    return (f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>\n'
            f"  <groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><packaging>{packaging}</packaging>\n"
            f"  <dependencies>\n{deps}  </dependencies>\n</project>\n")


def install(g, a, v, jar_bytes):
    d = os.path.dirname(repo_path(g, a, v, "jar"))
    os.makedirs(d, exist_ok=True)
    p = repo_path(g, a, v, "jar")
    if not os.path.exists(p) or os.path.getsize(p) != len(jar_bytes):
        with open(p, "wb") as f:
            f.write(jar_bytes)
    with open(repo_path(g, a, v, "pom"), "w") as f:
        f.write(pom(g, a, v, "jar"))


def main():
    libs = []
    for line in open(os.path.join(ROOT, "libraries.txt")):
        line = line.split("#")[0].strip()
        if line:
            libs.append(line.split(":"))
    missing = [l for l in libs if not os.path.exists(repo_path(l[0], l[1], l[2], l[3]))]
    if missing:
        # one artifact at a time and without its descriptor: a pom that imports a BOM the registry
        # lacks (maps-compose 8.0.0's compose-bom) stops dependency:resolve, copy and the newer get
        fetch = os.path.join(TARGET, "fetch")
        os.makedirs(fetch, exist_ok=True)
        env = dict(os.environ, MAVEN_OPTS="-Xmx512m")

        def get(lib):
            return subprocess.run(["mvn", "-q", "-B", "org.apache.maven.plugins:maven-dependency-plugin:2.8:get",
                                   "-Dtransitive=false", "-Dartifact=" + ":".join(lib)], cwd=fetch, env=env).returncode

        failed = [l for l, rc in zip(missing[:1], map(get, missing[:1])) if rc]
        with concurrent.futures.ThreadPoolExecutor(8) as pool:
            failed += [l for l, rc in zip(missing[1:], pool.map(get, missing[1:])) if rc]
        if failed:
            sys.exit("fetch_libs: not fetched: " + " ".join(":".join(l) for l in failed))
    aar_root = os.path.join(TARGET, "aar")
    shutil.rmtree(aar_root, ignore_errors=True)
    deps = ""
    for g, a, v, t in libs:
        if t != "aar":
            deps += dep(g, a, v)
            continue
        name = f"{g}.{a}"
        with zipfile.ZipFile(repo_path(g, a, v, "aar")) as z:
            out = os.path.join(aar_root, name)
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    artifact = name if entry == "classes.jar" else name + "." + os.path.basename(entry)[:-4]
                    install("se.torlenor.libs", artifact, v, z.read(entry))
                    deps += dep("se.torlenor.libs", artifact, v)
                elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml") or entry.startswith("assets/"):
                    if entry.endswith("/"):
                        continue
                    p = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    with open(p, "wb") as f:
                        f.write(z.read(entry))
    # Apollo 2 beside Apollo 4: the clashing classes of Apollo 2 relocated into one jar (README, "Apollo")
    if not os.path.exists(repo_path("local.apollo2", "apollo2-relocated", "2.5.14", "jar")):
        subprocess.run(["bash", os.path.join(ROOT, "build", "apollo2_jar.sh")], check=True, env=dict(os.environ, MAVEN_OPTS="-Xmx2g"))
    deps += dep("local.apollo2", "apollo2-relocated", "2.5.14")
    d = os.path.join(REPO, "se", "torlenor", "build", "libraries", "1")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "libraries-1.pom"), "w") as f:
        f.write(pom("se.torlenor.build", "libraries", "1", "pom", deps))
    print(f"fetch_libs: {len(libs)} libraries, {sum(1 for l in libs if l[3] == 'aar')} AARs unpacked")


if __name__ == "__main__":
    main()
