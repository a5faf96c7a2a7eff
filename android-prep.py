#!/usr/bin/env python3
"""Android build step for Maven (run by exec-maven-plugin in generate-sources).
1. resolve android-deps.xml (AARs) with a nested mvn; fetch each artifact with the right extension
2. merge library classes into target/classes (test-scope ones into target/test-classes)
3. aapt2 compile every AAR's res/ + src/main/res, link against API 29 framework-res.apk plus a
   generated 'android' supplement declaring newer framework resources (android:lStar ...) at their
   real SDK 35 ids; write R.java for the app and every library package; write Robolectric's
   com/android/tools/test_config.properties.
usage: android-prep.py LOCAL_REPO ANDROID_ALL_JAR"""
import os, re, subprocess, sys, zipfile, shutil, fnmatch
from concurrent.futures import ThreadPoolExecutor
REPO, ANDROID_ALL = sys.argv[1], sys.argv[2]
T = os.path.abspath('target'); A = f'{T}/android'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SKIP = re.compile(r'^(org\.jetbrains\.kotlin:|org\.jetbrains:annotations|junit:|org\.hamcrest:hamcrest-core)')  # main pom provides these
def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode: raise SystemExit(f'FAILED {cmd[:4]}...\n{r.stdout[-4000:]}\n{r.stderr[-4000:]}')
    return r
# 0. the sources that build: src/main/java less build-excludes.txt, plus the stand-ins in stubs/*; tests: src/test/java and
#    stubs/server (the backend stand-in is test code), less build-excludes.txt
def excludes():
    pats = []
    for line in open('build-excludes.txt', encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line: pats.append(line.split()[0])
    return pats
pats, stubs = excludes(), sorted(f'stubs/{d}' for d in (os.listdir('stubs') if os.path.isdir('stubs') else []) if os.path.isdir(f'stubs/{d}'))
for kind, roots in (('main', ['src/main/java'] + [d for d in stubs if d != 'stubs/server']), ('test', ['src/test/java', 'stubs/server'])):
    SRC = f'{T}/src-build/{kind}'
    shutil.rmtree(SRC, ignore_errors=True); os.makedirs(SRC)
    for root in roots:
        for d, _, fs in os.walk(root):
            for f in fs:
                p = os.path.join(d, f)
                if not f.endswith(('.java', '.kt')) or any(fnmatch.fnmatch(p, x) for x in pats): continue
                q = os.path.join(SRC, os.path.relpath(p, root))
                if os.path.exists(q): raise SystemExit(f'{p}: {q} stands twice')
                os.makedirs(os.path.dirname(q), exist_ok=True); os.symlink(os.path.abspath(p), q)
if os.path.exists(f'{A}/merged.txt'):  # library classes merged by the previous run (so a version change leaves no stale class)
    for p in open(f'{A}/merged.txt').read().split('\n'):
        if p and os.path.exists(p): os.remove(p)
shutil.rmtree(A, ignore_errors=True); os.makedirs(f'{A}/lib', exist_ok=True)
merged, written = open(f'{A}/merged.txt', 'w'), set()
# 1. resolve (collection only: Maven cannot download transitive AARs that poms list without <type>aar</type>)
mvn = ['mvn', '-B', '-q', f'-Dmaven.repo.local={REPO}', '-f', 'android-deps.xml']
run(*mvn, 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:tree', f'-DoutputFile={A}/tree.txt')
nodes = []
for line in open(f'{A}/tree.txt').read().splitlines()[1:]:
    g, a, _, v, scope = re.sub(r'^[|+\\\- ]*', '', line).split(':')[:5]
    if (g, a, v) in [(n[0], n[1], n[2]) for n in nodes] or SKIP.match(f'{g}:{a}'): continue
    pom = open(f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom").read()
    pom = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', pom, flags=re.S)
    if re.search(rf'<artifactId>{re.escape(a)}-(android|jvm)</artifactId>', pom): continue  # KMP root: pom only
    pk = (re.search(r'<packaging>(\w+)</packaging>', pom) or [0, 'jar'])[1]
    if pk == 'pom': continue
    nodes.append((g, a, v, 'aar' if pk == 'aar' else 'jar', scope))
items = ''.join(f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>'
                f'<destFileName>{g}__{a}.{t}</destFileName></artifactItem>' for g, a, v, t, s in nodes)
open(f'{A}/fetch.xml', 'w').write(f'''<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>fetch</artifactId>
<version>1</version><packaging>pom</packaging><build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.6.1</version>
<configuration><outputDirectory>{A}/lib</outputDirectory><artifactItems>{items}</artifactItems></configuration></plugin></plugins></build></project>''')
run('mvn', '-B', '-q', f'-Dmaven.repo.local={REPO}', '-f', f'{A}/fetch.xml', 'dependency:copy')
# 2. classes: merged like a fat jar; *.kotlin_module renamed per artifact, services concatenated
def merge(jar, dest, tag):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.endswith('module-info.class'): continue
            if n.startswith('META-INF/'):
                if n.endswith('.kotlin_module'): n2 = f'META-INF/{tag}.kotlin_module'
                elif n.startswith('META-INF/services/'):
                    os.makedirs(f'{dest}/META-INF/services', exist_ok=True)
                    p = f'{dest}/{n}'
                    open(p, 'ab' if p in written else 'wb').write(z.read(n) + b'\n'); written.add(p); merged.write(p + '\n'); continue
                else: continue
            else: n2 = n
            p = f'{dest}/{n2}'
            if p not in written:  # first library wins
                written.add(p); merged.write(p + '\n')
                os.makedirs(os.path.dirname(p), exist_ok=True); open(p, 'wb').write(z.read(n))
libs, assets = [], []  # (tag, package, resdir); asset dirs
for g, a, v, t, scope in nodes:
    tag, f = f'{g}__{a}', f'{A}/lib/{g}__{a}.{t}'
    dest = f'{T}/test-classes' if scope == 'test' else f'{T}/classes'
    if t == 'jar': merge(f, dest, tag); continue
    x = f'{A}/aar/{tag}'
    with zipfile.ZipFile(f) as z: z.extractall(x)
    for j in ['classes.jar'] + [f'libs/{n}' for n in sorted(os.listdir(f'{x}/libs'))] if os.path.isdir(f'{x}/libs') else ['classes.jar']:
        if os.path.exists(f'{x}/{j}'): merge(f'{x}/{j}', dest, tag + j.replace('/', '_').replace('.jar', ''))
    pkg = re.search(r'package="([^"]+)"', open(f'{x}/AndroidManifest.xml').read())[1]
    libs.append((tag, pkg, f'{x}/res' if os.path.isdir(f'{x}/res') and os.listdir(f'{x}/res') else None))
    if os.path.isdir(f'{x}/assets'): assets.append(f'{x}/assets')
merged.close()
# 3. resources. aapt2 10 predates <macro> (material >= 1.6): expand @macro/x references and drop the definitions
macros, xmls = {}, [os.path.join(d, f) for _, _, r in libs if r for d, _, fs in os.walk(r) for f in fs if f.endswith('.xml')]
for f in xmls:
    if '/values' in f and '<macro' in (s := open(f, encoding='utf-8').read()):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s))
        open(f, 'w', encoding='utf-8').write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s))
for _ in range(3): macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], v) for k, v in macros.items()}
for f in xmls:
    if '@macro/' in (s := open(f, encoding='utf-8').read()):
        open(f, 'w', encoding='utf-8').write(re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], s))
def compile_res(tag, res): run('aapt2', 'compile', '--dir', res, '-o', f'{A}/{tag}.flat.zip'); return f'{A}/{tag}.flat.zip'
with ThreadPoolExecutor(8) as ex:
    flats = list(ex.map(lambda l: compile_res(l[0], l[2]), [l for l in libs if l[2]]))
flats = flats[::-1] + [compile_res('app', os.path.abspath('src/main/res'))]  # later overlays win: app last
app_pkg = re.search(r'package="([^"]+)"', open('src/main/AndroidManifest.xml').read())[1]
extra = sorted({p for _, p, _ in libs} - {app_pkg})
ids = {}  # android.R.<type>.<name> -> id, from the SDK 35 android-all jar (what Robolectric runs)
def sdk_ids(typ):
    if typ not in ids:
        out = run('javap', '-cp', ANDROID_ALL, '-constants', f'android.R${typ}').stdout
        ids[typ] = dict(re.findall(r'int (\w+) = (-?\d+);', out))
    return ids[typ]
VALUE = {'color': '#00000000', 'dimen': '0dp', 'string': '', 'integer': '0', 'bool': 'false', 'drawable': '#00000000'}
missing = set()
gen = f'{T}/generated-sources/r'
for attempt in range(30):  # aapt2 reports a bounded number of errors per run
    includes = ['-I', FRAMEWORK] + [x for d in assets + ['src/main/assets'] if os.path.isdir(d) for x in ('-A', d)]
    if missing:  # supplement package named 'android' (aapt2 gives it id 0x01) with public newer resources
        os.makedirs(f'{A}/sup/res/values', exist_ok=True)
        xml = ''
        for typ, name in sorted(missing):
            rid = sdk_ids(typ).get(name)
            if rid is None: raise SystemExit(f'android:{typ}/{name} is not in android-all either')
            body = '<attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>' % name if typ == 'attr' else \
                   f'<style name="{name}"/>' if typ == 'style' else f'<{typ} name="{name}">{VALUE[typ]}</{typ}>'
            xml += f'{body}<public type="{typ}" name="{name}" id="0x{int(rid) & 0xffffffff:08x}"/>\n'
        open(f'{A}/sup/res/values/sup.xml', 'w').write(f'<resources>\n{xml}</resources>\n')
        open(f'{A}/sup/AndroidManifest.xml', 'w').write('<manifest package="android"/>')
        run('aapt2', 'compile', '--dir', f'{A}/sup/res', '-o', f'{A}/sup.zip')
        run('aapt2', 'link', '-o', f'{A}/android-supplement.apk', '--manifest', f'{A}/sup/AndroidManifest.xml', f'{A}/sup.zip')
        includes += ['-I', f'{A}/android-supplement.apk']
    shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
    r = subprocess.run(['aapt2', 'link', '-o', f'{A}/resources.ap_', '--manifest', os.path.abspath('src/main/AndroidManifest.xml'),
                        *includes, '--auto-add-overlay', '--min-sdk-version', '21', '--target-sdk-version', '34',
                        '--stable-ids', 'stable-ids.txt', '--emit-ids', f'{A}/ids.txt', '--java', gen,
                        '--extra-packages', ':'.join(extra)] + [x for f in flats for x in ('-R', f)], capture_output=True, text=True)
    if r.returncode == 0: break
    new = {(t or 'attr', n) for t, n in re.findall(r"android:(?:(\w+)/)?(\w+)'? (?:\(aka [^)]*\) )?(?:not found|is private)", r.stderr)}
    if not new - missing: raise SystemExit('aapt2 link failed:\n' + r.stderr[-6000:])
    missing |= new
else: raise SystemExit('aapt2 link: too many rounds')
print('android-prep: %d artifacts, %d AARs, %d newer framework resources supplemented (%d link rounds): %s' % (
    len(nodes), len(libs), len(missing), attempt + 1, ' '.join(sorted(f'{t}/{n}' for t, n in missing if t != 'color')) + ' + colors'))
cfg = f'{A}/test-config/com/android/tools'; os.makedirs(cfg, exist_ok=True)
open(f'{cfg}/test_config.properties', 'w').write(
    f"android_resource_apk={A}/resources.ap_\nandroid_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
    f"android_custom_package={app_pkg}\n")
