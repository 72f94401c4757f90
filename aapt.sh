#!/bin/bash
# Compiles the app's resources with those of its AARs into target/resources.ap_ and the R classes
# of the app and of each AAR package, and unpacks the AARs' classes into target/classes.
set -e
framework=$(dpkg -L android-framework-res | grep 'framework-res\.apk$')
cd target; S=(-S ../src/main/res); P=()
for a in aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] || continue
  S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${S[@]}" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -I "$framework" \
  -J generated-sources/r -F resources.ap_
