#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path (exploded into the
# output folders), links src/main/res with their res/ through Debian's aapt and writes the R classes.
# Usage: android-res.sh BASEDIR BUILD_DIR
set -euo pipefail
base=$1
build=$2
fw=/usr/share/android-framework-res/framework-res.apk
aar=$build/aar
rm -rf "$aar" "$build/generated-sources/r"
mkdir -p "$aar" "$build/classes" "$build/test-classes" "$build/generated-sources/r"
res_args=()
lib_args=()
for scope in main test; do
  out=$build/classes
  [ "$scope" = test ] && out=$build/test-classes
  for f in "$build"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    [ "$scope" = test ] && [ -e "$build/aar-files/main/$name.aar" ] && continue
    d=$aar/$name
    unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out"; done
    if [ "$scope" = main ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      lib_args+=("$pkg=$d/R.txt")
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
      fi
    fi
  done
done
dirs=()
for ((i = 1; i < ${#res_args[@]}; i += 2)); do dirs+=("${res_args[$i]}"); done
python3 "$base/tools/aapt_compat.py" "${dirs[@]}"
mkdir -p "$build/generated-sources/r-app"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -J "$build/generated-sources/r-app" --output-text-symbols "$build" \
  -F "$build/resources.ap_"
rm -rf "$build/generated-sources/r-app"
python3 "$base/tools/lib_r.py" "$build/R.txt" "$build/generated-sources/r" \
  --full com.vanniktech.jalnerex com.vanniktech.feature com.vanniktech.feature.jalnerex com.vanniktech.ui \
  --lib "${lib_args[@]}"
