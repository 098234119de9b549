#!/usr/bin/env python3
"""Resource step of the Maven build (run by exec-maven-plugin in generate-sources).

- Unpacks every AAR that maven-dependency-plugin copied to target/aar-files: its classes.jar (and libs/*.jar)
  go into target/classes, its res/ into target/aar/<name>/res, mended for Debian's aapt 10.
- Copies src/main/java to target/app-src, less the files listed in build/excluded.txt (not in the build yet).
- Runs aapt: R.java for welratec.btrackparent, com.welratec.report and every library package with resources,
  and target/resources.ap_, the resource package that Robolectric loads (test_config.properties).
- aapt 10 has no navigation type: graphs sit in res/xml and R.navigation is added for the code.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "welratec.btrackparent"
OWN_PACKAGES = ["com.welratec.report"]


def mend_res(res):
    """aapt 10 reads neither <id name=..>, format= on android: attrs, nor @id/ forward references."""
    for d, _, files in os.walk(res):
        values = os.path.basename(d).startswith("values")
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            with open(p, encoding="utf-8") as fh:
                s = fh.read()
            o = s
            if values:
                s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
                s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', s)
                s = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>",
                           lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), s)
            else:
                s = s.replace("\"@id/", "\"@+id/")
            if s != o:
                with open(p, "w", encoding="utf-8") as fh:
                    fh.write(s)


def unpack_aars():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    src = os.path.join(T, "aar-files")
    for name in sorted(os.listdir(src)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(T, "aar", name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(src, name)) as z:
                z.extractall(out)
            libs = os.path.join(out, "libs")
            jars = ["classes.jar"] + (["libs/" + j for j in os.listdir(libs)] if os.path.isdir(libs) else [])
            for jar in jars:
                jp = os.path.join(out, jar)
                if os.path.isfile(jp):
                    with zipfile.ZipFile(jp) as z:
                        for m in z.namelist():
                            if m == "META-INF/MANIFEST.MF" or m.endswith("module-info.class"):
                                continue
                            z.extract(m, classes)
            if os.path.isdir(os.path.join(out, "res")):
                mend_res(os.path.join(out, "res"))
        res = os.path.join(out, "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            res_dirs.append(res)
            with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as fh:
                m = re.search(r"package=\"([^\"]+)\"", fh.read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    return res_dirs, packages


def copy_sources():
    dst = os.path.join(T, "app-src")
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src", "main", "java"), dst)
    listing = os.path.join(ROOT, "build", "excluded.txt")
    if os.path.isfile(listing):
        for line in open(listing, encoding="utf-8"):
            line = line.split("#")[0].strip()
            if not line:
                continue
            p = os.path.join(dst, line)
            if os.path.isdir(p):
                shutil.rmtree(p)
            elif os.path.isfile(p):
                os.remove(p)


def run_aapt(res_dirs, packages):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    extra = [p for p in OWN_PACKAGES + packages if p != APP_PACKAGE]
    cmd += ["--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stdout.write(r.stdout)
    sys.stderr.write(r.stderr)
    if r.returncode != 0:
        sys.exit("aapt failed")
    xml_dir = os.path.join(ROOT, "src", "main", "res", "xml")
    graphs = [f[:-4] for f in sorted(os.listdir(xml_dir)) if f.startswith("nav_")] if os.path.isdir(xml_dir) else []
    if graphs:
        nav = "    public static final class navigation {\n" + "".join(
            "        public static final int %s = xml.%s;\n" % (g, g) for g in graphs) + "    }\n"
        for d, _, files in os.walk(gen):
            for f in files:
                if f == "R.java":
                    p = os.path.join(d, f)
                    s = open(p, encoding="utf-8").read()
                    s = s[:s.rstrip().rfind("}")] + nav + "}\n"
                    open(p, "w", encoding="utf-8").write(s)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    dirs, pkgs = unpack_aars()
    copy_sources()
    run_aapt(dirs, pkgs)
