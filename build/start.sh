#!/usr/bin/env bash
# Starts the app in its host, Robolectric: TorlenorApplication, then the activity that the launcher
# intent (or the deep link given as the argument) resolves to. Writes target/start/screen.png,
# tree.txt and report.txt. Run build/build.sh once first.
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="-Xmx4g"
# while the manifest's application class is not compiled, Robolectric gets a plain Application (the report says so)
conf=target/test-config/se/torlenor/android/start/robolectric.properties
mkdir -p "$(dirname "$conf")"
if [ -f target/classes/se/torlenor/android/TorlenorApplication.class ] && [ -f target/classes/se/torlenor/android/Hilt_TorlenorApplication.class ]; then rm -f "$conf"; else echo "application=android.app.Application" > "$conf"; fi
rm -f target/start/report.txt
# the application's onCreate runs before the start's own code: if it throws, Robolectric's report says how
mvn -B -q -o surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.uri="${1:-}" ||
  { echo "the application stopped the start:"; sed -n 1,40p target/surefire-reports/se.torlenor.android.start.AppStart.txt; exit 1; }
cat target/start/report.txt
