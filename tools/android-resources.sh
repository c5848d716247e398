#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied every AAR to target/aar/<artifactId>.aar (test-only AARs to target/test-aar/).
#  1. unzip each AAR to target/aar/<artifactId>/ and its classes.jar into target/classes
#     (test AARs: target/test-classes). The output folders are on the javac, kotlinc and
#     Surefire class paths already, so no further class-path configuration is needed.
#  2. patch three aapt2-only constructs that aapt (v1) rejects
#  3. aapt: app res + every AAR res/ -> R.java for the app and for each library package
#     whose classes read an R class, plus target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

unpack() {  # $1: folder with *.aar   $2: class output folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    d="${aar%.aar}"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2"; fi
  done
}
unpack $T/aar $T/classes
if [ -d $T/test-aar ]; then unpack $T/test-aar $T/test-classes; fi

# aapt v1 rejects <id name="x"/> and a format="" on android: attrs inside
# <declare-styleable> (lifecycle, savedstate, constraintlayout); rewrite them.
sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
          $T/aar/*/res/values*/*.xml
# aapt v1 also rejects forward references (@id/x above the @+id/x that creates it),
# which aapt2 accepts (material's layouts have them): pre-declare every referenced id.
mkdir -p $T/ids/res/values
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res $T/aar/*/res | sed -E 's#.*id/##' | sort -u |
    sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > $T/ids/res/values/ids.xml

# Library packages (AndroidManifest package=) whose classes reference <package>/R$...
REFS=$(grep -rhoaE '([a-z0-9_]+/)+R\$' $T/classes --include='*.class' | sed 's#/R\$##; s#/#.#g' | sort -u) || true
LIBS=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/*/AndroidManifest.xml | sort -u)
PKGS=$(comm -12 <(echo "$REFS") <(echo "$LIBS") | paste -sd: -)

RES=(-S src/main/res -S $T/ids/res)          # first -S wins: app overrides libraries
for r in $T/aar/*/res; do RES+=(-S "$r"); done
ASSETS=(); if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi

# Ids stay constant (no --non-constant-id): app code needs them in switch/case and in
# @BindView/@OnClick annotation values.
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
set -x
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$PKGS" \
  -J $T/generated-sources/r \
  -F $T/resources.ap_
