#!/usr/bin/env bash
# Android resource step, run by Maven (exec-maven-plugin, phase generate-sources).
#
#   android-res.sh <basedir> <target-dir> <app-package>
#
# Input : <target>/aars.txt  (':'-separated AAR paths, written by dependency:build-classpath)
#         src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Output: <target>/aar/<name>/           every AAR unpacked
#         <target>/classes/               classes.jar (+ libs/*.jar) of every AAR, so that
#                                         kotlinc, javac and surefire all see them
#                                         (Maven puts target/classes first on every class path)
#         <target>/generated-sources/r/   R.java for the app package and every library package
#         <target>/android/resources.ap_  compiled resources (arsc + binary xml + assets)
#         <target>/test-classes/com/android/tools/test_config.properties  (Robolectric)
#
# Needs Debian packages: aapt, android-framework-res.
set -euo pipefail

BASEDIR=$1
TARGET=$2
APP_PKG=$3

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs 'aapt' and $FRAMEWORK_RES:" >&2
  echo "    apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

AAR_DIR=$TARGET/aar
CLASSES=$TARGET/classes
R_DIR=$TARGET/generated-sources/r
OUT_DIR=$TARGET/android
APK=$OUT_DIR/resources.ap_
mkdir -p "$AAR_DIR" "$CLASSES" "$R_DIR" "$OUT_DIR" "$TARGET/test-classes/com/android/tools"

# ---- 1. unpack AARs, collect res dirs and R packages -----------------------------------
lib_res=()
pkgs=()
IFS=':' read -r -a aars < <(tr -d '\n' < "$TARGET/aars.txt"; echo)
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  # <last group segment>_<artifact>-<version>: androidx.core:core vs androidx.test:core differ
  name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")_$(basename "$aar" .aar)
  d=$AAR_DIR/$name
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # classes into target/classes (keep META-INF/*.kotlin_module: kotlinc needs them)
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -q -o "$jar" -d "$CLASSES"
      fi
    done
    touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    lib_res+=("$name")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ]; then
    pkgs+=("$pkg=$d/R.txt")
  fi
done

rm -f "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class"

# ---- 2. aapt: R.java for app + libraries, resources apk ------------------------------
# skipped when nothing changed since the last run (file list, mtimes, AAR list, tools)
{ find "$APP_RES" "$APP_ASSETS" 2>/dev/null || true; } | sort > "$OUT_DIR/inputs.lst.new"
inputs_newer() {
  [ -f "$APK" ] || return 0
  cmp -s "$TARGET/aars.txt" "$OUT_DIR/aars.txt" || return 0
  cmp -s "$OUT_DIR/inputs.lst.new" "$OUT_DIR/inputs.lst" || return 0
  [ "$MANIFEST" -nt "$APK" ] && return 0
  [ "$0" -nt "$APK" ] && return 0
  [ "$BASEDIR/tools/AndroidResFix.java" -nt "$APK" ] && return 0
  [ -n "$(find "$APP_RES" -newer "$APK" -print -quit 2>/dev/null)" ] && return 0
  [ -d "$APP_ASSETS" ] && [ -n "$(find "$APP_ASSETS" -newer "$APK" -print -quit)" ] && return 0
  return 1
}
if inputs_newer; then
  rm -rf "$R_DIR"; mkdir -p "$R_DIR"

  # clean copies of all res dirs for aapt v1 (see tools/AndroidResFix.java); the app's
  # res/navigation becomes res/xml (aapt v1 has no navigation type), R.navigation is added below
  FW_DUMP=$OUT_DIR/framework-res.dump.txt
  if [ ! -s "$FW_DUMP" ] || [ "$FRAMEWORK_RES" -nt "$FW_DUMP" ]; then
    "$AAPT" dump resources "$FRAMEWORK_RES" > "$FW_DUMP"
  fi
  fix_args=(--manifest "$MANIFEST" "$OUT_DIR/AndroidManifest.xml" --app "$APP_RES" "$OUT_DIR/res/app")
  lib_res_args=()
  for lib in "${lib_res[@]+"${lib_res[@]}"}"; do
    fix_args+=("$AAR_DIR/$lib/res" "$OUT_DIR/res/$lib")
    lib_res_args+=(-S "$OUT_DIR/res/$lib")
  done
  rm -rf "$OUT_DIR/res"
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASEDIR/tools/AndroidResFix.java" "$FW_DUMP" "$OUT_DIR/res-fix-report.txt" "${fix_args[@]}"
  nav_names=()
  while read -r n; do [ -n "$n" ] && nav_names+=("$n"); done < "$OUT_DIR/res/navigation-names.txt"

  assets_args=()
  [ -d "$APP_ASSETS" ] && assets_args=(-A "$APP_ASSETS")
  set -x
  "$AAPT" package -f -m --auto-add-overlay --no-crunch \
    -M "$OUT_DIR/AndroidManifest.xml" \
    -I "$FRAMEWORK_RES" \
    -S "$OUT_DIR/res/app" "${lib_res_args[@]+"${lib_res_args[@]}"}" \
    "${assets_args[@]+"${assets_args[@]}"}" \
    -J "$R_DIR" \
    --output-text-symbols "$OUT_DIR" \
    -F "$APK.tmp"
  { set +x; } 2>/dev/null
  mv "$APK.tmp" "$APK"

  # Library R classes, as AGP makes them: each library package gets the symbols of its own
  # R.txt with the final ids from the app's R.txt (much smaller than aapt --extra-packages).
  for entry in "${pkgs[@]+"${pkgs[@]}"}"; do
    pkg=${entry%%=*}
    rtxt_files=()
    for e2 in "${pkgs[@]}"; do [ "${e2%%=*}" = "$pkg" ] && rtxt_files+=("${e2#*=}"); done
    out=$R_DIR/${pkg//.//}/R.java
    [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
      FNR == NR {
        if ($1 == "int") val[$2 " " $3] = $4
        else { a = $0; sub(/^int\[\] styleable [^ ]+ /, "", a); arr[$3] = a }
        next
      }
      {
        t = ($1 == "int") ? $2 : "styleable"; n = $3
        if ((t, n) in seen) next
        seen[t, n] = 1
        if ($1 == "int") {
          v = ((t " " n) in val) ? val[t " " n] : $4
          line = "        public static int " n " = " v ";"
        } else {
          a = $0; sub(/^int\[\] styleable [^ ]+ /, "", a)
          v = (n in arr) ? arr[n] : a
          line = "        public static final int[] " n " = " v ";"
        }
        if (!(t in body)) order[++nt] = t
        body[t] = body[t] line "\n"
      }
      END {
        print "package " pkg ";"
        print "/** generated from the library R.txt with the app ids */"
        print "public final class R {"
        for (i = 1; i <= nt; i++) {
          print "    public static final class " order[i] " {"
          printf "%s", body[order[i]]
          print "    }"
        }
        print "}"
      }' "$OUT_DIR/R.txt" "${rtxt_files[@]}" > "$out"
  done

  if [ ${#nav_names[@]} -gt 0 ]; then
    r_java=$R_DIR/${APP_PKG//.//}/R.java
    nav_class=$(awk -v names=" ${nav_names[*]} " '
      /public static final class xml \{/ { inxml=1; next }
      inxml && /^    \}/ { inxml=0 }
      inxml && match($0, /int [A-Za-z0-9_]+=/) {
        n = substr($0, RSTART+4, RLENGTH-5)
        if (index(names, " " n " ")) print
      }' "$r_java")
    # drop the final closing brace of R, append the alias class, close again
    sed -i '$ d' "$r_java"
    { echo "    /** aapt v1 knows no navigation type: these are the res/xml ids of res/navigation files */"
      echo "    public static final class navigation {"
      echo "$nav_class"
      echo "    }"
      echo "}"; } >> "$r_java"
  fi
  cp "$TARGET/aars.txt" "$OUT_DIR/aars.txt"
  mv "$OUT_DIR/inputs.lst.new" "$OUT_DIR/inputs.lst"
fi

# ---- 3. Robolectric "build system API" config ----------------------------------------
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
