#!/usr/bin/env bash
# The start: runs the app in Robolectric (see src/test/java/com/taldelor/mobile/Start.java).
# Usage: ./start.sh [COMMANDS-FILE | -]   (commands: click TEXT, type TEXT INTO LABEL, back, wait MS, screen)
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q process-test-classes dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file=stubs/hosts -Djava.library.path=target/native \
  -Dorg.robolectric.classesToNotInstrumentRegex=com.taldelor.mobile.remoteplay.NativeBridge \
  -Dorg.robolectric.packagesToNotAcquire=org.apache.sshd -Dcommands="${1:-}" \
  -cp "target/test-classes:target/classes:target/aar/classes.jar:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.taldelor.mobile.Start
