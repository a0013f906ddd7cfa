#!/usr/bin/env bash
# Run by the build in generate-sources: unpacks the AARs that Maven copied into target/, puts
# their classes on the class paths, and has aapt make R and the resource apk that Robolectric
# reads. Arguments: the framework-res.apk to link against, the apk to write.
set -eu
T=target
rm -rf $T/aar
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/test-classes/com/android/tools
res=""
pkgs=""
for a in $T/aars/*.aar $T/test-aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  case $a in $T/test-aars/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  case $a in $T/test-aars/*) continue ;; esac
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
  -S src/main/res $res -A src/main/assets -J $T/generated-sources/r \
  --extra-packages "${pkgs#:}" -F "$2"
echo "android_resource_apk=$2" > $T/test-classes/com/android/tools/test_config.properties
