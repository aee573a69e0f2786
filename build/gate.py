#!/usr/bin/env python3
"""Recomputes excluded-sources.txt: compiles, moves every file with a compile error onto the
list, and repeats until the rest compiles. Run with --fresh to start from an empty list (so files
that now compile leave it). The list only holds files of src/main/java that don't compile."""
import re, subprocess, sys, os

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
LIST = 'excluded-sources.txt'
HEADER = '# Files of src/main/java left out of the build until they compile (build/gate.py keeps it).\n'
ERR = re.compile(r'(?:file://)?[^\s]*?/target/gated-src/([^:\s\[]+\.(?:kt|java))[:\[]')

def read():
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}

def write(names):
    with open(LIST, 'w') as f:
        f.write(HEADER + ''.join(n + '\n' for n in sorted(names)))

excluded = set() if '--fresh' in sys.argv else {n for n in read() if os.path.exists('src/main/java/' + n)}
while True:
    write(excluded)
    run = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    out = run.stdout + run.stderr
    bad = {m.group(1) for line in out.splitlines() if '[ERROR]' in line for m in [ERR.search(line)] if m}
    print(f'{len(excluded)} excluded, {len(bad)} more with errors', flush=True)
    if run.returncode == 0:
        break
    if not bad:
        sys.stdout.write(out[-5000:])
        sys.exit(1)
    excluded |= bad
