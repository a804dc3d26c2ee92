#!/usr/bin/env bash
# Starts the app in its host, Robolectric: TorlenorApplication, then MainActivity by its launcher
# intent, or by a deep link given as the argument. Writes target/start/screen.png and tree.txt.
# Run build/build.sh once first.
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="-Xmx4g"
mvn -B -q -o surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.uri="${1:-}"
cat target/start/report.txt
