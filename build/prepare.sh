#!/usr/bin/env bash
# Android's part of the Maven build (called by the pom in generate-sources):
# unpacks the AARs that Maven copied to target/aar, puts their classes (and libs/*.jar) in
# target/classes, where both compilers and surefire find them, and links src/main/res with every
# library's res through Debian's aapt into R.java (target/generated-sources/r) and a resource
# package (target/resources.ap_) that Robolectric loads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar-x
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$X" "$T/classes" "$T/generated-sources/r"
res=()
pkgs=()
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ] || [ ! -f "$d/classes.list" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    : > "$d/classes.list"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" && unzip -Z1 "$j" | sed "s#^#$T/classes/#" >> "$d/classes.list"
    done
    # this aapt reads no <id name="x"/>
    [ -d "$d/res" ] && grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
    rm -f "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
# no class of an earlier compile may stand in for a source that is now left out
cat "$X"/*/classes.list 2>/dev/null | sort -u > "$X/all-classes.list"
find "$T/classes" -type f | sort | comm -23 - "$X/all-classes.list" | xargs -r rm -f
rm -rf "$T/kotlin-classes"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" ${EXTRA_RES:+-S "$EXTRA_RES"} $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
root=$(pwd)
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.solmevex.knowing_weather
PROPS
