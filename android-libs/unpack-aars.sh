#!/usr/bin/env bash
# Unpacks each AAR in $1/aars: its classes (and libs/*.jar) into $1/classes, which this module
# jars, and its res/ with its manifest into $1/aar/<name>/ for aapt. The AARs built on the old
# support library are first rewritten to AndroidX by Jetifier (its classpath in $2).
set -eu
target=$1; cp=$2
cd "$target"
rm -rf aar jetified && mkdir -p aar jetified classes
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  case "$name" in com.daimajia.*|com.aurelhubert.*|com.timehop.*|com.squareup.picasso.*)
    java -cp "$cp" "$(dirname "$0")/Jetify.java" "$f" "jetified/$name.aar"
    f=jetified/$name.aar ;;
  esac
  mkdir -p "aar/$name"
  unzip -qo "$f" 'res/*' AndroidManifest.xml classes.jar 'libs/*' -d "aar/$name" 2>/dev/null || true
  # Debian's aapt reads a resource id as <item type="id">, not as the newer <id> tag.
  if [ -d "aar/$name/res/values" ]; then sed -i 's/<id name=/<item type="id" name=/' "aar/$name"/res/values/*.xml; fi
  for j in "aar/$name"/classes.jar "aar/$name"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -x 'META-INF/*' -d classes 2>/dev/null || true; fi
  done
done
