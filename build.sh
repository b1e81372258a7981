#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5}/int/{printf "com.sellerex.books4495:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books4495/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --stable-ids target/ids --manifest src/main/AndroidManifest.xml -I $m/org/robolectric/android-all/14*/*.jar target/res.zip
(cd target/test-classes && unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x)
mvn test
