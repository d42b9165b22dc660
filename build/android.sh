#!/usr/bin/env bash
# The Android steps that Maven has no plugin for, run in generate-sources: unpacks each AAR's
# classes into target/classes, compiles the resources of the app and of every AAR with Debian's
# aapt into target/resources.ap_ (read by Robolectric) and R classes, and compiles the aidl file.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target OUT=target/generated-sources/android X=target/aar-x
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$OUT" "$X"
mkdir -p "$OUT" "$X" "$T/classes"
res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  d="$X/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$T/classes" && rm -f "$T/classes/META-INF/MANIFEST.MF"
  done
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
    # aapt v1 knows neither <id name="x"/> nor android:lStar (API 31, newer than framework-res).
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$OUT" -F "$T/resources.ap_"
# ResourcesCompat reads the lStar index under its android: name too.
find "$OUT" -name R.java -exec sed -i -E \
  's/(public static int )ColorStateListItem_lStar=([0-9]+);/&\n    \1ColorStateListItem_android_lStar=\2;/' {} +
printf 'parcelable android.os.Bundle;\n' > "$T/framework.aidl"
find src/main/aidl -name '*.aidl' -exec aidl --lang=java -p"$T/framework.aidl" -Isrc/main/aidl -o "$OUT" {} \;
