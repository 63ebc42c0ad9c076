#!/usr/bin/env bash
# Makes R.java for the app's packages and for each AAR with resources, and target/resources.ap_ for Robolectric,
# with Debian's aapt against Debian's framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
imports=aar-import/target
mkdir -p target/generated-sources/r
res=()
for dir in "$imports"/main/*/res; do res+=(-S "$dir"); done
packages=$(cat "$imports/main-packages" | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" -J target/generated-sources/r \
  --extra-packages "com.tortevo.mobile:com.tortevo.mobile.base:com.tortevo.mobile.advanced_workouts:$packages" \
  -F target/resources.ap_
