#!/usr/bin/env bash
# Unpacks the AARs that Maven copied under target/aar, then runs Debian's aapt over this library's
# resources and theirs: R.java for every package, resources.ap_, and the config Robolectric reads.
set -euo pipefail
target=$1
base=$(dirname "$target")
framework=/usr/share/android-framework-res/framework-res.apk
res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/*/*.aar; do
  dir=$(dirname "$aar")
  [ -f "$dir/classes.jar" ] || (cd "$dir" && unzip -qo "$aar")
  [ -d "$dir/res" ] || continue
  # framework-res.apk is API 29: leave out resources qualified for v30 and up.
  rm -rf "$dir"/res/*-v3[0-9]
  # aapt v1 takes ids only as <item type="id">, and knows no android:lStar.
  find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i \
    -e 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' \
    -e '/<attr name="android:lStar"\/>/d' {} +
  res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --non-constant-id -M "$base/src/test/AndroidManifest.xml" \
  -I "$framework" "${res_args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/test/AndroidManifest.xml
android_custom_package=com.peltalia.modify
PROPERTIES
