#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes beside the app's
# classes, runs aapt over the app's resources and the AARs' res/ folders (R.java for the app's
# package, com.tormevik.common and each AAR package, and the resources.ap_ that Robolectric reads),
# and writes Robolectric's test_config.properties.
set -euo pipefail
out=$1 frameworkres=$2
root=$(cd "$(dirname "$0")/.." && pwd)
gen=$out/generated-sources/r
mkdir -p "$out/classes" "$gen" "$out/test-classes/com/android/tools"
res=() pkgs=com.tormevik.common
for file in "$out"/aar/*.aar; do
  aar=${file%.aar}
  if [ ! -f "$aar/.unpacked" ]; then
    rm -rf "$aar"; unzip -qo "$file" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$out/classes"; fi
    done
    rm -rf "$out/classes/META-INF"
    touch "$aar/.unpacked"
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" -I "$frameworkres" \
  --extra-packages "$pkgs" -F "$out/resources.ap_"
# The app's own com.tormevik.sywy.Manifest holds the permission names that aapt would write again.
rm -f "$gen/com/tormevik/sywy/Manifest.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.tormevik.sywy
android_resource_apk=$out/resources.ap_
PROPS
