#!/usr/bin/env python3
"""Finds the source files that do not compile yet and writes them into pom.xml's
excludes (main: src/main/java and stubs/, between EXCLUDES-BEGIN/END; tests:
src/test/java and start/, between TEST-EXCLUDES-BEGIN/END).
A file is out when javac reports an error in it, or when it names a class of a
file that is out; repeated until the rest compiles. Needs a prior
`mvn generate-sources` (R.java, AAR classes).
Usage: tools/excludes.py [--check]        find (and, without --check, write) the excludes
       tools/excludes.py --errors PREFIX...  one javac run over every main file; prints
                                             the errors in files under the prefixes"""
import os, re, subprocess, sys, glob, tempfile
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(base)
MAIN_ROOTS = ['src/main/java', 'stubs']
TEST_ROOTS = ['src/test/java', 'start']
tmp = tempfile.mkdtemp(prefix='excl', dir='target')

def classpath(scope):
    f = 'target/cp-%s.txt' % scope
    if not os.path.exists(f):
        subprocess.run(['mvn', '-q', '-B', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=' + scope,
                        '-Dmdep.outputFile=' + f], check=True, stdout=subprocess.DEVNULL)
    return open(f).read().strip()

def sources(roots):
    return sorted(f for r in roots for f in glob.glob(r + '/**/*.java', recursive=True))

def scan(files):
    info = {}
    for f in files:
        t = open(f, encoding='utf-8', errors='replace').read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        pkg = pkg.group(1) if pkg else ''
        imps = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+?)(?:\.\*)?\s*;', t, re.M))
        wild = set(re.findall(r'^\s*import\s+([\w.]+)\.\*\s*;', t, re.M))
        body = re.sub(r'^\s*(package|import)\s.*$', '', t, flags=re.M)
        toks = set(re.findall(r'\b[A-Za-z_]\w*\b', body))
        cls = os.path.basename(f)[:-5]
        info[f] = (pkg, imps, wild, toks, pkg + '.' + cls, cls)
    return info

def closure(out, files, info):
    changed = True
    while changed:
        changed = False
        outcls = {info[f][4] for f in out}
        bypkg = {}
        for f in out:
            bypkg.setdefault(info[f][0], set()).add(info[f][5])
        for f in files:
            if f in out: continue
            pkg, imps, wild, toks, fq, cls = info[f]
            hit = bool(bypkg.get(pkg, set()) & toks)
            hit = hit or any(i in outcls or i.rsplit('.', 1)[0] in outcls for i in imps)
            hit = hit or any(bypkg.get(w, set()) & toks for w in wild)
            if hit:
                out.add(f); changed = True
    return out

def javac(files, cp, outdir):
    with open(tmp + '/args.txt', 'w') as a:
        a.write('\n'.join(files))
    return subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-source', '8', '-target', '8',
                           '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-cp', cp,
                           '-d', outdir, '@' + tmp + '/args.txt'], capture_output=True, text=True)

def errfiles(stderr):
    return {os.path.relpath(m.group(1), base) for m in re.finditer(r'^(\S+\.java):\d+: error:', stderr, re.M)}

def fixpoint(files, extra, cp, outdir, label):
    info = scan(files)
    out = set()
    while True:
        keep = [f for f in files if f not in out]
        r = javac(keep + extra, cp, outdir)
        bad = errfiles(r.stderr) & set(files)
        print('%s: %d kept, %d with errors' % (label, len(keep), len(bad)), file=sys.stderr)
        if r.returncode == 0:
            return out
        if not bad:
            sys.stderr.write(r.stderr[-5000:]); sys.exit('errors outside the checked files')
        out = closure(out | bad, files, info)

gen = sorted(glob.glob('target/generated-sources/r/**/*.java', recursive=True))
main = sources(MAIN_ROOTS)
if '--errors' in sys.argv:
    pre = [os.path.normpath(a) for a in sys.argv[sys.argv.index('--errors') + 1:]]
    r = javac(main + gen, classpath('compile') + ':target/aar-classes', tmp + '/classes')
    for b in re.split(r'(?m)^(?=\S+\.java:\d+: error:)', r.stderr):
        m = re.match(r'(\S+\.java):\d+: error:', b)
        if m and any(os.path.relpath(m.group(1), base).startswith(p) for p in pre):
            sys.stdout.write(b)
    subprocess.run(['rm', '-rf', tmp]); sys.exit(0)

main_out = fixpoint(main, gen, classpath('compile') + ':target/aar-classes', tmp + '/classes', 'main')
tests = sources(TEST_ROOTS)
test_out = fixpoint(tests, [], classpath('test') + ':' + tmp + '/classes:target/aar-classes', tmp + '/test-classes', 'tests') if tests else set()
subprocess.run(['rm', '-rf', tmp])

def rel(f, roots):
    for r in roots:
        if f.startswith(r + '/'):
            return os.path.relpath(f, r).replace('$', '?')

def block(pom, tag, out, roots):
    excl = ''.join('\n            <exclude>%s</exclude>' % rel(f, roots) for f in sorted(out))
    return re.sub(r'(<!-- %s-BEGIN[^\n]*-->).*?\s*(<!-- %s-END -->)' % (tag, tag),
                  lambda m: m.group(1) + excl + '\n            ' + m.group(2), pom, flags=re.S)

print('main: %d of %d files out; tests: %d of %d out' % (len(main_out), len(main), len(test_out), len(tests)))
if '--check' not in sys.argv:
    pom = open('pom.xml', encoding='utf-8').read()
    pom = block(pom, 'EXCLUDES', main_out, MAIN_ROOTS)
    pom = block(pom, 'TEST-EXCLUDES', test_out, TEST_ROOTS)
    open('pom.xml', 'w', encoding='utf-8').write(pom)
