#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after copy-dependencies filled target/aar:
# puts each AAR's classes on the class path, links every resource with Debian's aapt into
# target/resources.ap_ and generates the R classes, then tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res=(-S src/main/res)
packages=com.torvato.lib_base
for aar in "$t"/aar/*.aar; do
  x=$t/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
  done
  if [ -d "$x/res" ]; then
    # aapt 1 takes neither <id name=".."/> nor a format on an android: attr.
    find "$x/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr [^>]*)format="[^"]*"([^>]*name="android:)#\1\2#g' \
      -e 's#(<attr [^>]*name="android:[^"]*")\s*format="[^"]*"#\1#g' {} +
    res+=(-S "$x/res")
    packages+=:$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | cut -d'"' -f2)
  fi
done

# Every id that any layout names, declared once, so that forward references and public.xml resolve.
ids=$t/aar-x/ids/values
mkdir -p "$ids"
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "$t"/aar-x/*/res | sed -E 's#.*/##' | sort -u |
    sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids/ids.xml"
res+=(-S "$(dirname "$ids")")

aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" --extra-packages "$packages" -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.torvato.app
EOF
