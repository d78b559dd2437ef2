#!/usr/bin/env bash
# Unpacks the support-library AARs that Maven copied to target/aars (and, for the
# tests, target/aars-test), puts their classes on the class path, and runs
# Debian's aapt over the app's resources and theirs to make R and the resource
# apk that Robolectric reads.
set -euo pipefail
base="$1"
target="$base/target"
out="$target/aars-unpacked"
mkdir -p "$out" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar-file dest-classes
    local aar="$1" classes="$2" name dir
    name=$(basename "$aar" .aar)
    dir="$out/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        # unzip exits 11 when a jar holds nothing but META-INF (support-v4 is only a POM umbrella)
        [ -f "$jar" ] && { (cd "$classes" && unzip -q -o "$jar" -x 'META-INF/*') || [ $? -eq 11 ]; }
    done
    true
}

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$out/$(basename "$aar" .aar)"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
for aar in "$target"/aars-test/*.aar; do
    [ -f "$target/aars/$(basename "$aar")" ] && continue
    unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$extra"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_custom_package=com.norvetia.mobile.th
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
PROPS
