#!/usr/bin/env bash
# Build step run by Maven (generate-sources): takes the classes and resources out of the aars that
# copy-dependencies left in target/aars, runs aapt over the app's and the aars' resources, makes R
# and R2 for the packages the code imports and the resource package Robolectric loads.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$gen" "$target/classes" "$target/assets" "$target/classes/com/android/tools"

res_args=(-S "$base/src/main/res")
packages=com.fenmevik.component.commonpage:com.fenmevik.component.newstwo:com.fenmevik.component.commonres:cc.shinichi.library
for aar in "$target"/aars/main/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_"

# R2: the same ids as constants for ButterKnife's annotations in library code.
for pkg in commonpage newstwo; do
  dir=$gen/com/fenmevik/component/$pkg
  sed 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done

cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.fenmevik.component.app
EOF
