#!/usr/bin/env bash
# The start: runs the app in Robolectric (see src/test/java/com/taldelor/mobile/Start.java).
# Usage: ./start.sh [COMMANDS-FILE | -]   (commands: click TEXT, type TEXT INTO LABEL, back, wait MS, screen)
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -DforkCount=0 -Dcommands="${1:-}" \
  -Drobolectric.usePreinstrumentedJars=false
