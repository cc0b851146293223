#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path,
# and runs aapt: R.java for the app, its second package and every AAR package, and the resources apk Robolectric loads.
# usage: aar-aapt.sh <src/main> <aar dir> <classes dir> <test-classes dir> <R.java dir> <resources apk> <framework-res.apk> [extra R packages, a:b]
set -euo pipefail
main=$1 aars=$2 classes=$3 test_classes=$4 gen=$5 apk=$6 framework=$7 app_extra=${8:-}

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done

# unpack <scope dir> <classes dest>: each X.aar -> X/ ; X/classes.jar and X/libs/*.jar -> classes dest
unpack() {
  local dir=$1 dest=$2 aar d jar
  mkdir -p "$dest"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      # exit code 11: nothing left to extract (empty umbrella AARs such as support-v4)
      [ -e "$jar" ] && { unzip -qo "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
  done
  return 0
}
unpack "$aars/main" "$classes"
unpack "$aars/test" "$test_classes"

res_args=() pkgs=()
for d in "$aars"/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
[ -n "$app_extra" ] && IFS=: read -r -a more <<<"$app_extra" && pkgs+=("${more[@]}")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$apk")"
args=(package -f -m --auto-add-overlay
  -M "$main/AndroidManifest.xml"
  -I "$framework"
  -J "$gen"
  -F "$apk"
  --extra-packages "$extra")
[ -d "$main/assets" ] && args+=(-A "$main/assets")
# app res first: with several -S the leftmost wins
args+=(-S "$main/res" "${res_args[@]}")
aapt "${args[@]}"
echo "R.java files: $(find "$gen" -name R.java | wc -l); resources apk: $apk"
