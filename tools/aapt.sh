#!/usr/bin/env bash
# Build step (Maven's generate-sources): puts the unpacked AARs' classes into the class output and runs
# Debian's aapt to make R (the app's and each AAR package's) and the resource table Robolectric reads.
# Usage: tools/aapt.sh TARGET_DIR [GEN_DIR] [CLASSES_DIR]
set -e
target=$1; gen=${2:-$target/generated-sources/r}; classes=${3:-$target/classes}
mkdir -p "$gen" "$classes" "$target/aars"
res=(); pkgs=()
for f in "$target"/aar-files/*.aar; do
    d="$target/aars/$(basename "$f" .aar)"
    [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
for aar in "$target"/aars/*/; do
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$classes"
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # aapt 10 rejects <id name="x"/> in values files
        find "$aar/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$aar/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
