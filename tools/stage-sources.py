#!/usr/bin/env python3
"""Copies the sources under <src> to <dest>, leaving out the files matched by a line of <exclusion list>
(globs relative to <src>: * within a folder, ** across folders; '#' starts a comment; a line
starting with '!' keeps the files it matches). kotlinc and javac then compile <dest>: the one place
where files not yet compiling stay out of the build.
usage: stage-sources.py <src> <dest> <exclusion list>"""
import os, re, shutil, sys

src, dest, listing = sys.argv[1:4]
patterns = [l.split("#")[0].strip() for l in open(listing)]
def regex(glob):
    return re.compile("".join(".*" if part == "**" else "[^/]*" if part == "*" else re.escape(part)
                              for part in re.split(r"(\*\*|\*)", glob)) + "$")
keep = [regex(p[1:]) for p in patterns if p.startswith("!")]
patterns = [regex(p) for p in patterns if p and not p.startswith("!")]
shutil.rmtree(dest, ignore_errors=True)
kept = left = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if any(p.match(rel) for p in patterns) and not any(p.match(rel) for p in keep):
            left += 1
            continue
        os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(root, f), os.path.join(dest, rel))
        kept += 1
print(f"stage-sources: {kept} files staged, {left} left out by {listing}")
