#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aars) onto the class paths and runs aapt once to make
# R for the app and every library package, and the resources package that Robolectric reads.
# Usage: prepare-android.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
work=$target/aar-unpacked
mkdir -p "$work" "$target/aar-classes" "$target/aar-test-classes" "$target/android"

unpack() { # aar, classes dir
  local aar=$1 classes=$2 dir=$work/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 can't read resources made for API 30 and above (build/fix-values.py: what else it can't).
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} + 2>/dev/null || true
    [ -d "$dir/res" ] && python3 build/fix-values.py "$dir/res"
  fi
  if [ ! -f "$dir/.unpacked" ]; then
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes"; done
    touch "$dir/.unpacked"
  fi
}

res_args=()
packages=()
for aar in "$target"/aars/all/*.aar; do
  [ -e "$aar" ] || continue
  if [ -e "$target/aars/main/$(basename "$aar")" ]; then unpack "$aar" "$target/aar-classes"
  else unpack "$aar" "$target/aar-test-classes"; fi
  dir=$work/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# aapt runs again only when the app's resources or manifest changed.
ap=$target/android/resources.ap_
if [ ! -f "$ap" ] || [ ! -d "$target/generated-sources/r/uz" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$ap" | head -1)" ]; then
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'uz.genesis.asop' | paste -sd: -)
  rm -rf "$target/generated-sources/r"
  mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    $( [ -d src/main/assets ] && echo -A src/main/assets) -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/android/resources.ap_"

  # androidx.core reads ColorStateListItem_android_lStar, which API 29's framework lacks.
  for r in $(grep -rl 'ColorStateListItem_lStar' "$target/generated-sources/r"); do
    idx=$(sed -n 's/.*int ColorStateListItem_lStar *= *\([0-9]*\);.*/\1/p' "$r" | head -1)
    [ -n "$idx" ] && ! grep -q ColorStateListItem_android_lStar "$r" &&
      sed -i "s/\(public static final int ColorStateListItem_lStar *= *$idx;\)/\1 public static final int ColorStateListItem_android_lStar = $idx;/" "$r"
  done
fi

# The class folders start each build from a copy of the AARs' classes alone, so that no class of
# an earlier build stays for kotlinc to resolve against.
rm -rf "$target/classes" "$target/test-classes"
cp -a "$target/aar-classes" "$target/classes"
cp -a "$target/aar-test-classes" "$target/test-classes"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/android/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=uz.genesis.asop
EOF
