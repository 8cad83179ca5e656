#!/usr/bin/env bash
# Makes R.java for the app and each library's package, and the binary resource package that
# Robolectric reads (named in com/android/tools/test_config.properties on the test class path).
# Args: the app's src/main, the unpacked AARs, the build directory, framework-res.apk.
set -eu
main=$1; aars=$2; target=$3; framework=$4
mkdir -p "$target/generated-sources/r" "$target/test-config/com/android/tools"
res=(-S "$main/res"); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" "${res[@]}" \
  -A "$main/assets" -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=net.calleza.QPayMerchant
PROPS
