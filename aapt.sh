#!/usr/bin/env bash
# Run by the build (mvn generate-sources): unpacks each AAR listed in target/aars.properties, puts
# its classes in target/classes, and makes R for the app and the libraries, and the resource apk.
set -euo pipefail
mkdir -p target/classes target/generated-sources/r
res=() pkgs=()
while IFS= read -r line; do
  [[ $line == *=* ]] || continue
  key=${line%%=*} dir=target/aar/${key//[\\:]/_}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "${line#*=}" -d "$dir"
  [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  if [[ -d $dir/res ]] && [[ -n $(ls "$dir/res") ]]; then
    # aapt 10 does not know <id name=…/>
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done < target/aars.properties
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  ${extra:+--extra-packages "$extra"} -F target/arabicvideosongs.apk
