#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (run by exec-maven-plugin in generate-sources).
#   $1 project basedir   $2 build directory (target)   $3 framework-res.apk
# In:  target/aar-files/main/*.aar  (AARs of compile/runtime scope, copied by maven-dependency-plugin)
#      target/aar-files/all/*.aar   (AARs of every scope, test included)
# Out: target/aar/<name>/                 each AAR unzipped
#      target/classes/...                 classes.jar (+ libs/*.jar) of main AARs
#      target/test-classes/...            classes.jar of test-only AARs (androidx.test:monitor, ...)
#      target/generated-sources/aapt/     R.java for the app and for every AAR package that has resources
#      target/resources.ap_               compiled resources + binary manifest (what Robolectric loads)
#      target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$1; T=$2; FW=$3
AAR=$T/aar
JAR=${JAR:-jar}   # the JDK's jar tool (the pom passes ${java.home}/bin/jar); unzips without needing unzip
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
MANIFEST=$BASE/src/main/AndroidManifest.xml
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$AAR"

# 0. unzip each AAR once into target/aar/<file name without .aar>/
for f in "$T"/aar-files/all/*.aar; do
  d="$AAR/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && "$JAR" xf "$f")
  # aapt1 (Debian's, Android 10) does not know aapt2's <id name="x"/> shorthand
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
done

# 1. AAR classes: main AARs into target/classes (javac + surefire see them), test-only AARs into target/test-classes
STAMP=$T/aar/.classes-stamp
if [ ! -f "$STAMP" ] || [ -n "$(find "$T/aar-files" -newer "$STAMP" -name '*.aar')" ]; then
  for f in "$T"/aar-files/all/*.aar; do
    name=$(basename "$f"); d="$AAR/${name%.aar}"
    if [ -f "$T/aar-files/main/$name" ]; then out=$T/classes; else out=$T/test-classes; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && "$JAR" xf "$j")
    done
  done
  rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
  touch "$STAMP"
fi

# 2. assets: app's own + every AAR's
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
for d in "$AAR"/*/; do [ -d "${d}assets" ] && cp -r "${d}assets/." "$T/merged-assets/"; done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/merged-assets/"

# 3. aapt: app res first (wins on duplicates), then every AAR's res;
#    R.java for the app and (same ids) for every AAR package that has an R.txt with entries
RES=(-S "$BASE/src/main/res" -S "$BASE/stubs/flashsdk/res")
PKGS=()
for d in "$AAR"/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && RES+=(-S "${d}res")
  [ -s "${d}R.txt" ] && PKGS+=("$(pkg_of "${d}AndroidManifest.xml")")
done
# the com.flashsdk stand-in (stubs/flashsdk) reads its resources through its own R
PKGS+=(com.flashsdk)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" "${RES[@]}" -A "$T/merged-assets" \
  -J "$T/generated-sources/aapt" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.ap_"
echo "android-res: $(( ${#RES[@]} / 2 )) res dirs, R for $(pkg_of "$MANIFEST")${EXTRA:+:$EXTRA}"

# 4. tell Robolectric where the resources are (it reads this file from the test class path)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(pkg_of "$MANIFEST")
P
