#!/usr/bin/env python3
"""Does the Android build's part that Maven has no plugin for.

Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes.jar and libs/*.jar
into target/classes, their res/ into target/aar-res, rewritten for aapt v1), then runs Debian's aapt
once to make R for the app and every library package and the resource APK that Robolectric loads, and
writes Robolectric's test_config.properties.
Usage: android.py <project dir> <target dir> <framework-res.apk>
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
aar_res = os.path.join(target, "aar-res")
stamp_file = os.path.join(target, "aars.md5")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
r_dir = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")

names = sorted(n for n in os.listdir(aars) if n.endswith(".aar"))
stamp = hashlib.md5("".join(n + str(os.path.getsize(os.path.join(aars, n))) for n in names).encode()).hexdigest()
old = open(stamp_file).read() if os.path.exists(stamp_file) else ""


def known_android_attrs():
    out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]+ android:attr/(\w+): flags=0x40000000", out))


def max_api(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, known, local_attrs):
    text = re.sub(r"<id name=", '<item type="id" name=', text)

    def styleable_attr(m):
        rest = re.sub(r'\s*format="[^"]*"', "", m.group(1) + m.group(3))
        name, end = m.group(2), m.group(4)
        if name not in known:
            local_attrs.add(name)
            return '<attr name="android_%s"%s%s' % (name, rest, end)
        return '<attr name="android:%s"%s%s' % (name, rest, end)

    text = re.sub(r'<attr\b([^>]*?)\s*name="android:(\w+)"([^>]*?)(/?>)', styleable_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def rewrite_xml(text, known):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)


packages = []
res_dirs = []
if stamp != old or not os.path.isdir(aar_res):
    known = known_android_attrs()
    shutil.rmtree(aar_res, ignore_errors=True)
    for entry in os.listdir(classes) if os.path.isdir(classes) else []:
        p = os.path.join(classes, entry)
        shutil.rmtree(p) if os.path.isdir(p) else os.remove(p)
    os.makedirs(classes, exist_ok=True)
    local_attrs = set()
    for n in names:
        with zipfile.ZipFile(os.path.join(aars, n)) as z:
            for jar in [e for e in z.namelist() if e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar"))]:
                tmp = os.path.join(target, "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(jar))
                with zipfile.ZipFile(tmp) as j:
                    for e in j.namelist():
                        if e.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA)$|META-INF/MANIFEST.MF$", e):
                            continue
                        j.extract(e, classes)
                os.remove(tmp)
            out = os.path.join(aar_res, n[:-4])
            for e in z.namelist():
                if not e.startswith("res/") or e.endswith("/"):
                    continue
                folder = e.split("/")[1]
                if max_api(folder) > 29:
                    continue
                data = z.read(e)
                dest = os.path.join(out, e[4:])
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if e.endswith(".xml"):
                    text = data.decode("utf-8")
                    text = rewrite_values(text, known, local_attrs) if folder.startswith("values") else rewrite_xml(text, known)
                    data = text.encode("utf-8")
                with open(dest, "wb") as f:
                    f.write(data)
            if "AndroidManifest.xml" in z.namelist():
                m = re.search(r'package="([\w.]+)"', z.read("AndroidManifest.xml").decode("utf-8"))
                if m:
                    os.makedirs(aar_res, exist_ok=True)
                    open(out + ".package", "w").write(m.group(1))
    if local_attrs:
        os.makedirs(os.path.join(aar_res, "0-local", "values"), exist_ok=True)
        with open(os.path.join(aar_res, "0-local", "values", "attrs.xml"), "w") as f:
            f.write("<resources>\n%s</resources>\n" % "".join(
                '    <attr name="android_%s" format="float|integer|boolean|color|dimension|reference|string|enum"/>\n' % a
                for a in sorted(local_attrs)))
    open(stamp_file, "w").write(stamp)

for d in sorted(os.listdir(aar_res)):
    p = os.path.join(aar_res, d)
    if d.endswith(".package"):
        packages.append(open(p).read().strip())
    else:
        res_dirs.append(p)

extra = os.path.join(base, "build", "r-packages.txt")
if os.path.exists(extra):
    packages += [l.strip() for l in open(extra) if l.strip() and not l.startswith("#")]
packages = [p for p in dict.fromkeys(packages) if p != "com.quatatec.hulumusic"]

shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", app_res]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", framework, "-J", r_dir, "--extra-packages", ":".join(packages), "-F", apk]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit("aapt failed")

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.quatatec.hulumusic\n"
            % (manifest, apk))
