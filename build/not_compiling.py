#!/usr/bin/env python3
"""Recomputes not-compiling.txt: compiles, puts the first-commit sources that fail on the list, repeats.

  python3 build/not_compiling.py [--drop-new]
Starts from an empty list; each round runs `mvn -o -q compile`. A source outside the first commit that fails
stops it (fix that file), or with --drop-new (for a scratch copy of the tree) is deleted and noted in
dropped.txt.
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'not-compiling.txt')
FILTERED = os.path.join(ROOT, 'target', 'src-filtered') + '/'
HEADER = '# First-commit sources that do not compile yet; the build leaves them out (build/android.py sources).\n'


def first_commit_files():
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True,
                           text=True).stdout.split()[-1]
    out = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first], cwd=ROOT, capture_output=True, text=True)
    return set(out.stdout.split())


def write(paths):
    with open(LIST, 'w') as f:
        f.write(HEADER + ''.join(p + '\n' for p in sorted(paths)))


def failing(log):
    files = set()
    for line in log.splitlines():
        if 'ERROR' not in line and not line.startswith('e: '):
            continue
        m = re.search(r'(?:file://)?(/[^\s:\[]+\.(?:kt|java))', line)
        if not m:
            continue
        p = m.group(1)
        if p.startswith(FILTERED):
            files.add('src/main/java/' + p[len(FILTERED):])
        elif p.startswith(ROOT + '/'):
            files.add(os.path.relpath(p, ROOT))
    return files


def main():
    first = first_commit_files()
    excluded = set()
    while True:
        write(excluded)
        r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=ROOT, capture_output=True, text=True)
        log = r.stdout + r.stderr
        with open(os.path.join(ROOT, 'target', 'not_compiling.log'), 'w') as f:
            f.write(log)
        if r.returncode == 0:
            print('compiles; %d files listed' % len(excluded))
            return
        bad = failing(log)
        new = {f for f in bad if f in first} - excluded
        others = {f for f in bad if f not in first}
        if others:
            print('sources outside the first commit fail:\n  ' + '\n  '.join(sorted(others)), flush=True)
            if '--drop-new' in sys.argv:
                with open(os.path.join(ROOT, 'dropped.txt'), 'a') as d:
                    for f in sorted(others):
                        os.remove(os.path.join(ROOT, f))
                        d.write(f + '\n')
                continue
        if not new:
            print(log[-4000:])
            sys.exit('no first-commit file to exclude; see the log above')
        excluded |= new
        print('round: +%d, %d listed' % (len(new), len(excluded)), flush=True)


if __name__ == '__main__':
    main()
