#!/usr/bin/env bash
# Links src/main/res with the AARs' res through Debian's aapt, writes R for the app, com.library and each AAR
# package that has resources, and unpacks the AARs' classes into target/classes for javac and the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes" "$out/generated-sources/r"
res=() pkgs=com.library
for aar in "$out"/aar-files/*.aar; do
  d="$out/aars/$(basename "$aar" .aar)/"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo -d "$d" "$aar"; }
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo -d "$out/classes" "$jar"
  done
  [ -d "${d}res" ] && res+=(-S "${d}res")
  if [ -s "${d}R.txt" ]; then
    pkgs+=:$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  fi
done
# The refresh layout kernel still names android.support classes: rewrite them to AndroidX (arg 1: ASM's class path).
java -cp "$1" build/Jetify.java "$out"/aars/refresh-layout-kernel-*/classes.jar "$out/classes"
rm -f "$out"/classes/module-info.class "$out"/classes/META-INF/*.SF "$out"/classes/META-INF/*.RSA
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$pkgs"
