# Unzips the support library AARs onto the class paths and makes R and the resource package with aapt.
set -e
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES="-S src/main/res" PKGS=""
for aar in $T/aars/*/*.aar; do
  d=${aar%.aar}; unzip -qo "$aar" -d "$d"
  case $aar in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  unzip -qo "$d/classes.jar" -d $out
  case $aar in */test/*) continue ;; esac
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -s "$d/R.txt" ] && PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(echo $PKGS | tr ' ' '\n' | sort -u | paste -sd: -)" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lorvaria.videoplayer
EOP
