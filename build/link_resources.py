#!/usr/bin/env python3
"""Unpacks the AAR dependencies and links the app's resources with Debian's aapt.

Run by Maven (exec-maven-plugin, generate-sources) with the build directory as argument, after
maven-dependency-plugin wrote the AAR class paths to aar-main.txt and aar-test.txt there.
1. Each AAR goes to target/aar/NAME/; its classes.jar and libs/*.jar are unpacked into
   target/classes (test-only AARs into target/test-classes).
2. aapt v1 does not read some AAPT2-only syntax in library resources: it is rewritten first.
3. The app's res is staged (aapt v1 has no navigation type: navigation*/ becomes xml*/), linked
   with every AAR's res against framework-res.apk into target/resources.ap_ and the app's R.java.
4. Each library package gets a non-final R holding the symbols of its R.txt, with aapt's ids.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.lanrotra.mwclientandroid'

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)


def read_paths(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-len('.aar')]
    out = os.path.join(target, 'aar', name)
    stamp = os.path.join(out, '.unpacked')
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith('.class'):
                            z.extract(member, classes_dir)
        fix_library_res(os.path.join(out, 'res'))
        open(stamp, 'w').close()
    return out


def fix_library_res(res):
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            if not f.endswith('.xml'):
                continue
            path = os.path.join(res, folder, f)
            text = open(path, encoding='utf-8').read()
            fixed = text
            if folder.startswith('values'):
                fixed = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
                fixed = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>',
                               r'<attr name="\1"/>', fixed)
                fixed = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>',
                               r'<attr name="\1"/>', fixed)
            else:
                fixed = fixed.replace('"@id/', '"@+id/')
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)


def stage_app_res():
    src = os.path.join(base, 'src', 'main', 'res')
    staged = os.path.join(target, 'res-staged')
    shutil.rmtree(staged, ignore_errors=True)
    os.makedirs(staged)
    graphs = []
    for folder in sorted(os.listdir(src)):
        dest_folder = folder
        if folder.startswith('navigation'):
            dest_folder = 'xml' + folder[len('navigation'):]
        for f in sorted(os.listdir(os.path.join(src, folder))):
            dest_dir = os.path.join(staged, dest_folder)
            os.makedirs(dest_dir, exist_ok=True)
            path = os.path.join(src, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, dest_dir)
                continue
            text = open(path, encoding='utf-8').read().replace('@navigation/', '@xml/')
            if not folder.startswith('values'):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dest_dir, f), 'w', encoding='utf-8').write(text)
            if folder.startswith('navigation'):
                graphs.append(f[:-len('.xml')])
    return staged, graphs


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def manifest_package(aar_dir):
    text = open(os.path.join(aar_dir, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', text).group(1)


def write_library_r(aar_dirs, app_symbols, out_dir):
    per_package = {}
    for aar_dir in aar_dirs:
        r_txt = os.path.join(aar_dir, 'R.txt')
        if not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0:
            continue
        package = manifest_package(aar_dir)
        if package == APP_PACKAGE:
            continue
        names = per_package.setdefault(package, set())
        names.update(read_symbols(r_txt).keys())
    for package, names in per_package.items():
        by_type = {}
        for kind, name in sorted(names):
            if (kind, name) in app_symbols:
                by_type.setdefault(kind, []).append((name,) + app_symbols[(kind, name)])
        lines = ['package %s;' % package, '', 'public final class R {']
        for kind in sorted(by_type):
            lines.append('  public static final class %s {' % kind)
            for name, java_type, value in by_type[kind]:
                lines.append('    public static %s %s = %s;' % (java_type, name,
                             'new int[] ' + value if java_type == 'int[]' else value))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(out_dir, *package.split('.'))
        os.makedirs(path, exist_ok=True)
        open(os.path.join(path, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = read_paths('aar-main.txt')
    aar_dirs = [unpack(a, classes) for a in main_aars]
    for a in read_paths('aar-test.txt'):
        if a not in main_aars:
            unpack(a, test_classes)

    staged, graphs = stage_app_res()
    gen = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(target, 'aapt-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), '-S', staged]
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', symbols_dir,
            '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    r_java = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(r_java).read().rstrip()
    assert text.endswith('}')
    aliases = ''.join('        public static final int %s = R.xml.%s;\n' % (g, g) for g in graphs)
    text = text[:-1] + '    public static final class navigation {\n' + aliases + '    }\n}\n'
    open(r_java, 'w').write(text)

    write_library_r(aar_dirs, read_symbols(os.path.join(symbols_dir, 'R.txt')), gen)


main()
