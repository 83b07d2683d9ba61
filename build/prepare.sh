#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aar, puts their classes into target/classes (javac and surefire both read that folder)
# and makes R and target/resources.ap_ with Debian's aapt from the app's and the AARs' resources.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES=()
PKGS=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar-x/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
