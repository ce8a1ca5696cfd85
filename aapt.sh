#!/usr/bin/env bash
# Run by Maven: puts the AARs' classes on the (test) class path; aapt links their resources and the
# app's into R (target/r) and the apk, assets inside, that Robolectric loads.
set -e
cd "$(dirname "$0")/target"
rm -rf aar-x r && mkdir -p aar-x r classes test-classes/com/android/tools
res= pkgs=
for aar in aar/*/*.aar; do
  d=aar-x/$(basename "$aar" .aar) out=classes
  [[ $aar == aar/test/* ]] && out=test-classes
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out; done
  [ -d "$d/res" ] && [ $out = classes ] || continue
  # Rewrite what aapt v1 rejects.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res="$res -S $d/res" pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res -A ../src/main/assets --extra-packages "${pkgs#:}" -J r -F app.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s/AndroidManifest.xml\n' "$PWD/app.apk" "$(cd ../src/main && pwd)" \
  > test-classes/com/android/tools/test_config.properties
