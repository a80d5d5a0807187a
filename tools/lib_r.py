#!/usr/bin/env python3
"""Writes R.java for each R package the code imports.

The app's own packages get the whole merged table (aapt's R.txt); each library gets only the
symbols of its own R.txt, with the ids of the merged table.
Usage: lib_r.py MERGED_R_TXT OUT_DIR --full PKG [PKG ...] --lib PKG=R_TXT [PKG=R_TXT ...]
"""
import os, sys

def parse(path):
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(" ", 3)
            if len(parts) == 4:
                kind, typ, name, value = parts
                table[(typ, name)] = (kind, value.strip())
    return table

def write(pkg, symbols, out):
    types = {}
    for (typ, name), (kind, value) in sorted(symbols.items()):
        types.setdefault(typ, []).append((kind, name, value))
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("/* Generated from aapt's symbol table by tools/lib_r.py. */\npackage %s;\n\npublic final class R {\n" % pkg)
        for typ in sorted(types):
            f.write("  public static final class %s {\n" % typ)
            for kind, name, value in types[typ]:
                java_type = "int[]" if kind == "int[]" else "int"
                f.write("    public static final %s %s = %s;\n" % (java_type, name, value))
            f.write("  }\n")
        f.write("}\n")

def main(args):
    merged = parse(args[0])
    out = args[1]
    mode = None
    for a in args[2:]:
        if a in ("--full", "--lib"):
            mode = a
        elif mode == "--full":
            write(a, merged, out)
        else:
            pkg, txt = a.split("=", 1)
            wanted = parse(txt)
            write(pkg, {k: v for k, v in merged.items() if k in wanted}, out)

if __name__ == "__main__":
    main(sys.argv[1:])
