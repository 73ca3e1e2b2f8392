#!/bin/sh
# Run by Maven: fetches the libraries below into the local repository ($1), unpacks their classes
# into target/classes, gives each AAR an R class and packs the app's resources.
set -e
repo=$1 out=target/classes
mkdir -p target/aar
n=32
while read group version type artifacts; do
  for artifact in $artifacts; do
    file=$repo/$(echo $group | tr . /)/$artifact/$version/$artifact-$version.$type
    [ -f $file ] || curl -sSfo $file --create-dirs https://repo.maven.apache.org/maven2/${file#$repo/}
    if [ $type = jar ]; then unzip -qo $file -d $out; continue; fi
    dir=target/aar/$artifact
    unzip -qo $file classes.jar R.txt AndroidManifest.xml -d $dir 2>/dev/null || true
    unzip -qo $dir/classes.jar -d $out
    [ -s $dir/R.txt ] || continue
    n=$((n + 1))
    sed -n 's/.*package="\([^"]*\)".*/package \1;/p' $dir/AndroidManifest.xml > $dir/R.java
    awk -v n=$n '$2 != kind { print kind ? "}" : "public final class R {"; kind = $2; print "public static final class " kind " {" }
      { value = $1 == "int[]" ? substr($0, index($0, "{")) : kind == "styleable" ? $4 : sprintf("0x7f%02x%04x", n, NR)
        print "public static " $1 " " $3 " = " value ";" }
      END { print "}}" }' $dir/R.txt >> $dir/R.java
  done
done <<LIBS
androidx.activity 1.9.3 aar activity activity-compose
androidx.arch.core 2.2.0 jar core-common
androidx.arch.core 2.2.0 aar core-runtime
androidx.collection 1.4.0 jar collection-jvm
androidx.compose.animation 1.7.0 aar animation-android animation-core-android
androidx.compose.foundation 1.7.0 aar foundation-android foundation-layout-android
androidx.compose.material 1.7.0 aar material-ripple-android
androidx.compose.material3 1.3.1 aar material3-android
androidx.compose.runtime 1.7.0 aar runtime-android runtime-saveable-android
androidx.compose.ui 1.7.0 aar ui-android ui-geometry-android ui-graphics-android ui-text-android ui-unit-android ui-util-android
androidx.core 1.13.1 aar core core-ktx
androidx.customview 1.0.0 aar customview-poolingcontainer
androidx.emoji2 1.3.0 aar emoji2
androidx.lifecycle 2.8.3 jar lifecycle-common-jvm
androidx.lifecycle 2.8.3 aar lifecycle-runtime-android lifecycle-runtime-compose-android
androidx.lifecycle 2.6.1 aar lifecycle-viewmodel lifecycle-viewmodel-savedstate
androidx.savedstate 1.2.1 aar savedstate
androidx.test 1.8.0 aar monitor
org.jetbrains.kotlinx 1.7.3 jar kotlinx-coroutines-android kotlinx-coroutines-core-jvm
LIBS
javac -nowarn -d $out target/aar/*/R.java
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
