#!/usr/bin/env bash
# Unpacks the AARs that dependency:copy put in target/dl/<set>: each into target/<set>/<name>, its resources patched for
# Debian's aapt v1, its classes merged into target/<set>.jar. target/<set>-packages lists the R packages aapt must make.
set -euo pipefail
cd "$(dirname "$0")/target"
for set in main test; do
  rm -rf "$set" "classes-$set" "$set-packages"
  mkdir -p "$set" "classes-$set"
  touch "$set-packages"
  for aar in dl/$set/*.aar; do
    dir="$set/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "classes-$set"
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"[ ]*/>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#android:lStar#lStar#g' {} +
    fi
    if [ -s "$dir/R.txt" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 >> "$set-packages"
    fi
  done
  rm -rf "classes-$set/module-info.class" "classes-$set/META-INF/versions" "classes-$set/META-INF/MANIFEST.MF"
  jar cf "$set.jar" -C "classes-$set" .
done
