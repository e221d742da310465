#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aar, puts their
# classes into target/classes, and builds R and the resource apk with Debian's aapt.
set -e
cd target
mkdir -p aars classes gen
res="" packages=""
for aar in aar/*.aar; do
  dir=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  [ -f "$dir/R.txt" ] && packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J gen --extra-packages "${packages#:}" -F app.apk
