#!/bin/sh
# Puts the Android libraries (AARs) on the class path and compiles the app's resources.
# Runs in generate-sources (see pom.xml), from the project folder:
# - unzips each AAR of target/aars/main (target/aars/test) and its classes.jar and libs/*.jar
#   into target/classes (target/test-classes);
# - runs Debian's aapt over src/main/res and every AAR's res, which writes the R classes of the
#   app and of each library (target/generated-sources/r) and the resource package that
#   Robolectric loads (target/app.ap_).
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of AARs, $2: classes folder
  mkdir -p "$2" "$T/aar"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        # aapt 1 reads neither <id name=.../> nor the Android 12 attribute android:lStar
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
          -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' \
          -e '/<attr name="android:lStar"\s*\/>/d' {} +
      fi
      touch "$dir/.done"
    fi
    [ -e "$2/.aar-$name" ] && continue
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]; }
    done
    touch "$2/.aar-$name"
  done
}
unpack "$T/aars/main" "$T/classes"
unpack "$T/aars/test" "$T/test-classes"

# Resources: the app's and every main AAR's, with an R class per package
res=""
# the maker's libraries whose resources the app's code looks up through their own R
pkgs="mozilla.components.ui.icons:mozilla.components.ui.widgets"
for aar in "$T"/aars/main/*.aar; do
  [ -e "$aar" ] || continue
  dir="$T/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I "$FRAMEWORK" --extra-packages "$pkgs" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
