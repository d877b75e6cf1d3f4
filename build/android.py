#!/usr/bin/env python3
"""Android steps of the Maven build (no Android Gradle plugin here).

  aar      unpack each AAR of target/aar (compile) and target/aar-test (test only); put its classes on the
           class output and make its res/ readable by Debian's aapt v1
  sources  copy src/main/java less the files listed in not-compiling.txt into target/src-filtered
  res      build the resource table with aapt from a pinning public.xml made from the committed R.java,
           swap the anim/attr type ids back (aapt v1 wants attr first), check R.java's ids, write R classes
           of the other packages and Robolectric's test_config.properties
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
R_JAVA = os.path.join(ROOT, 'src/main/java/com/zalvalio/hlw/R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'com.zalvalio.hlw'
OWN_PKGS = ['cn.pk.mylibrary', 'com.pk.im']


def unzip(src, dst, skip_meta=False):
    with zipfile.ZipFile(src) as z:
        for n in z.namelist():
            if skip_meta and (n == 'module-info.class' or n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                continue
            if n.endswith('/'):
                continue
            out = os.path.join(dst, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(n) as f, open(out, 'wb') as o:
                shutil.copyfileobj(f, o)


def fix_values(res_dir, r_txt):
    """aapt v1 rejects some aapt2 syntax: <id name/>, format= on android: attrs, ids used before defined."""
    for d in os.listdir(res_dir):
        if not d.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res_dir, d)):
            p = os.path.join(res_dir, d, f)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', s)
            t = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)
    ids = []
    if os.path.exists(r_txt):
        ids = sorted({l.split()[2] for l in open(r_txt) if l.startswith('int id ')})
    os.makedirs(os.path.join(res_dir, 'values'), exist_ok=True)
    with open(os.path.join(res_dir, 'values', 'zz_aapt_ids.xml'), 'w') as o:
        o.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in ids) + '</resources>\n')


def aar():
    for kind, out in (('aar', os.path.join(T, 'classes')), ('aar-test', os.path.join(T, 'test-classes'))):
        src = os.path.join(T, kind)
        if not os.path.isdir(src):
            continue
        for f in sorted(os.listdir(src)):
            if not f.endswith('.aar'):
                continue
            name = f[:-4]
            if kind == 'aar-test' and os.path.exists(os.path.join(T, 'aar', f)):
                continue
            d = os.path.join(T, 'aar-x', name)
            stamp = os.path.join(d, '.done')
            if not os.path.exists(stamp):
                shutil.rmtree(d, ignore_errors=True)
                unzip(os.path.join(src, f), d)
                if os.path.isdir(os.path.join(d, 'res')):
                    fix_values(os.path.join(d, 'res'), os.path.join(d, 'R.txt'))
                open(stamp, 'w').write(kind)
            jars = [os.path.join(d, 'classes.jar')]
            libs = os.path.join(d, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for j in jars:
                if os.path.exists(j):
                    unzip(j, out, skip_meta=True)


def sources():
    excluded = set()
    lst = os.path.join(ROOT, 'not-compiling.txt')
    if os.path.exists(lst):
        excluded = {l.strip() for l in open(lst) if l.strip() and not l.startswith('#')}
    dst = os.path.join(T, 'src-filtered')
    shutil.rmtree(dst, ignore_errors=True)
    base = os.path.join(ROOT, 'src/main/java')
    for dp, _, fs in os.walk(base):
        for f in fs:
            p = os.path.join(dp, f)
            rel = os.path.relpath(p, ROOT)
            if rel in excluded:
                continue
            o = os.path.join(dst, os.path.relpath(p, base))
            os.makedirs(os.path.dirname(o), exist_ok=True)
            shutil.copy2(p, o)


# ---------------------------------------------------------------- resources

def read_r(text):
    """{(type, name): value} of an R.java; styleables as tuples."""
    out = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        typ, body = m.group(1), m.group(2)
        for f in re.finditer(r'public static (?:final )?int(\[\])?\s+(\w+)\s*=\s*(?:new int\[\]\s*)?\{?([^;]*?)\}?;', body):
            vals = [v.strip() for v in f.group(3).split(',') if v.strip()]
            if f.group(1):
                out[(typ, f.group(2))] = tuple(int(v, 0) for v in vals)
            else:
                out[(typ, f.group(2))] = int(vals[0], 0)
    return out


def swap_id(v):
    t = v & 0xffff0000
    if t == 0x7f010000:
        return 0x7f040000 | (v & 0xffff)
    if t == 0x7f040000:
        return 0x7f010000 | (v & 0xffff)
    return v


REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    dtype = buf[off + 3]
    if dtype in REF_TYPES:
        data, = struct.unpack_from('<I', buf, off + 4)
        struct.pack_into('<I', buf, off + 4, swap_id(data))


def swap_arsc(buf):
    typ, hsize, size = struct.unpack_from('<HHI', buf, 0)
    assert typ == 0x0002
    off = hsize
    while off < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:
            swap_package(buf, off, chsize, csize)
        off += csize


def swap_package(buf, pstart, phsize, psize):
    type_strings, = struct.unpack_from('<I', buf, pstart + 8 + 4 + 256)
    sp = pstart + type_strings
    count, = struct.unpack_from('<I', buf, sp + 8)
    shsize, = struct.unpack_from('<H', buf, sp + 2)
    if count >= 4:  # type names: index 0 is type 1, index 3 is type 4
        a, = struct.unpack_from('<I', buf, sp + shsize)
        b, = struct.unpack_from('<I', buf, sp + shsize + 12)
        struct.pack_into('<I', buf, sp + shsize, b)
        struct.pack_into('<I', buf, sp + shsize + 12, a)
    off = pstart + phsize
    end = pstart + psize
    while off < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype in (0x0201, 0x0202):
            tid = buf[off + 8]
            buf[off + 8] = {1: 4, 4: 1}.get(tid, tid)
        if ctype == 0x0201:
            count, start = struct.unpack_from('<II', buf, off + 12)
            for i in range(count):
                eo, = struct.unpack_from('<I', buf, off + chsize + 4 * i)
                if eo == 0xffffffff:
                    continue
                e = off + start + eo
                esize, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 0x0001:
                    parent, n = struct.unpack_from('<II', buf, e + 8)
                    struct.pack_into('<I', buf, e + 8, swap_id(parent))
                    m = e + esize
                    for _ in range(n):
                        name, = struct.unpack_from('<I', buf, m)
                        struct.pack_into('<I', buf, m, swap_id(name))
                        swap_value(buf, m + 4)
                        m += 12
                else:
                    swap_value(buf, e + esize)
        off += csize


def swap_xml(buf):
    typ, hsize, size = struct.unpack_from('<HHI', buf, 0)
    if typ != 0x0003:
        return False
    off = hsize
    while off < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:
            for i in range((csize - chsize) // 4):
                p = off + chsize + 4 * i
                v, = struct.unpack_from('<I', buf, p)
                struct.pack_into('<I', buf, p, swap_id(v))
        elif ctype == 0x0102:
            ext = off + chsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            swap_value(buf, off + chsize + 4)
        off += csize
    return True


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zi, zipfile.ZipFile(tmp, 'w') as zo:
        for info in zi.infolist():
            data = bytearray(zi.read(info.filename))
            if info.filename == 'resources.arsc':
                swap_arsc(data)
            elif info.filename.endswith('.xml') and len(data) > 8:
                swap_xml(data)
            zo.writestr(info, bytes(data))
    os.replace(tmp, path)


def swap_text(s):
    return re.sub(r'0x7f0([14])([0-9a-fA-F]{4})', lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), s)


def rewrite(path, fn):
    with open(path) as f:
        s = fn(f.read())
    with open(path, 'w') as f:
        f.write(s)


def res():
    committed = read_r(open(R_JAVA, encoding='utf-8').read())
    pin = os.path.join(T, 'res-pin')
    shutil.rmtree(pin, ignore_errors=True)
    os.makedirs(os.path.join(pin, 'values'))
    pub, ids = [], []
    for (typ, name), v in sorted(committed.items()):
        if typ == 'styleable':
            continue
        if typ == 'id':
            ids.append(name)
        pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, name, swap_id(v)))
    with open(os.path.join(pin, 'values', 'public.xml'), 'w') as o:
        o.write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
    with open(os.path.join(pin, 'values', 'pinned_ids.xml'), 'w') as o:
        o.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in ids) + '</resources>\n')

    aars = sorted(d for d in os.listdir(os.path.join(T, 'aar-x'))
                  if open(os.path.join(T, 'aar-x', d, '.done')).read() == 'aar')
    res_dirs, pkgs = [], list(OWN_PKGS)
    for d in aars:
        x = os.path.join(T, 'aar-x', d)
        if os.path.isdir(os.path.join(x, 'res')):
            res_dirs.append(os.path.join(x, 'res'))
        rt = os.path.join(x, 'R.txt')
        if os.path.exists(rt) and os.path.getsize(rt) > 0:
            p = re.search(r'package="([^"]+)"', open(os.path.join(x, 'AndroidManifest.xml')).read()).group(1)
            if p not in pkgs:
                pkgs.append(p)
    gen = os.path.join(T, 'generated-sources', 'r')
    syms = os.path.join(T, 'r-symbols')
    for d in (gen, syms):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    ap = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--no-crunch', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK, '-S', pin]
    own = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(own):
        cmd += ['-S', own]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(pkgs), '-J', gen, '-F', ap, '--output-text-symbols', syms]
    subprocess.run(cmd, check=True)
    swap_apk(ap)
    for dp, _, fs in os.walk(gen):
        for f in fs:
            rewrite(os.path.join(dp, f), swap_text)
    for f in os.listdir(syms):
        rewrite(os.path.join(syms, f), swap_text)

    app_r = os.path.join(gen, *APP_PKG.split('.'), 'R.java')
    built = read_r(open(app_r).read())
    bad = ['%s.%s: R.java 0x%x, built %s' % (t, n, v if isinstance(v, int) else 0, built.get((t, n)))
           for (t, n), v in sorted(committed.items()) if built.get((t, n)) != v]
    os.remove(app_r)
    if bad:
        sys.exit('resource ids differ from the committed R.java (%d):\n  ' % len(bad) + '\n  '.join(bad[:50]))

    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as o:
        o.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        o.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else os.path.join(T, 'no-assets')))
        o.write('android_resource_apk=%s\n' % ap)
        o.write('android_custom_package=%s\n' % APP_PKG)


if __name__ == '__main__':
    {'aar': aar, 'sources': sources, 'res': res}[sys.argv[1]]()
