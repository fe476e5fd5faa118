#!/usr/bin/env bash
# AAR + resource step of the Maven build (called by maven-antrun-plugin from the project dir).
#   tools/android.sh main : AAR classes -> target/classes, link res -> target/android/app-res.apk,
#                           library R classes -> target/classes, test_config.properties
#   tools/android.sh test : classes of test-only AARs -> target/test-classes
set -euo pipefail
MODE=$1
T=$PWD/target
A=$T/android
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
MANIFEST=src/main/AndroidManifest.xml
APP_PKG=$(grep -o 'package="[^"]*"' $MANIFEST | head -1 | cut -d'"' -f2)
mkdir -p $A/aar $A/flat

TOOL="java $PWD/tools/AndroidRes.java"
# the unpack dir of an AAR: <last group segment>-<file name>, as AndroidRes unaar names it (two AARs
# may share a file name, e.g. com.daimajia.androidanimations:library and com.daimajia.easing:library)
aarname() { echo "$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)"; }
# unpack the AARs of a list (once each) into $A/aar/<group>-<file name>; then their classes.jar + libs/*.jar into a class dir
unpack_and_extract() {   # <list file> <class dir> [skip-list file]
  local todo=() jars=() aar d j
  for aar in $(tr ':' '\n' < "$1"); do
    [ -n "${3:-}" ] && grep -qF "$aar" "$3" && continue
    [ -f "$A/aar/$(aarname "$aar")/.done" ] || todo+=("$aar")
  done
  [ ${#todo[@]} -gt 0 ] && $TOOL unaar $A/aar "${todo[@]}"
  for aar in $(tr ':' '\n' < "$1"); do
    [ -n "${3:-}" ] && grep -qF "$aar" "$3" && continue
    d=$A/aar/$(aarname "$aar")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  done
  [ ${#jars[@]} -gt 0 ] && $TOOL unjar "$2" "${jars[@]}"
  return 0
}

if [ "$MODE" = test ]; then
  mkdir -p $T/test-classes
  unpack_and_extract $T/aar-test.txt $T/test-classes $T/aar-main.txt   # main AARs are in target/classes already
  exit 0
fi

mkdir -p $T/classes
# the sources in the build: src/main/java less the files the exclusion list names, and the stand-ins
$TOOL srcs $T/src excluded-sources.txt src/main/java stubs/firebase stubs/keyboard
unpack_and_extract $T/aar-main.txt $T/classes
R_OVERLAYS=()   # -R args; later ones win, so dependencies first, dependents last, app last
RLIBS=()        # <package>=<the AAR's R.txt>
for aar in $(tr ':' '\n' < $T/aar-main.txt); do
  d=$A/aar/$(aarname "$aar"); n=$(basename "$d")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  RLIBS+=("$p=$d/R.txt")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $A/flat/$n.zip ] || $AAPT2 compile --dir "$d/res" -o $A/flat/$n.zip
    R_OVERLAYS=("-R" "$A/flat/$n.zip" "${R_OVERLAYS[@]}")   # Maven's class path order lists dependents first: reverse it
  fi
done
rm -f $A/flat/app.zip
$AAPT2 compile --dir src/main/res -o $A/flat/app.zip
R_OVERLAYS+=("-R" "$A/flat/app.zip")

LINK=($AAPT2 link -I "$FW" --manifest $MANIFEST --auto-add-overlay "${R_OVERLAYS[@]}")
[ -d src/main/assets ] && LINK+=(-A src/main/assets)   # assets go into the APK; Robolectric reads them from there
# pass 1: learn the real names of all resources (R fields have '.' turned to '_')
"${LINK[@]}" -o $A/pass1.apk --emit-ids $A/ids-pass1.txt
# the hand-written R classes (never generated): every R.java under src/main/java
mapfile -t OWN_R < <(find src/main/java -name R.java | sort)
$TOOL gen "$APP_PKG" $A/ids-pass1.txt $A/stable-ids.txt "${OWN_R[@]}"
# pass 2: the real link with those ids pinned; R.txt of the whole table
"${LINK[@]}" -o $A/app-res.apk --stable-ids $A/stable-ids.txt --emit-ids $A/ids.txt --output-text-symbols $A/R.txt
$TOOL verify $A/stable-ids.txt $A/ids.txt
# one R class per library package with that library's symbols (not aapt2 --extra-packages: it copies
# the whole table into every package); none for the app package and the packages with a hand-written R
rm -rf $A/r-src; mkdir -p $A/r-src
$TOOL rjava $A/R.txt $A/r-src "${RLIBS[@]}"
for f in "${OWN_R[@]}"; do rm -f "$A/r-src/${f#src/main/java/}"; done
rm -f "$A/r-src/${APP_PKG//.//}/R.java"
find $A/r-src -name R.java > $A/r-src.list
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$A/r-src.list

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$A/app-res.apk
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=$APP_PKG
PROPS
echo "android.sh: $(wc -l < $A/r-src.list) library R classes, $(printf '%s\n' "${R_OVERLAYS[@]}" | grep -c zip) resource sets linked"
