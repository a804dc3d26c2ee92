#!/usr/bin/env python3
"""Compiles everything, moves each file with an error onto build/left-out.txt, and again, until green.

Use: python3 build/find_left_out.py [--fresh]   (--fresh starts from an empty list: files come back in,
but for lines whose reason begins "kept out:", a repeat of a class that another file builds)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
NOTES = os.path.join(ROOT, "build", "left-out-notes.tsv")
HEADER = "# First-commit files (under src/main/java) that the build does not compile yet, and why (the first error the compiler gave).\n"
ENV = dict(os.environ, MAVEN_OPTS="-Xmx12g -XX:+UseParallelGC")
CLASH = re.compile(r"(Redeclaration|Conflicting overloads|Conflicting declarations|Duplicate JVM class name)")
PATH = re.compile(r"(?:src/main/java|target/src-in)/([^:\s\[]+\.(?:kt|java))")


def read():
    out = {}
    if os.path.exists(LIST):
        for line in open(LIST):
            if line.strip() and not line.startswith("#"):
                k, _, why = line.rstrip("\n").partition("\t")
                if os.path.exists(os.path.join(ROOT, "src", "main", "java", k)):
                    out[k] = why
    return out


def write(items):
    notes = dict(l.rstrip("\n").split("\t", 1) for l in open(NOTES) if "\t" in l and not l.startswith("#"))
    with open(LIST, "w") as f:
        f.write(HEADER)
        for k in sorted(items):
            why = items[k].split(" · ")[0]
            f.write(f"{k}\t{why} · {notes[k]}\n" if k in notes and not why.startswith("kept out:") else f"{k}\t{why}\n")


def main():
    # --fresh starts again, but for the entries kept out by hand (a repeat of a class built from another file)
    before = read()
    items = {k: v for k, v in before.items() if v.startswith("kept out:")} if "--fresh" in sys.argv else dict(before)
    # the files the last commit compiled: of two files that declare one name, these stay in
    head = subprocess.run(["git", "show", "HEAD:build/left-out.txt"], cwd=ROOT, capture_output=True, text=True).stdout
    out_at_head = {l.split("\t")[0] for l in head.splitlines() if "\t" in l} if head else set(before)
    spared = set()
    write(items)
    java_only = False
    for round_ in range(1, 200):
        subprocess.run([sys.executable, os.path.join(ROOT, "build", "prepare_sources.py")], check=True,
                       env=dict(os.environ, KEEP_CLASSES="1" if java_only else ""))
        # after a javac failure, javac alone runs again (kotlinc's classes stand) until it passes
        goal = ["compiler:compile@java-compile"] if java_only else ["compile"]
        r = subprocess.run(["mvn", "-B", "-q", "-o"] + goal + [a for a in sys.argv[1:] if a.startswith("-D")], cwd=ROOT, env=ENV, capture_output=True, text=True)
        log = r.stdout + r.stderr
        if r.returncode == 0 and java_only:
            java_only = False
            continue
        open(os.path.join(ROOT, "target", f"left-out-round{round_}.log"), "w").write(log)
        if r.returncode == 0:
            print(f"round {round_}: green, {len(items)} left out")
            return
        new, clash, errors = {}, {}, {}
        lines = log.splitlines()
        for i, line in enumerate(lines):
            if "ERROR" not in line and "e: " not in line and "File being compiled" not in line:
                continue
            m = PATH.search(line)
            if not m:
                continue
            rel = m.group(1)
            if not os.path.exists(os.path.join(ROOT, "src", "main", "java", rel)):
                continue
            msg = re.sub(r"\x1b?\[0m|file://\S*?/(?=:\d)", "", line)
            msg = PATH.sub("", msg).replace("[ERROR]", "").replace("file://" + ROOT + "/", "").replace(ROOT + "/", "").strip()
            msg = re.sub(r"^[:\d,\[\] ]+", "", msg).strip()[:160]
            new.setdefault(rel, msg or "compiler error")
            errors[rel] = errors.get(rel, 0) + 1
            if CLASH.match(msg) and i + 1 < len(lines):
                name = re.search(r"(?:class|object|interface|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?`?([\w.]+)", lines[i + 1])
                clash.setdefault(rel, (os.path.dirname(rel), name.group(1) if name else lines[i + 1]))
        # javac names one file for a class it can't find; every file that names it the same way fails too
        for pkg_cls in set(re.findall(r"symbol:\s+class (\w+)\s*\n.*?location: package ([\w.]+)", log)):
            fq = pkg_cls[1] + "." + pkg_cls[0]
            for d, _, files in os.walk(os.path.join(ROOT, "target", "src-in")):
                for name in files:
                    p = os.path.join(d, name)
                    if name.endswith(".java") and fq in open(p, encoding="utf-8", errors="replace").read():
                        new.setdefault(os.path.relpath(p, os.path.join(ROOT, "target", "src-in")), f"cannot find symbol {fq}")
        if clash:
            # two files declaring one name both fail; only the clash is taken out this round (the other
            # errors may follow from it), and of each group the file that the last commit compiled, or
            # else the one with the fewest errors, stays in once
            groups = {}
            for rel, key in clash.items():
                groups.setdefault(key, []).append(rel)
            keep_new = set(clash)
            for (folder, name), files in groups.items():
                # the compiler may name only one side: the other is a failing file of the package declaring the name
                decl = re.compile(r"\b(?:class|object|interface|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?`?" + re.escape(name.split(".")[-1]) + r"\b")
                for rel in errors:
                    if rel not in files and os.path.dirname(rel) == folder and rel.endswith(".kt") and \
                            decl.search(open(os.path.join(ROOT, "src", "main", "java", rel), encoding="utf-8", errors="replace").read()):
                        files.append(rel)
                        keep_new.add(rel)
            new = {k: new[k] for k in keep_new}
            for files in groups.values():
                keep = min(files, key=lambda f: (f in out_at_head, errors.get(f, 0), bool(re.search(r"\.\d+\.(kt|java)$", f)), len(f), f))
                if len(files) > 1 and keep not in spared:
                    spared.add(keep)
                    del new[keep]
        java_only = "maven-compiler-plugin" in log and "kotlin-maven-plugin" not in log
        if not new:
            print(log[-5000:])
            sys.exit(f"round {round_}: failed with no file named")
        items.update(new)
        write(items)
        print(f"round {round_}: {len(new)} more left out, {len(items)} in all", flush=True)


if __name__ == "__main__":
    main()
