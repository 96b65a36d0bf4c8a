#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml, exec-maven-plugin), from the project root.
# 1. Unpacks the AndroidX AARs that maven-dependency-plugin copied to target/aar: their classes go
#    to target/classes (on every class path of the build), their resources to the aapt link; the
#    classes of the AARs that only the tests use (target/aar-test) go to target/test-classes.
# 2. Links src/main/res with the AARs' resources using Debian's aapt against the framework's
#    resources: R.java for the app's package and each AAR's package, and target/resources.ap_,
#    which Robolectric loads (target/classes/com/android/tools/test_config.properties).
# 3. Copies the first-commit sources that are not on the pending list (pending.txt) to
#    target/app-src, the build's source folder.
set -euo pipefail
root=$(pwd)
target="$root/target"
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.lanviren.taxi.passenger

mkdir -p "$target/classes" "$target/aar-unpacked" "$target/generated-sources/r"

# 1. AARs
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    fi
    for jar in "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    # aapt 1 knows ids declared as <item type="id">, not the later <id> tag
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} + 2>/dev/null || true
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# The AARs that only the tests use (Robolectric's androidx.test): classes to target/test-classes
mkdir -p "$target/test-classes"
for aar in "$target"/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$target/aar/$(basename "$aar")" ] && continue
  unzip -q -o -p "$aar" classes.jar > "$target/aar-test/$(basename "$aar" .aar).jar" || continue
  unzip -q -o "$target/aar-test/$(basename "$aar" .aar).jar" -d "$target/test-classes" -x 'META-INF/*'
done

# 2. Resources
# The files of app.passenger.ui read R from their own package, without an import.
packages+=(app.passenger.ui)
extra=$(IFS=:; echo "${packages[*]:-}")
aapt_args=(package -f -m --auto-add-overlay
  -M "$root/src/main/AndroidManifest.xml"
  -S "$root/src/main/res" "${res_args[@]}"
  -I "$framework"
  -J "$target/generated-sources/r"
  -F "$target/resources.ap_")
[ -n "$extra" ] && aapt_args+=(--extra-packages "$extra")
aapt "${aapt_args[@]}"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF

# 3. Sources minus the pending list
rm -rf "$target/app-src"
mkdir -p "$target/app-src"
(cd "$root" && find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort) > "$target/all-sources.txt"
if [ -f "$root/pending.txt" ]; then
  grep -v '^\s*$' "$root/pending.txt" | sort > "$target/pending-sorted.txt" || true
else
  : > "$target/pending-sorted.txt"
fi
comm -23 "$target/all-sources.txt" "$target/pending-sorted.txt" > "$target/built-sources.txt"
(cd "$root/src/main/java" && sed 's|^src/main/java/||' "$target/built-sources.txt" \
  | xargs -r cp --parents -t "$target/app-src")
echo "prepare-build: $(wc -l < "$target/built-sources.txt") source files built," \
  "$(wc -l < "$target/pending-sorted.txt") first-commit files pending"
