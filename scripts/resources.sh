#!/usr/bin/env bash
# Unpacks the Android libraries (aars) into target/classes (the test ones into target/test-classes), compiles the app's and the libraries'
# resources with aapt into target/resources.ap_, and writes the R classes: the app's from aapt,
# each library's from its own R.txt with the app's values (as the Android Gradle plugin does).
set -euo pipefail
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r $t/library-ids/values
res=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$a" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -q -o "$d/classes.jar" -d $t/classes
    for j in "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -q -o "$j" -d $t/classes; done
    # aapt 10 is older than these libraries: drop what it can't read.
    rm -rf "$d"/res/*-v3[0-9]*
    for f in "$d"/res/values*/*.xml; do
      [ ! -f "$f" ] || sed -i -E -e 's#<id name=#<item type="id" name=#; s#</id>#</item>#' \
        -e '/<attr name="android:lStar"/d' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#; s#<attr format="[^"]*" (name="android:)#<attr \1#' \
        -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#' "$f"
    done
  fi
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
done
# The test libraries' aars (Robolectric's androidx.test) go to the test classes.
for a in $t/test-aars/*.aar; do
  if [ ! -f "$t/aars/$(basename "$a")" ]; then
    unzip -q -o -p "$a" classes.jar > $t/test-library.jar && unzip -q -o $t/test-library.jar -d $t/test-classes
  fi
done
# aapt 10 fails on an @id/x used before its @+id/x: declare every library id up front.
{ echo '<resources>'; cat $t/aar/*/R.txt | awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' | sort -u; echo '</resources>'; } \
  > $t/library-ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S stubs/res "${res[@]}" -S $t/library-ids \
  -J $t/generated-sources/r --output-text-symbols $t -F $t/resources.ap_
java scripts/LibraryR.java $t
