#!/usr/bin/env python3
"""Unpacks the AAR libraries, links the app's resources with theirs through Debian's aapt 1, and
prints how many of the first commit's source files the build compiles.

Usage: build/prepare.py TARGET_DIR
- Each AAR in TARGET/aar is unpacked once into TARGET/aar-x/NAME; its classes.jar and libs/*.jar
  are unpacked into TARGET/classes, so that both compilers and the tests see them.
- The AARs' res/ folders are copied into TARGET/aar-res/NAME, adapted where aapt 1 (with the API 29
  framework-res.apk) rejects them, and linked with src/main/res: R.java for the manifest's package
  and every library package goes to TARGET/src, the resource package to TARGET/app.ap_.
- Robolectric finds them through TARGET/test-classes/com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# packages whose R classes the code imports beside the manifest's own
OWN_PACKAGES = ['com.skt.jumpvr', 'androidx.databinding.library', 'com.skt.sktbslib',
                'tid.sktelecom.ssolib', 'com.unity3d.player']
MAX_API = 29  # the framework-res.apk aapt links against


def unpack_aars():
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    aar_dir = os.path.join(TARGET, 'aar')
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar'):
            continue
        out = os.path.join(TARGET, 'aar-x', name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libdir = os.path.join(out, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith('.jar')]
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if (member.endswith('.class') and not member.startswith('META-INF/')) or member.endswith('.kotlin_module'):
                                z.extract(member, classes)
        libs.append(out)
    return libs


def aar_package(aar):
    with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


FRAMEWORK_ATTRS = set()
# Framework attributes newer than that apk which library code reads by index (android.R.attr values).
NEWER_FRAMEWORK_ATTRS = {'lStar': 0x01010647}
DROPPED = set()  # (styleable, attr) pairs aapt could not link


def newer_attr(m):
    """Drops what names a framework attribute newer than the framework-res.apk that aapt links against."""
    return '' if m.group(1) not in FRAMEWORK_ATTRS else m.group(0)


MACROS = {}


def note_dropped(text):
    for m in re.finditer(r'<declare-styleable name="(\w+)"[^>]*>(.*?)</declare-styleable>', text, re.S):
        DROPPED.update((m.group(1), a) for a in re.findall(r'<attr name="android:(\w+)"', m.group(2))
                       if a not in FRAMEWORK_ATTRS and a in NEWER_FRAMEWORK_ATTRS)


def add_dropped(src):
    """Puts the dropped framework attributes back into the generated styleables, in id order, so the
    libraries' R.styleable.X_android_Y fields exist (Robolectric's framework knows the attributes)."""
    for root, _, files in os.walk(src):
        if 'R.java' not in files:
            continue
        path = os.path.join(root, 'R.java')
        with open(path, encoding='utf-8') as f:
            text = f.read()
        for styleable, attr in DROPPED:
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
            if not m:
                continue
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(1))]
            new = sorted(old + [NEWER_FRAMEWORK_ATTRS[attr]])
            text = text[:m.start(1)] + '\n            ' + ', '.join('0x%08x' % i for i in new) + '\n        ' + text[m.end(1):]
            text = re.sub(r'(public static final int %s_(\w+) = )(\d+);' % styleable,
                          lambda f: f.group(1) + str(new.index(old[int(f.group(3))])) + ';', text)
            text = text.replace('public static final int[] %s = ' % styleable, 'public static final int %s_android_%s = %d;\n        public static final int[] %s = '
                                % (styleable, attr, new.index(NEWER_FRAMEWORK_ATTRS[attr]), styleable), 1)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def collect_macros(libs):
    for aar in libs:
        values = os.path.join(aar, 'res/values/values.xml')
        if os.path.isfile(values):
            with open(values, encoding='utf-8') as f:
                MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))


def adapt(text):
    """Rewrites what aapt 1 can't read in an AAR's values or drawables."""
    for _ in range(3):
        text = re.sub(r'@macro/(\w+)', lambda m: MACROS[m.group(1)].strip(), text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<macro\b[^>]*/>', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', newer_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', newer_attr, text)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', newer_attr, text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return text


def copy_res(aar, dest):
    src = os.path.join(aar, 'res')
    ids = set()
    for folder in os.listdir(src):
        if api_of(folder) > MAX_API:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, name)
            d = os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if name.endswith('.xml'):
                with open(s, encoding='utf-8') as f:
                    f_text = f.read()
                text = adapt(f_text)
                ids.update(re.findall(r'@\+?id/(\w+)', text))
                if 'values' in folder:
                    note_dropped(f_text)
                    text = dedupe_styleables(text)
                with open(d, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(s, d)
    os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
    with open(os.path.join(dest, 'values', 'aapt1-ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join('<item type="id" name="%s"/>' % i for i in sorted(ids)))


def dedupe_styleables(text):
    """aapt 1 refuses an attr named twice in one declare-styleable."""
    def fix(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.rstrip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', fix, text, flags=re.S)


MAPPER = os.path.join(ROOT, 'src/main/java/com/skt/treal/jumpvrm/DataBinderMapperImpl.java')
R_TABLES = os.path.join(ROOT, 'src/main/java/com/skt/treal/jumpvrm')


def defined_names():
    """Type and name of each resource in src/main/res."""
    names = set()
    res = os.path.join(ROOT, 'src/main/res')
    for folder in os.listdir(res):
        kind = folder.split('-')[0]
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if kind != 'values':
                names.add((kind, name.split('.')[0]))
            if name.endswith('.xml'):
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                names.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
                if kind == 'values':
                    for tag, n in re.findall(r'<(string|color|dimen|style|integer|bool|array|string-array|'
                                             r'integer-array|attr|plurals|declare-styleable|item type="\w+")'
                                             r'[^>]*?name="([^"]+)"', text):
                        t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                        t = re.sub(r'item type="(\w+)"', r'\1', t)
                        if t != 'declare-styleable':
                            names.add((t, n.replace('.', '_')))
    return names


def mapper_layouts(numbers):
    """The layout numbers DataBinderMapperImpl gives each binding tag."""
    with open(MAPPER, encoding='utf-8') as f:
        for name, number in re.findall(r'layoutNameToId.put\("layout/(\w+)_0", (\d+)\)', f.read()):
            numbers[('layout', name)] = hex(int(number))


def pin_ids():
    """The ids written in com/skt/treal/jumpvrm/R$*.java and the mapper's layout numbers keep their values
    for the resources the app defines: a public.xml in TARGET/res-pinned, with each pinned id declared beside it."""
    numbers = {}
    mapper_layouts(numbers)
    for name in sorted(os.listdir(R_TABLES)):
        m = re.match(r'R\$(\w+?)(\.\d+)?\.java$', name)
        if m:
            with open(os.path.join(R_TABLES, name), encoding='utf-8') as f:
                for n, v in re.findall(r'static final int (\w+) = (0x[0-9a-fA-F]+);', f.read()):
                    numbers[(m.group(1), n)] = v
    entries, ids = [], []
    pinned = set()  # numbers the code writes, pinned by hand in src/main/res/values
    values = os.path.join(ROOT, 'src/main/res/values')
    for name in os.listdir(values):
        with open(os.path.join(values, name), encoding='utf-8') as f:
            pinned |= set(re.findall(r'<public type="(\w+)" name="(\w+)"', f.read()))
    for kind, n in sorted(defined_names() - pinned):
        if (kind, n) in numbers:
            entries.append('    <public type="%s" name="%s" id="%s"/>' % (kind, n, numbers[(kind, n)]))
            if kind == 'id':
                ids.append('    <item type="id" name="%s"/>' % n)
    out = os.path.join(TARGET, 'res-pinned/values')
    shutil.rmtree(os.path.dirname(out), ignore_errors=True)
    os.makedirs(out)
    with open(os.path.join(out, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n'
                % '\n'.join(entries + ids))
    return os.path.dirname(out)


def link(libs):
    res_dirs, packages = [], []
    collect_macros(libs)
    FRAMEWORK_ATTRS.update(framework_attrs())
    lib_res = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(lib_res, ignore_errors=True)
    for aar in libs:
        if os.path.isdir(os.path.join(aar, 'res')) and os.listdir(os.path.join(aar, 'res')):
            dest = os.path.join(lib_res, os.path.basename(aar))
            copy_res(aar, dest)
            res_dirs.append(dest)
        packages.append(aar_package(aar))
    packages = sorted(set(packages + OWN_PACKAGES))
    src = os.path.join(TARGET, 'src')
    apk = os.path.join(TARGET, 'app.ap_')
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', src, '-F', apk,
           '--extra-packages', ':'.join(packages), '-S', pin_ids(), '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    add_dropped(src)
    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_resources=%s\n' % os.path.join(ROOT, 'src/main/res'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=com.skt.treal.jumpvrm\n')


def report_count():
    """The first commit's files under src/main/java, less those in pending.txt."""
    with open(os.path.join(ROOT, 'pending.txt'), encoding='utf-8') as f:
        pending = {l.strip() for l in f if l.strip() and not l.startswith('#')}
    try:
        git = lambda *a: subprocess.run(['git', '-C', ROOT] + list(a), capture_output=True, text=True, check=True).stdout
        first = git('rev-list', '--max-parents=0', 'HEAD').split()[-1]
        files = [p[len('src/main/java/'):] for p in git('ls-tree', '-r', '--name-only', first, 'src/main/java').splitlines()]
    except (subprocess.CalledProcessError, OSError, IndexError):
        return
    compiled = sum(1 for p in files if p not in pending and os.path.isfile(os.path.join(ROOT, 'src/main/java', p)))
    print('Compiling %d of the first commit\'s %d source files (%d pending)' % (compiled, len(files), len(pending)))


if __name__ == '__main__':
    link(unpack_aars())
    report_count()
