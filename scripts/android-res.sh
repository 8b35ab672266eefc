#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied into target/aar, puts their classes on the
# class path (target/classes) and runs Debian's aapt to make R for the app and every R package.
set -e
base="$1"; t="${2:-$base/target}"
mkdir -p "$t/classes" "$t/generated-sources/r"
res=""; pkgs=""
for a in "$t"/aar/*.aar; do
  d="${a%.aar}"
  if [ ! -d "$d" ]; then
    unzip -qo "$a" -d "$d"
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] && sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' "$v"
    done
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$p"
  fi
done
pkgs="$pkgs:com.valletro.fq.voice:com.valletro.fq.mine:com.valletro.fq.stub:com.valletro.fq.dynamic:com.valletro.fq.app.im:com.valletro.fq.core:com.valletro.fq.kit:com.example.game:com.netease.nim.uikit"
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -J "$t/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
