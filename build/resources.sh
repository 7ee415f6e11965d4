#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (their classes join target/classes, or target/test-classes for
# the test-only ones), then compiles src/main/res with the AARs' resources through Debian's aapt into
# R.java (target/generated-sources/r) and a resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/aar-res" "$T/ids-res" "$T/aapt"
mkdir -p "$T/aapt" "$T/aar" "$T/aar-res" "$T/ids-res/values" "$T/classes" "$T/test-classes/com/android/tools" "$T/assets" "$T/generated-sources/r"

unpack() { # aar dir, classes dir
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$T/aar/$name"
    for jar in "$T/aar/$name"/classes.jar "$T/aar/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack "$T/aars" "$T/classes"
if [ -d "$T/test-aars" ]; then unpack "$T/test-aars" "$T/test-classes"; fi

# aapt 10 reads older values: <id name=> as <item type="id">, no format= on android: attrs.
res_args=(-S src/main/res)
packages=()
for dir in "$T"/aar/*/; do
  name=$(basename "$dir")
  case "$name" in androidx.test*) continue ;; esac
  [ -f "$dir/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$T/aar-res/$name"
  find "$T/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  res_args+=(-S "$T/aar-res/$name")
done

# Every @+id that any resource uses, declared up front (material refers to ids before defining them).
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T/aar-res" | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/ids-res/values/ids.xml"
res_args+=(-S "$T/ids-res")

# aapt 10's framework (API 29) has no "microphone" service type; Robolectric reads the manifest itself.
sed 's/ android:foregroundServiceType="[^"]*"//' src/main/AndroidManifest.xml > "$T/aapt/AndroidManifest.xml"
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.galnero' | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay --no-version-vectors -M "$T/aapt/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.galnero.myphone.clap.findphone.byclap
PROPS
