#!/usr/bin/env python3
"""Links every file of src/main/java into target/src-in, less those that build/left-out.txt names."""
import os, shutil

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
OUT = os.path.join(ROOT, "target", "src-in")
# kotlinc sees it, javac must not (through its source path either): it names the Dagger component that
# build/hilt.py generates, and hilt.py compiles it after the graph
HELD = os.path.join("se", "torlenor", "android", "Hilt_TorlenorApplication.java")
HELD_OUT = os.path.join(ROOT, "target", "src-hilt")

left_out = set()
with open(os.path.join(ROOT, "build", "left-out.txt")) as f:
    for line in f:
        if line.strip() and not line.startswith("#"):
            left_out.add(line.split("\t")[0].strip())
shutil.rmtree(OUT, ignore_errors=True)
shutil.rmtree(HELD_OUT, ignore_errors=True)
# classes of files that are out now must not stand in for them (find_left_out keeps kotlinc's for a javac-only round)
if not os.environ.get("KEEP_CLASSES"):
    shutil.rmtree(os.path.join(ROOT, "target", "classes"), ignore_errors=True)
    shutil.rmtree(os.path.join(ROOT, "target", "test-classes"), ignore_errors=True)
count = 0
for d, _, files in os.walk(SRC):
    for name in files:
        rel = os.path.relpath(os.path.join(d, name), SRC)
        if rel in left_out or not name.endswith((".kt", ".java")):
            continue
        out = HELD_OUT if rel == HELD else OUT
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.join(d, name), os.path.join(out, rel))
        count += 1
print(f"prepare_sources: {count} files in, {len(left_out)} left out")
