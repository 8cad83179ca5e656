#!/usr/bin/env bash
# The start command: boots the app as a phone would, under Robolectric, with the backend replacement
# running, and reads commands from standard input (see README). Build output goes to stderr.
set -eu
cd "$(dirname "$0")"
mvn -q install -DskipTests </dev/null >&2
mvn -q -pl app test-compile dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile=target/start-classpath.txt </dev/null >&2
keystore=stubs/backend/target/keystore.p12
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=NATIVE -Djdk.net.hosts.file=stubs/hosts \
  -Djavax.net.ssl.trustStore=$keystore -Djavax.net.ssl.trustStorePassword=changeit -Dbackend.keystore=$keystore \
  -cp "app/target/test-classes:app/target/classes:$(cat app/target/start-classpath.txt)" \
  org.junit.runner.JUnitCore net.calleza.QPayMerchant.host.StartApp
