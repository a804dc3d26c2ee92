#!/usr/bin/env python3
"""Compiles everything, moves each file with an error onto build/left-out.txt, and again, until green.

Use: python3 build/find_left_out.py [--fresh]   (--fresh starts from an empty list: files come back in)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
HEADER = "# First-commit files (under src/main/java) that the build does not compile yet, and why (the first error the compiler gave).\n"
ENV = dict(os.environ, MAVEN_OPTS="-Xmx12g -XX:+UseParallelGC")
PATH = re.compile(r"(?:src/main/java|target/src-in)/([^:\s\[]+\.(?:kt|java))")


def read():
    out = {}
    if os.path.exists(LIST):
        for line in open(LIST):
            if line.strip() and not line.startswith("#"):
                k, _, why = line.rstrip("\n").partition("\t")
                out[k] = why
    return out


def write(items):
    with open(LIST, "w") as f:
        f.write(HEADER)
        for k in sorted(items):
            f.write(f"{k}\t{items[k]}\n")


def main():
    items = {} if "--fresh" in sys.argv else read()
    write(items)
    for round_ in range(1, 60):
        subprocess.run([sys.executable, os.path.join(ROOT, "build", "prepare_sources.py")], check=True)
        r = subprocess.run(["mvn", "-B", "-q", "-o", "compile"] + [a for a in sys.argv[1:] if a.startswith("-D")], cwd=ROOT, env=ENV, capture_output=True, text=True)
        log = r.stdout + r.stderr
        open(os.path.join(ROOT, "target", f"left-out-round{round_}.log"), "w").write(log)
        if r.returncode == 0:
            print(f"round {round_}: green, {len(items)} left out")
            return
        new = {}
        for line in log.splitlines():
            if "ERROR" not in line and "e: " not in line and "File being compiled" not in line:
                continue
            m = PATH.search(line)
            if not m:
                continue
            rel = m.group(1)
            if not os.path.exists(os.path.join(ROOT, "src", "main", "java", rel)):
                continue
            msg = PATH.sub("", line).replace("[ERROR]", "").replace("file:///work/main/", "").strip()
            msg = re.sub(r"^[:\d,\[\] ]+", "", msg).strip()[:160]
            new.setdefault(rel, msg or "compiler error")
        if not new:
            print(log[-5000:])
            sys.exit(f"round {round_}: failed with no file named")
        items.update(new)
        write(items)
        print(f"round {round_}: {len(new)} more left out, {len(items)} in all", flush=True)


if __name__ == "__main__":
    main()
