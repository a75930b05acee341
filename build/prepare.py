#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do, for this build.

1. Unpacks every AAR Maven resolved (target/artifacts*.txt, Maven's order): its classes.jar and libs/*.jar
   into target/classes (test-scope AARs into target/test-classes) but the classes stubs/ replaces, its res/
   into target/aars/<name>/res.
2. Rewrites three aapt2-era forms in those library resources that aapt v1 rejects.
3. Links the app's res/ (first, so it wins) and every AAR's res/ with Debian's aapt against
   framework-res.apk: com.lead.pm.nr.R, target/resources.ap_ and the merged R.txt.
4. Writes each library's R class (package from its manifest, names from its R.txt, ids from the merge).
5. Links the compiled set (maven-compiler-plugin's includes in pom.xml) into target/src-set for kotlinc.
6. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
POM = '{http://maven.apache.org/POM/4.0.0}'


def artifacts(name):
    path = os.path.join(T, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def replaced():  # the classes stubs/ replaces (FirebaseInstanceId) are not unpacked from their library
    top = os.path.join(ROOT, 'stubs')
    return {os.path.relpath(os.path.join(d, f[:-5]), top) for d, _, fs in os.walk(top) for f in fs if f.endswith('.java')}


def unpack_aars():
    main = set(artifacts('artifacts-main.txt'))
    stubbed = replaced()
    aars = []
    for aar in artifacts('artifacts.txt'):
        if not aar.endswith('.aar'):
            continue
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aars', name)
        stamp = os.path.join(out, '.unpacked')
        classes = os.path.join(T, 'classes' if aar in main else 'test-classes')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            libs = os.path.join(out, 'libs')
            jars = [os.path.join(out, 'classes.jar')]
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.endswith('/') and not n.startswith('META-INF/') and n[:-6].split('$')[0] not in stubbed:
                                z.extract(n, classes)
            fix_res(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        aars.append(out)
    return aars


def fix_res(res):
    if not os.path.isdir(res):
        return
    for folder, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(folder, f)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            if '/layout' in folder:
                t = re.sub(r'"@id/', '"@+id/', t)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def aapt(aars):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '--auto-add-overlay', '--no-crunch',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for a in aars:
        if os.path.isdir(os.path.join(a, 'res')):
            cmd += ['-S', os.path.join(a, 'res')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    cmd += ['--output-text-symbols', T, '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    return gen


def library_r(aars, gen):
    merged = {}
    for line in open(os.path.join(T, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        merged[(typ, name)] = (kind, value)
    done = {'com.lead.pm.nr'}
    for a in aars:
        rtxt, man = os.path.join(a, 'R.txt'), os.path.join(a, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = ET.parse(man).getroot().get('package')
        if not pkg or pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) < 4 or (parts[1], parts[2]) not in merged:
                continue
            kind, value = merged[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append('    public static %s %s = %s;' % (
                kind, parts[2], 'new int[] ' + value if kind == 'int[]' else value))
        out = ['package %s;' % pkg, '', 'public final class R {']
        for typ, fields in sorted(types.items()):
            out += ['  public static final class %s {' % typ] + fields + ['  }']
        out.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')


def source_set():
    pom = ET.parse(os.path.join(ROOT, 'pom.xml')).getroot()
    includes, excludes = [], []
    for plugin in pom.iter(POM + 'plugin'):
        if plugin.findtext(POM + 'artifactId') == 'maven-compiler-plugin':
            includes = [e.text for e in plugin.iter(POM + 'include')]
            excludes = [e.text for e in plugin.iter(POM + 'exclude') if not e.text.endswith('.kt')]  # javac's, not kotlinc's
    out = os.path.join(T, 'src-set')
    shutil.rmtree(out, ignore_errors=True)

    def ant(pattern):  # Ant/Maven include syntax: ** crosses folders, * and ? stay inside one
        rx = re.escape(pattern).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*').replace(r'\?', '[^/]')
        return re.compile(rx + '$')

    includes, excludes = [ant(p) for p in includes], [ant(p) for p in excludes]

    def match(rel, pats):
        return any(p.match(rel) for p in pats)

    for base in ('src/main/java', 'stubs', 'target/generated-sources/r'):
        top = os.path.join(ROOT, base)
        for folder, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(folder, f), top)
                if match(rel, includes) and not match(rel, excludes):
                    dst = os.path.join(out, rel)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    os.symlink(os.path.join(folder, f), dst)


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=com.lead.pm.nr\n')


if __name__ == '__main__':
    aars = unpack_aars()
    gen = aapt(aars)
    library_r(aars, gen)
    source_set()
    test_config()
