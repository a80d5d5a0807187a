#!/usr/bin/env python3
"""Rewrites a copy of a library's res/ so that Debian's aapt (v1, framework API 29) can link it.

aapt2-only constructs become their aapt v1 forms: <id> short tags, <macro>, android: attrs with a
format in styleables, fraction dimens, forward @id references, resources of newer API levels.
Usage: aapt_compat.py RES_DIR [RES_DIR ...] (rewritten in place).
"""
import os, re, shutil, sys

API = 29

def values_files(res):
    for d in os.listdir(res):
        if d == "values" or d.startswith("values-"):
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith(".xml"):
                    yield os.path.join(res, d, f)

def other_files(res):
    for d in os.listdir(res):
        if not (d == "values" or d.startswith("values-")):
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith(".xml"):
                    yield os.path.join(res, d, f)

def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()

def write(p, s):
    with open(p, "w", encoding="utf-8") as f:
        f.write(s)

def fix_styleables(s):
    def one(m):
        seen, out = set(), []
        for line in re.split(r"(?<=>)", m.group(0)):
            a = re.search(r'<attr\s[^>]*?name="([^"]+)"', line)
            if a:
                name = a.group(1)
                if name in seen and line.rstrip().endswith("/>"):
                    continue
                seen.add(name)
                if name == "android:lStar":
                    line = re.sub(r'<attr\s[^>]*?/>', '<attr name="android_lStar" format="float"/>', line)
                elif name.startswith("android:"):
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return "".join(out)
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", one, s, flags=re.S)

def main(dirs):
    macros = {}
    for res in dirs:
        for d in list(os.listdir(res)):
            m = re.search(r"-v(\d+)(-|$)", d)
            if m and int(m.group(1)) > API:
                shutil.rmtree(os.path.join(res, d))
        for p in values_files(res):
            s = read(p)
            for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
                macros[name] = value.strip()
    def expand(s):
        for _ in range(10):
            n = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s
    for res in dirs:
        for p in values_files(res):
            s = read(p)
            o = s
            s = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", s, flags=re.S)
            s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            s = re.sub(r'<item\s+name="android:lStar"\s*>[^<]*</item>', "", s)
            s = fix_styleables(expand(s))
            if s != o:
                write(p, s)
        for p in other_files(res):
            s = read(p)
            o = s
            s = expand(s).replace('"@id/', '"@+id/')
            s = re.sub(r'\s+android:lStar="[^"]*"', "", s)
            if s != o:
                write(p, s)

if __name__ == "__main__":
    main(sys.argv[1:])
